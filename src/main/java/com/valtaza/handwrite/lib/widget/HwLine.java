/*
 * Keeps the words of one line in the order they were added, skipping any word already held, and
 * redraws the line by asking each word to draw itself in that order.
 */
package com.valtaza.handwrite.lib.widget;

import android.graphics.Canvas;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行文字类,可包含多个文字对象
 * 只进行文字刷新操作
 */
@Keep
public class HwLine {

    /**
     * 多个文字对象
     */
    public List<HwWord> words;

    /**
     * 增加一个字符图形信息
     */
    public void addWord(HwWord hwWord) {
        if (words == null) {
            words = new ArrayList<>();
        }
        // contains compares with equals, so a word equal to one already in the list is dropped
        // rather than drawn twice.
        if(!words.contains(hwWord)){
            words.add(hwWord);
        }
    }

    /**
     * 是否有文字
     */
    public boolean hasWord() {
        return words != null && words.size() > 0;
    }

    /**
     * 只进行文字刷新操作
     */
    public void draw(Canvas canvas) {
        if (words == null)
            return;
        for (HwWord word : words) {
            word.draw(canvas);
        }
    }

}
