/*
 * Exposure callback tied to one library book. When its row is reported as visible, it sends that
 * book's sensor data to SensorsPool under the read_end source.
 */
package com.evvodex.vixs.main.adapter;

import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureListen;
import com.evvodex.vixs.main.entity.LibBooksEntity;

class LibGridAdapter$1 implements ExposureListen {
    public final LibBooksEntity entity;

    public LibGridAdapter$1(LibBooksEntity item) {
        this.entity = item;
    }

    @Override
    public final void onExpose() {
        SensorsPool.youMightLikeBookViews("read_end", entity.getSensorData());
    }
}
