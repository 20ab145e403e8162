/*
 * Holds one hot-book row of the kind the search screen shows when a search finds nothing: ids,
 * name, cover, label, type, a boxed hit count and analytics data. The fragment's hot-list click
 * handler reads id and book_id for statistics and uses sensorData, when non-null, for section id
 * and module sort.
 */
package com.evvodex.vixs.search.entity;

import com.evvodex.vixs.analytics.analySensor.bean.YoumightlikeBookSensor;
import com.google.gson.annotations.SerializedName;

public class SearchHotBean {

    private String book_id;
    private String book_label;
    private String book_name;
    private String book_pic;
    private int book_type;
    private Long hits;
    private int id;
    @SerializedName("sensorData")
    private YoumightlikeBookSensor sensorData;

    public final String getBookId() {
        return this.book_id;
    }

    public final String getBookLabel() {
        return this.book_label;
    }

    public final String getBookName() {
        return this.book_name;
    }

    public final String getBookPic() {
        return this.book_pic;
    }

    public final int getBookType() {
        return this.book_type;
    }

    public final Long getHits() {
        return this.hits;
    }

    public final int getId() {
        return this.id;
    }

    public final YoumightlikeBookSensor getSensorData() {
        return this.sensorData;
    }
}
