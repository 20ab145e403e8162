/*
 * Handles a tap on a recommended book in the push-more screen. It reports the click to the Sensors
 * pool and opens the book's detail page with section and module-sort data taken from its sensor
 * data. It then posts a recommend-channel stat, logs Click_whichyouLike with the source book id,
 * and closes the screen. It matches the over-more book handler except that the detail page always
 * gets 0 as its position.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.activity.PushMoreActivity;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import d.a0.AppUtils;
import f.c.b.a.StringUtils;

public final class PushMoreBookClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final PushMoreActivity activity;

    public PushMoreBookClickListener(PushMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PushMoreActivity activity = this.activity;
        // The adapter items must be LibBooksEntity; any other type at this position throws
        // ClassCastException.
        LibBooksEntity libBooksEntity = (LibBooksEntity) adapter.getData().get(position);
        SensorsPool.youMightLikeBookClick(SensorEvents.YoumightlikeBookModule.readEnd, libBooksEntity.getSensorData());
        BookDetail2Activity.launch(activity, libBooksEntity.getBook_id(), libBooksEntity.getBook_type(), SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), 0L, OperateEnum.READ_COMMEND.getId(), 0, new SensorsBookParams(SensorEvents.BookEntry.readEndGuesslike).setSectionId(libBooksEntity.getSensorData().getSectionId()).setModuleSort(libBooksEntity.getSensorData().getModuleSort()));
        // Concatenating with an empty string turns the numeric book type into the String this call
        // takes.
        AnalyticsPool.postRecommendChannelStat((String) null, "1", libBooksEntity.getBook_id(), "" + libBooksEntity.getBook_type());
        // source_book_id is the book just finished in this activity, while book_id is the tapped
        // recommendation.
        HashMap map = StringUtils.newHashMap("channel", "bookhurry", "source_book_id", activity.bookId);
        map.put("book_id", libBooksEntity.getBook_id());
        AppUtils.logEvent("Click_whichyouLike", map);
        // finish runs only after the launch and all reporting, so the screen closes behind the
        // detail page.
        activity.finish();
    }
}
