/*
 * Static helpers over bundled assets. Each effect getter lists the files of one folder under
 * effect/ (wrinkle, light or other) through AssetUtil, using the application context from
 * Utils.getApp(). getDefArticle returns the text of sample.txt.
 */
package com.valtaza.handwrite.lib.model;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import stark.common.basic.utils.AssetUtil;

@Keep
public class HwDataProvider {

    public static List<String> getWrinkleEffects() {
        return AssetUtil.getFilePathsWithAssetPrefix(Utils.getApp(), "effect/wrinkle");
    }

    public static List<String> getLightEffects() {
        return AssetUtil.getFilePathsWithAssetPrefix(Utils.getApp(), "effect/light");
    }

    public static List<String> getOtherEffects() {
        return AssetUtil.getFilePathsWithAssetPrefix(Utils.getApp(), "effect/other");
    }

    public static String getDefArticle() {
        return AssetUtil.readFile2Str("sample.txt");
    }
}
