/*
 * Wraps a list of FilterWord rules; accessors are named filterData while the field is data.
 */
package com.evvodex.vixs.bookdetail.entity;

import java.io.Serializable;
import java.util.List;

public class BookFilterWords implements Serializable {

    private List<FilterWord> data;


    public List<FilterWord> getFilterData() {
        return data;
    }

    public void setFilterData(List<FilterWord> data) {
        this.data = data;
    }



}
