/*
 * Two paper mode codes: general is 1 and English is 2.
 */
package com.valtaza.handwrite.lib.model;

import androidx.annotation.Keep;

@Keep
public class HwConst {

    public static int PAPER_MODE_GENERAL = 1;
    public static int PAPER_MODE_ENGLISH = 2;
}
