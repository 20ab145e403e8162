/*
 * Holds four public string ids, each starting as an empty string. fromSensorData copies genre id,
 * item id and item type from a book's sensor data and does nothing when that data is null. It
 * never touches sectionId, which callers set directly.
 */
package com.evvodex.vixs.analytics.analySensor.bean;

import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;

public class CommentParams {
    public String sectionId;
    public String genreId;
    public String itemType;
    public String itemId;

    public CommentParams() {
        sectionId = "";
        genreId = "";
        itemType = "";
        itemId = "";
    }

    public final void fromSensorData(BookDetailEntity.SensorDataDTO sensorDataDTO) {
        if (sensorDataDTO != null) {
            genreId = sensorDataDTO.getGenreId();
            itemId = sensorDataDTO.getItemId();
            itemType = sensorDataDTO.getItemType();
        }
    }

}
