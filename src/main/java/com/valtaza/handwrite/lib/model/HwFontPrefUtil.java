package com.valtaza.handwrite.lib.model;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;

import e.c.a.d.f_2;
import e.c.a.d.r;

import java.util.List;

@Keep
public class HwFontPrefUtil {

    /**
     * All font and paper lists share the preferences file "font.xml", stored as JSON under
     * separate keys.
     */
    public static final r sputils = r.c("font.xml");

    private static final String KEY_FONTS = "key_fonts";
    private static final String KEY_PAPERS = "key_papers";

    public static List<HwFont> getFonts() {
        // Nothing stored yields an empty or null value; the managers treat a null or empty parse
        // result as "seed from assets".
        String json = sputils.e(KEY_FONTS);
        return f_2.b(json, new TypeToken<List<HwFont>>() {}.getType());
    }

    public static void saveFonts(List<HwFont> fonts) {
        String json = f_2.d(fonts);
        sputils.f(KEY_FONTS, json);
    }

    public static List<HwPaper> getPapers() {
        String json = sputils.e(KEY_PAPERS);
        return f_2.b(json, new TypeToken<List<HwPaper>>() {}.getType());
    }

    public static void savePapers(List<HwPaper> papers) {
        String json = f_2.d(papers);
        sputils.f(KEY_PAPERS, json);
    }
}
