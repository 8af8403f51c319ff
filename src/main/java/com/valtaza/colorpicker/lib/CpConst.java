package com.valtaza.colorpicker.lib;

import java.util.Arrays;
import java.util.List;

/**
 * The preset colours the picker offers as swatches, in a form Color.parseColor accepts.
 */
public class CpConst {

    /**
     * Twelve colours in #RRGGBB form. The list is fixed-size, so add or remove throws, while set
     * works.
     */
    public static List<String> sColorStrs = Arrays.asList("#000000", "#555555", "#1A3A8C", "#1E88E5",
            "#00897B", "#43A047", "#FDD835", "#FB8C00", "#E53935", "#D81B60", "#8E24AA", "#6D4C41");
}
