/*
 * Process-wide list of papers, kept the same way as the font list. The list saved through
 * HwFontPrefUtil is used when it has entries. Otherwise the bundled paper/paper.json is parsed,
 * its params are scaled for screen density and the result is saved. addPaper and delPaper change
 * the list, save it whole and post a change notice to listeners on the main thread.
 */
package com.valtaza.handwrite.lib.model;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;
import handwrite.scale.DensityScaler;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AssetUtil;

@Keep
public class HwPaperManager {

    public static HwPaperManager sInstance;

    public List<HwPaper> mPapers;

    public Handler mHandler = new Handler(Looper.getMainLooper());

    public List<PaperChangeListener> listeners = new ArrayList<>();

    public HwPaperManager() {
        mPapers = HwFontPrefUtil.getPapers();
        // An empty saved list also counts as missing, so after every paper is deleted a new
        // instance brings back the bundled set.
        if (mPapers == null || mPapers.size() == 0) {
            mPapers = getFromAsset();
            save();
        }
    }

    /**
     * Scaling happens only here, before the first save, so params read back from preferences are
     * already scaled and must not be scaled again; papers without params are left as they are.
     */
    private List<HwPaper> getFromAsset() {
        String str = AssetUtil.readFile2Str("paper/paper.json");
        List<HwPaper> papers = GsonUtils.fromJson(str, new TypeToken<List<HwPaper>>() {}.getType());
        if (papers != null) {
            for (HwPaper paper : papers) {
                if (paper.getParams() == null) {
                    continue;
                }
                DensityScaler.scaleForDensity(paper.getParams());
            }
        }
        return papers;
    }

    public static synchronized HwPaperManager getInstance() {
        if (sInstance == null) {
            sInstance = new HwPaperManager();
        }
        return sInstance;
    }

    public List<HwPaper> getPapers() {
        return mPapers;
    }

    private void notifyDataChanged() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (PaperChangeListener listener : listeners) {
                    if (listener != null) {
                        listener.onPaperDataChanged();
                    }
                }
            }
        });
    }

    private void save() {
        HwFontPrefUtil.savePapers(mPapers);
    }


    public void addPaper(HwPaper paper) {
        if (paper == null) {
            return;
        }
        if (mPapers == null) {
            mPapers = new ArrayList<>();
        }
        // Duplicates are detected by path through HwPaper.equals, so a second paper with the same
        // path but other params is ignored.
        if (!mPapers.contains(paper)) {
            mPapers.add(paper);
            save();
            notifyDataChanged();
        }
    }

    /**
     * Removes the stored entry with the same path, even when the argument is a different object.
     */
    public void delPaper(HwPaper paper) {
        if (paper == null) {
            return;
        }
        if (mPapers != null && mPapers.contains(paper)) {
            mPapers.remove(paper);
            save();
            notifyDataChanged();
        }
    }

    /**
     * Each listener object is registered once and kept until delListener.
     */
    public void addListener(PaperChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void delListener(PaperChangeListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public interface PaperChangeListener {
        void onPaperDataChanged();
    }
}
