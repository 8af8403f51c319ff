package com.valtaza.handwrite.lib.widget;

import android.graphics.Canvas;

import androidx.annotation.Keep;

import handwrite.marker.HwDrawCallback;

import stark.common.basic.bean.BaseBean;

/**
 * 文字对象，通过绘制回调进行绘制
 * 只进行文字刷新操作
 */
@Keep
public class HwWord extends BaseBean {

    /**
     * 文字内容信息
     */
    public String word;

    /**
     * 文字所在x坐标
     */
    public float x;

    /**
     * 文字所在y坐标
     */
    public float y;

    /**
     * 绘制文字回调
     */
    public HwDrawCallback drawCallback;

    /**
     * 只进行文字刷新操作
     */
    public void draw(Canvas canvas) {
        // A word with no callback is never drawn; all drawing is handed to the callback.
        if (drawCallback != null) {
            drawCallback.draw(canvas, this);
        }
    }

}
