/*
 * Binds one page of results through Gson: paging counters and a list of
 * TalveTixBean.ColumnDataNormalBean items, of which only the list is exposed.
 */
package com.evvodex.vixs.main.entity;

import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TalveTixChannelMoreEntity {
    @SerializedName("per_page")
    private Integer perPage;

    @SerializedName("current_page")
    private Integer currentPage;

    @SerializedName("last_page")
    private Integer lastPage;

    @SerializedName("count")
    private Integer count;

    @SerializedName("list")
    private List<TalveTixBean.ColumnDataNormalBean> list;

    /**
     * Returns the bound list itself, or null when the list key is absent.
     */
    public final List<TalveTixBean.ColumnDataNormalBean> getList() {
        return list;
    }
}
