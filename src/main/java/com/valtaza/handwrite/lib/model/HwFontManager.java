/*
 * Process-wide list of fonts, created lazily by getInstance. The constructor loads the list saved
 * by HwFontPrefUtil. When nothing usable is saved, it parses the bundled font/font.json and writes
 * it back, so later starts read from preferences. addFont and delFont change the list, save it
 * whole and then post a change notice to the registered listeners on the main thread.
 */
package com.valtaza.handwrite.lib.model;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AssetUtil;

@Keep
public class HwFontManager {

    public static HwFontManager sInstance;

    /**
     * Live list that getFonts hands out; changes made through it directly are not saved until the
     * next addFont or delFont.
     */
    public List<HwFont> mFonts;

    /**
     * Bound to the main looper, so listeners are called on the main thread whichever thread
     * changed the list.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public List<FontChangeListener> listeners = new ArrayList<>();

    public HwFontManager() {
        mFonts = HwFontPrefUtil.getFonts();
        if (mFonts == null || mFonts.size() == 0) {
            mFonts = getFromAsset();
            save();
        }
    }

    private List<HwFont> getFromAsset() {
        String assetStr = AssetUtil.readFile2Str("font/font.json");
        return GsonUtils.fromJson(assetStr, new TypeToken<List<HwFont>>() {}.getType());
    }

    /**
     * Synchronized so two threads cannot both build an instance and load the list twice.
     */
    public static synchronized HwFontManager getInstance() {
        if (sInstance == null) {
            sInstance = new HwFontManager();
        }
        return sInstance;
    }

    public List<HwFont> getFonts() {
        return mFonts;
    }

    private void notifyDataChanged() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (FontChangeListener listener : listeners) {
                    if (listener != null) {
                        listener.onFontDataChanged();
                    }
                }
            }
        });
    }

    private void save() {
        HwFontPrefUtil.saveFonts(mFonts);
    }

    public void addFont(HwFont font) {
        if (font == null) {
            return;
        }
        if (mFonts == null) {
            mFonts = new ArrayList<>();
        }
        // Duplicates are found through HwFont.equals, which compares name and path; a duplicate
        // leaves the list, the saved copy and the listeners untouched.
        if (!mFonts.contains(font)) {
            mFonts.add(font);
            save();
            notifyDataChanged();
        }
    }

    public void delFont(HwFont font) {
        if (font == null) {
            return;
        }
        // Removal also goes through equals, so a different HwFont object with the same name and
        // path removes the stored one.
        if (mFonts != null && mFonts.contains(font)) {
            mFonts.remove(font);
            save();
            notifyDataChanged();
        }
    }

    /**
     * The same listener object is registered at most once, and the list keeps it until delListener
     * is called.
     */
    public void addListener(FontChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void delListener(FontChangeListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public interface FontChangeListener {
        void onFontDataChanged();
    }
}
