/*
 * Records a view of one recommended book. When the stat framework calls perform, the stored book's
 * sensor data goes to the analytics pool, tagged with the detail module.
 */
package app.bookdetail.youmightlike;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.bookdetail.adapter.BookDetailYouMightLikeAdapter;
import com.evvodex.vixs.main.entity.LibBooksEntity;

import app.stat.callback.StatAction;

public class YouMightLikeDetailTracker implements StatAction {

    /**
     * Set once in the constructor. Each call to perform reads this entity's sensor data again.
     */
    public final LibBooksEntity booksEntity;

    public YouMightLikeDetailTracker(BookDetailYouMightLikeAdapter adapter, LibBooksEntity booksEntity) {
        this.booksEntity = booksEntity;
    }

    @Override
    public void perform() {
        SensorsPool.youMightLikeBookViews(SensorEvents.YoumightlikeBookModule.detail, booksEntity.getSensorData());
    }
}
