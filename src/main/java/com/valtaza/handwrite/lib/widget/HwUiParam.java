/*
 * Models one adjustable setting: a label, a float value, how the value is printed, the step used
 * by plus and minus, and optional limits. Float.MIN_VALUE and Float.MAX_VALUE act as markers for
 * "no lower limit" and "no upper limit". A bound left at or set to either marker is ignored by the
 * stepping and can-step checks.
 */
package com.valtaza.handwrite.lib.widget;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * 控制界面修改参数
 */
@Keep
public class HwUiParam extends BaseBean {

    public enum ShowType {
        INTEGER,
        FLOAT
    }

    public String name;

    public float value;

    public ShowType showType = ShowType.FLOAT;

    public float stepValue;

    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative one. Here it only
     * marks that no lower limit is set.
     */
    public float minValue = Float.MIN_VALUE;

    public float maxValue = Float.MAX_VALUE;

    public HwUiParam(String name, float value, ShowType showType, float stepValue) {
        this.name = name;
        this.value = value;
        this.showType = showType;
        this.stepValue = stepValue;
    }

    public HwUiParam(String name, float value, ShowType showType, float stepValue, float minValue, float maxValue) {
        this.name = name;
        this.value = value;
        this.showType = showType;
        this.stepValue = stepValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public String getValueString() {
        String valueStr = "";
        if(showType == ShowType.FLOAT){
            // String.format uses the default locale, so the decimal separator may be a comma.
            valueStr = String.format("%.1f",value);
        }else {
            // The int cast truncates toward zero, so 15.9 prints as 15 and -0.5 prints as 0.
            valueStr = (int) value + "";
        }
        return valueStr;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void stepAdd() {
        this.value += stepValue;
        // The clamp comes after the add, so with step 1, max 5 and value 4.5, the result is 5, not
        // 5.5.
        if (isMaxLimit() && this.value > maxValue) {
            this.value = maxValue;
        }
    }

    public void stepMinus() {
        this.value -= stepValue;
        if (isMinLimit() && this.value < minValue) {
            this.value = minValue;
        }
    }

    public boolean canAdd() {
        // True whenever the value is below the max, even by less than one step. The next stepAdd
        // then lands exactly on the max.
        return !isMaxLimit() || value < maxValue;
    }

    public boolean canMinus(){
        return !isMinLimit() || value > minValue;
    }

    private boolean isMinLimit(){
        return minValue != Float.MIN_VALUE;
    }

    private boolean isMaxLimit(){
        return maxValue != Float.MAX_VALUE;
    }
}
