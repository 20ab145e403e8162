/*
 * When its stat action is performed, reports a read-end event for a recommended book to the
 * analytics pool, passing that book's sensor data.
 */
package app.main.listener;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.main.adapter.LibGridAdapter;
import com.evvodex.vixs.main.entity.LibBooksEntity;

import app.stat.callback.StatAction;

public class ReadEndTracker implements StatAction {

    public final LibBooksEntity bookEntity;

    public ReadEndTracker(LibGridAdapter libGridAdapter, LibBooksEntity bookEntity) {
        this.bookEntity = bookEntity;
    }

    @Override
    public void perform() {
        // The book is fixed at construction, so each tracker reports for exactly one entity.
        SensorsPool.youMightLikeBookViews(SensorEvents.YoumightlikeBookModule.readEnd, bookEntity.getSensorData());
    }
}
