/*
 * Selectable paper entry: a background image path plus optional layout parameters, identified by
 * path alone.
 */
package com.valtaza.handwrite.lib.model;

import androidx.annotation.Keep;

import com.valtaza.handwrite.lib.widget.HwPaperParams;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

@Keep
public class HwPaper extends SelBean {

    /**
     * Bundled papers use paths starting with paper/, which isImport relies on. equals compares
     * only this field, so two entries with the same image but different params count as one.
     */
    public String path;
    /**
     * May be null; HwPaperManager skips density scaling for such papers.
     */
    public HwPaperParams params;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HwPaper.class != o.getClass()) return false;
        HwPaper hwPaper = (HwPaper) o;
        return Objects.equals(path, hwPaper.path);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public HwPaperParams getParams() {
        return params;
    }

    public void setParams(HwPaperParams params) {
        this.params = params;
    }

    public boolean isImport() {
        if (path == null) {
            return false;
        }
        // Bundled papers are asset paths under "paper/"; any other path was imported.
        return !path.startsWith("paper/");
    }
}
