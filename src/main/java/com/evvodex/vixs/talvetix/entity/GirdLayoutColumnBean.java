/*
 * Groups up to three ColumnDataNormalBean items into one row object through plain getters and
 * setters; any slot may be null, and nothing ties one slot to another.
 */
package com.evvodex.vixs.talvetix.entity;

/**
 * Unlike the other beans here it is not Serializable, and subclasses cannot override its final
 * accessors.
 */
public class GirdLayoutColumnBean {

    private TalveTixBean.ColumnDataNormalBean itemBean1;

    private TalveTixBean.ColumnDataNormalBean itemBean2;

    private TalveTixBean.ColumnDataNormalBean itemBean3;

    public final TalveTixBean.ColumnDataNormalBean getItemBean1() {
        return itemBean1;
    }

    public final void setItemBean1(TalveTixBean.ColumnDataNormalBean itemBean1) {
        this.itemBean1 = itemBean1;
    }

    public final TalveTixBean.ColumnDataNormalBean getItemBean2() {
        return itemBean2;
    }

    public final void setItemBean2(TalveTixBean.ColumnDataNormalBean itemBean2) {
        this.itemBean2 = itemBean2;
    }

    public final TalveTixBean.ColumnDataNormalBean getItemBean3() {
        return itemBean3;
    }

    public final void setItemBean3(TalveTixBean.ColumnDataNormalBean itemBean3) {
        this.itemBean3 = itemBean3;
    }

}
