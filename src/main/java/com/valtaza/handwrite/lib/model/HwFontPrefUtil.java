/*
 * Persists the font and paper lists as JSON strings in the SPUtils store named font.xml, one key
 * per list, with GsonUtils for both directions. Readers get whatever Gson makes of the stored
 * string, and both managers treat a null or empty result as nothing saved.
 */
package com.valtaza.handwrite.lib.model;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

@Keep
public class HwFontPrefUtil {

    public static final SPUtils sputils = SPUtils.getInstance("font.xml");

    private static final String KEY_FONTS = "key_fonts";
    private static final String KEY_PAPERS = "key_papers";

    public static List<HwFont> getFonts() {
        String json = sputils.getString(KEY_FONTS);
        return GsonUtils.fromJson(json, new TypeToken<List<HwFont>>() {}.getType());
    }

    public static void saveFonts(List<HwFont> fonts) {
        String json = GsonUtils.toJson(fonts);
        sputils.put(KEY_FONTS, json);
    }

    public static List<HwPaper> getPapers() {
        String json = sputils.getString(KEY_PAPERS);
        return GsonUtils.fromJson(json, new TypeToken<List<HwPaper>>() {}.getType());
    }

    public static void savePapers(List<HwPaper> papers) {
        String json = GsonUtils.toJson(papers);
        sputils.put(KEY_PAPERS, json);
    }
}
