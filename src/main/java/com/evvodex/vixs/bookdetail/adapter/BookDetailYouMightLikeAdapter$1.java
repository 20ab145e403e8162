/*
 * Reports a book row's exposure to SensorsPool under "detail" with that book's sensor data. Each
 * instance holds one entity, so the report names the book the row was bound to.
 */
package com.evvodex.vixs.bookdetail.adapter;

import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureListen;
import com.evvodex.vixs.main.entity.LibBooksEntity;

class BookDetailYouMightLikeAdapter$1 implements ExposureListen {
    public final LibBooksEntity entity;
    public BookDetailYouMightLikeAdapter$1(LibBooksEntity entity) {
        this.entity = entity;
    }
    @Override
    public void onExpose() {
        SensorsPool.youMightLikeBookViews("detail", entity.getSensorData());
    }
}
