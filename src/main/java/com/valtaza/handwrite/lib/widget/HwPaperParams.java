/*
 * Holds the layout and text settings for a paper as public, mutable fields that callers read and
 * write directly. Padding, spacing, text size and slant are floats, with sizes kept in pixels.
 * generateDefParams returns a fresh instance whose four paddings are 10dp in pixels. All other
 * fields keep their initial values: text size 15sp in pixels, general mode, no bold, italic or
 * indent.
 */
package com.valtaza.handwrite.lib.widget;

import com.valtaza.handwrite.lib.model.HwConst;

import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.bean.BaseBean;

/**
 * 画布参数
 */
public class HwPaperParams extends BaseBean {

    /**
     * 上边距
     */
    public float topPadding;

    /**
     * 下边距
     */
    public float bottomPadding;

    /**
     * 左边距
     */
    public float leftPadding;

    /**
     * 右边距
     */
    public float rightPadding;

    /**
     * 是否缩进,默认非缩进
     */
    public boolean isIndent;

    /**
     * 是否开启加粗,默认非加粗
     */
    public boolean isBold = false;

    /**
     * 是否开启斜体,默认非斜体
     */
    public boolean isItalic = false;

    /**
     * 字体大小,默认为15
     */
    public float textSize = SizeUtils.sp2px(15);

    /**
     * 字间距
     */
    public float letterSpace;

    /**
     * 行间距
     */
    public float lineSpace;

    /**
     * 文字模式，默认为普通模式
     */
    public int mode = HwConst.PAPER_MODE_GENERAL;

    /**
     * 斜体扭曲度，默认为0
     */
    public float gradient;

    /**
     * Starts at zero; HwParamProvider shows it and the two fields below as whole numbers from 0 to
     * 5.
     */
    public float textSizeExtra;

    public float letterSpaceExtra;

    public float lineSpaceExtra;

    /**
     * Each call builds a new object, so a caller can change it without affecting params obtained
     * by another call.
     */
    public static HwPaperParams generateDefParams() {
        HwPaperParams hwPaperParams = new HwPaperParams();
        hwPaperParams.topPadding = SizeUtils.dp2px(10);
        hwPaperParams.bottomPadding = SizeUtils.dp2px(10);
        hwPaperParams.leftPadding = SizeUtils.dp2px(10);
        hwPaperParams.rightPadding = SizeUtils.dp2px(10);
        return hwPaperParams;
    }

}
