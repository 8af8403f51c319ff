package com.valtaza.print.lib.material;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One category of the material catalogue (asset material/material.json), read with Gson.
 */
@Keep
public class PrintMaterialCategory {
    /**
     * Filled by Gson from the JSON field of the same name. It stays null when that field is
     * absent.
     */
    public List<PrintMaterial> contentList;
}
