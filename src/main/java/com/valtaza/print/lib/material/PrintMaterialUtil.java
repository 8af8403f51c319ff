/*
 * Handles the material catalogue's PDFs: it builds their save paths under MATERIAL_DIR, copies
 * them out of the app assets, and maps a saved PDF path back to the material's image name. The
 * catalogue comes from the encrypted asset material/material.json. It is decrypted with AESUtil,
 * parsed by Gson and kept in a static list, so it is loaded only once.
 */
package com.valtaza.print.lib.material;

import android.text.TextUtils;

import androidx.annotation.Keep;

import app.print.material.PrintMaterialCategoryListType;

import com.blankj.utilcode.util.GsonUtils;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;

@Keep
public class PrintMaterialUtil {

    public static final String MATERIAL_DIR = "/Print/";

    /** The catalogue's categories, read once from the asset. */
    private static List<PrintMaterialCategory> categories;

    public static String getMaterialSavePath(PrintMaterial material) {
        return FileUtil.generateFilePathByName(MATERIAL_DIR, material.pdfName, false);
    }

    public static boolean isDownloaded(PrintMaterial material) {
        File file = new File(getMaterialSavePath(material));
        // A zero-length file counts as not downloaded.
        return file.exists() && file.length() > 0;
    }

    public static boolean download(PrintMaterial material) {
        // 模拟下载，只是将 assets 目录下的文件保存一份到下载整理，注意下载路径在MATERIAL_DIR。
        String pdfName = material.pdfName;
        String filePath = FileUtil.generateFilePathByName(MATERIAL_DIR, pdfName);
        return AssetUtil.saveAssetFileToSdcard(pdfName, filePath);
    }

    public static String getMaterialImgPathBySavedPdfPath(String savedPdfPath) {
        if (TextUtils.isEmpty(savedPdfPath)) {
            return null;
        }
        // Keeps the path from the last "material/" onward, so "/sdcard/Print/material/x/y.pdf"
        // becomes "material/x/y.pdf" and can be compared with each pdfName. Paths without
        // "material/" return null.
        int splitI = savedPdfPath.lastIndexOf("material/");
        if (splitI < 0) {
            return null;
        } else {
            savedPdfPath = savedPdfPath.substring(splitI);
        }
        List<PrintMaterialCategory> data = categories;
        // Reloads while the cache is null or empty, so a failed parse is retried on the next call.
        if (data == null || data.size() <= 0) {
            String jsonStr = AssetUtil.readFile2Str("material/material.json");
            String jsonDecrypt = AESUtil.decrypt(jsonStr, "YOUR_AES_KEY");
            data = GsonUtils.fromJson(jsonDecrypt, new PrintMaterialCategoryListType().getType());
            categories = data;
        }
        if (data != null && data.size() != 0) {
            // The first material whose pdfName matches wins.
            for (PrintMaterialCategory item : data) {
                if (item.contentList != null && item.contentList.size() != 0) {
                    for (PrintMaterial pm : item.contentList) {
                        if (savedPdfPath.equals(pm.pdfName)) {
                            return pm.imgName;
                        }
                    }
                }
            }
        }
        return null;
    }
}
