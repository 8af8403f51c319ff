/*
 * Holds one quotation sentence: its own id, a cate_id and the sentence text.
 */
package com.valtaza.articlegen.lib.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class QuotationsSentence extends BaseBean {

    public int id;
    public int cate_id;
    public String sentence;
}
