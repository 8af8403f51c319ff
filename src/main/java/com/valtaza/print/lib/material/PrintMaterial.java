/*
 * Catalogue entry naming a printable PDF and its image, selectable through SelBean.
 */
package com.valtaza.print.lib.material;

import android.text.TextUtils;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class PrintMaterial extends SelBean {
    public String imgName;

    public String name;
    public String pdfName;

    /**
     * Derives the name from pdfName by dropping the directory and the last extension, then caches
     * it, so "material/a/b.pdf" gives "b". A leading dot is kept, and a null name with an empty
     * pdfName returns null.
     */
    public String getName() {
        if (name != null) {
            return name;
        }
        if (TextUtils.isEmpty(pdfName)) {
            return name;
        }
        int i = pdfName.lastIndexOf("/");
        if (i < 0) {
            name = pdfName;
        } else {
            name = pdfName.substring(i + 1);
        }
        i = name.lastIndexOf(".");
        if (i > 0) {
            name = name.substring(0, i);
        }
        return name;
    }
}
