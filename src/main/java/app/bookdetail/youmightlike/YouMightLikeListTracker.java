/*
 * Records a view of one book from the recommended list. When perform runs, the stored book's
 * sensor data goes to the analytics pool under the same detail module used by
 * YouMightLikeDetailTracker.
 */
package app.bookdetail.youmightlike;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.bookdetail.adapter.YouMightLikeBookListAdapter;
import com.evvodex.vixs.main.entity.LibBooksEntity;

import app.stat.callback.StatAction;

public class YouMightLikeListTracker implements StatAction {
    /**
     * Set once in the constructor. It is the only state perform reads.
     */
    public final LibBooksEntity booksEntity;

    public YouMightLikeListTracker(YouMightLikeBookListAdapter adapter, LibBooksEntity booksEntity) {
        this.booksEntity = booksEntity;
    }

    @Override
    public void perform() {
        SensorsPool.youMightLikeBookViews(SensorEvents.YoumightlikeBookModule.detail, booksEntity.getSensorData());
    }
}
