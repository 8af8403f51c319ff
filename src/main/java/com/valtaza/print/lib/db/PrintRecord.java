/*
 * Mutable bean for one stored print record, carrying its id, name, creation time, PrintType and a
 * URI string, with a getter and setter per field; selection state comes from SelBean.
 */
package com.valtaza.print.lib.db;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class PrintRecord extends SelBean {
    public long createdTime;

    public int id;

    public String name;

    public PrintType printType;

    public String uriStr;

    public long getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PrintType getPrintType() {
        return printType;
    }

    public String getUriStr() {
        return uriStr;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrintType(PrintType printType) {
        this.printType = printType;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }
}
