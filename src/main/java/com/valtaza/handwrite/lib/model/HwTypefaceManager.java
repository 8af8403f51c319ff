/*
 * Caches Typeface objects by path for the whole process. loadTypeface answers from the cache
 * straight away when it can. Otherwise it creates the typeface in RxUtil's background callback,
 * stores it and passes it to the callback from accept. setTextViewTypeface applies the result to a
 * TextView.
 */
package com.valtaza.handwrite.lib.model;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stark.common.basic.utils.RxUtil;

@Keep
public class HwTypefaceManager {

    public static HwTypefaceManager sInstance;

    public static synchronized HwTypefaceManager getInstance() {
        if (sInstance == null) {
            sInstance = new HwTypefaceManager();
        }
        return sInstance;
    }

    /**
     * Keys are the exact path strings passed in, so the same font reached through two different
     * strings is loaded twice.
     */
    public Map<String, Typeface> mPathTypefaceMap = new ConcurrentHashMap<>();

    public interface TypefaceCallback {
        void onTypefaceLoaded(Typeface typeface);
    }

    /**
     * On a cache hit the callback runs on the caller's thread before this method returns. On a
     * miss it runs later, after the background load, so callers must not rely on either timing.
     */
    public void loadTypeface(final String path, final TypefaceCallback callback) {
        final Typeface typeface = mPathTypefaceMap.get(path);
        if (typeface != null) {
            if (callback != null) {
                callback.onTypefaceLoaded(typeface);
            }
            return;
        }
        RxUtil.create(new RxUtil.Callback<Typeface>() {
            @Override
            public void doBackground(ObservableEmitter<Typeface> emitter) {
                Typeface tf;
                // Paths under "font/" are bundled assets, anything else is a file on disk.
                if (path.startsWith("font/")) {
                    tf = Typeface.createFromAsset(Utils.getApp().getAssets(), path);
                } else {
                    tf = Typeface.createFromFile(path);
                }
                // The cache is written from the background thread, so it is a concurrent map; two
                // loads of the same path before either finishes both create a Typeface.
                mPathTypefaceMap.put(path, tf);
                emitter.onNext(tf);
            }

            @Override
            public void accept(Typeface typeface) {
                if (callback != null) {
                    callback.onTypefaceLoaded(typeface);
                }
            }
        });
    }

    /**
     * The callback keeps the TextView until the load finishes, so the typeface may be set on a
     * view that is no longer shown.
     */
    public void setTextViewTypeface(final TextView tv, final String path) {
        loadTypeface(path, new TypefaceCallback() {
            @Override
            public void onTypefaceLoaded(Typeface typeface) {
                tv.setTypeface(typeface);
            }
        });
    }

    /**
     * Drops every cached typeface; the next load of any path creates it again.
     */
    public void release() {
        mPathTypefaceMap.clear();
    }
}
