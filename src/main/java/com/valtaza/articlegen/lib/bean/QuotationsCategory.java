/*
 * Holds one quotation category: a numeric id, a name and an image URL string.
 */
package com.valtaza.articlegen.lib.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class QuotationsCategory extends BaseBean {

    public int id;
    public String name;
    public String img_url;
}
