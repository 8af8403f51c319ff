/*
 * Holds one generated article result: a placeholder string, a theme, and a list of paragraph
 * entries. Each entry pairs an int id with its text.
 */
package com.valtaza.articlegen.lib.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class ArticleGenRet extends BaseBean {

    /**
     * 占位符
     */
    public String placeHolder;
    /**
     * 主题
     */
    public String theme;
    /**
     * 段落
     */
    public List<Sentence> sentences;

    @Keep
    public class Sentence extends BaseBean {
        public int id;
        /**
         * 段落内容
         */
        public String sentence;
    }
}
