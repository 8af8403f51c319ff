/*
 * Turns a HwPaperParams into lists of HwUiParam entries for a settings screen. Each entry pairs a
 * label from string resources with the current value, a display type, a step and optional bounds.
 * The float is copied into each entry, so stepping an entry leaves the paper params unchanged. A
 * caller has to write the values back itself.
 */
package com.valtaza.handwrite.lib.widget;

import androidx.annotation.Keep;

import com.valtaza.handwrite.lib.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.ResUtil;

@Keep
public class HwParamProvider {

    /**
     * Four entries in fixed order: top, bottom, left, right. Each is shown with one decimal and
     * stepped by 1, with no bounds, because the four-argument constructor keeps the marker limits.
     */
    public static List<HwUiParam> getPaddingParams(HwPaperParams paperParams) {
        List<HwUiParam> hwUiParams = new ArrayList<>();
        hwUiParams.add(new HwUiParam(ResUtil.getStr(R.string.hw_top_padding), paperParams.topPadding, HwUiParam.ShowType.FLOAT, 1));
        hwUiParams.add(new HwUiParam(ResUtil.getStr(R.string.hw_bottom_padding), paperParams.bottomPadding, HwUiParam.ShowType.FLOAT, 1));
        hwUiParams.add(new HwUiParam(ResUtil.getStr(R.string.hw_left_padding), paperParams.leftPadding, HwUiParam.ShowType.FLOAT, 1));
        hwUiParams.add(new HwUiParam(ResUtil.getStr(R.string.hw_right_padding), paperParams.rightPadding, HwUiParam.ShowType.FLOAT, 1));
        return hwUiParams;
    }

    public static List<HwUiParam> getTextSetParams(HwPaperParams paperParams) {
        List<HwUiParam> hwUiParams = new ArrayList<>();
        // The floor is 0. The Float.MAX_VALUE maximum counts as no upper limit in HwUiParam.
        hwUiParams.add(new HwUiParam(ResUtil.getStr(R.string.hw_text_size), paperParams.textSize, HwUiParam.ShowType.INTEGER, 1, 0, Float.MAX_VALUE));
        // The three extra entries each run from 0 to 5 in steps of 1 and display as integers.
        hwUiParams.add(new HwUiParam(ResUtil.getStr(R.string.hw_text_size_extra), paperParams.textSizeExtra, HwUiParam.ShowType.INTEGER, 1, 0, 5));
        hwUiParams.add(new HwUiParam(ResUtil.getStr(R.string.hw_letter_space), paperParams.letterSpace, HwUiParam.ShowType.FLOAT, 0.1f));
        hwUiParams.add(new HwUiParam(ResUtil.getStr(R.string.hw_letter_space_extra), paperParams.letterSpaceExtra, HwUiParam.ShowType.INTEGER, 1, 0, 5));
        hwUiParams.add(new HwUiParam(ResUtil.getStr(R.string.hw_line_space), paperParams.lineSpace, HwUiParam.ShowType.FLOAT, 0.1f));
        hwUiParams.add(new HwUiParam(ResUtil.getStr(R.string.hw_line_space_extra), paperParams.lineSpaceExtra, HwUiParam.ShowType.INTEGER, 1, 0, 5));
        // The slant steps by 0.5 between -90 and 90. For example, stepAdd from 89.8 gives 90.3,
        // which is clamped to 90.
        hwUiParams.add(new HwUiParam(ResUtil.getStr(R.string.hw_gradient), paperParams.gradient, HwUiParam.ShowType.FLOAT, 0.5f, -90, 90));
        return hwUiParams;
    }

}
