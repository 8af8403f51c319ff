/*
 * Groups lines into a page, in the order added and without repeats, and redraws the page by
 * drawing each line, whose words then draw themselves. The list is created on the first addLine,
 * so before that the page reports itself empty and draws nothing. startPos and endPos are only
 * stored here.
 */
package com.valtaza.handwrite.lib.widget;

import android.graphics.Canvas;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页文字类，可包含多个行
 * 只进行文字刷新操作
 */
@Keep
public class HwPage {

    /**
     * 多个行对象
     */
    public List<HwLine> lines;

    /**
     * 该页文字起始位置
     */
    public int startPos;

    /**
     * 该页文字结束位置
     */
    public int endPos;

    /**
     * 增加一个行对象
     */
    public void addLine(HwLine hwLine) {
        if (lines == null) {
            lines = new ArrayList<>();
        }
        if (!lines.contains(hwLine)) {
            lines.add(hwLine);
        }
    }

    /**
     * 删除一个行对象
     */
    public void delLine(HwLine hwLine) {
        // Removes the first line equal to hwLine; a line that is not held, or a list never
        // created, leaves the page unchanged.
        if (lines != null && lines.contains(hwLine)) {
            lines.remove(hwLine);
        }
    }

    /**
     * 获取最后一行，如果没有就是null
     */
    public HwLine getLastLine() {
        // Returns null both when no list exists and when it is empty, so callers must check before
        // using the result.
        if (lines != null && lines.size() > 0)
            return lines.get(lines.size() - 1);
        return null;
    }

    /**
     * 是否没有行对象
     */
    public boolean isEmpty() {
        return lines == null || lines.size() <= 0;
    }

    /**
     * 只进行文字刷新操作
     */
    public void draw(Canvas canvas) {
        if (lines == null) {
            return;
        }
        for (HwLine line : lines) {
            line.draw(canvas);
        }
    }

}
