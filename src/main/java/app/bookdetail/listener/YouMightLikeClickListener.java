/*
 * Handles taps in the detail screen's you-might-like list: it records the click with SensorsPool,
 * opens the tapped book's detail screen with GUESSU_LIKE as source and the book's groom id, then
 * posts a recommendation stat through AnalyticsPool.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analySensor.bean.YoumightlikeBookSensor;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import app.util.ValueUtils;

public final class YouMightLikeClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookDetail2Activity activity;

    public YouMightLikeClickListener(BookDetail2Activity bookDetailActivity) {
        this.activity = bookDetailActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookDetail2Activity activity = this.activity;
        // Sensor data comes from the activity's adapter while the book comes from the clicked
        // adapter; both are read by position, so they must be the same list.
        YoumightlikeBookSensor sensorData = activity.youMightLikeAdapter.getData().get(position).getSensorData();
        SensorsPool.youMightLikeBookClick(SensorEvents.YoumightlikeBookModule.detail, sensorData);
        LibBooksEntity item = (LibBooksEntity) adapter.getData().get(position);

        // The groom id is converted with ValueUtils.toLong; unlike the author list, moduleSort
        // comes from the sensor data, not from position.
        BookDetail2Activity.launch(activity, item.getBook_id(), item.getBook_type(), SourceEnum.GUESSU_LIKE.getType(), SourceSubEnum.OTHERS.getType(), ValueUtils.toLong(item.getGroom_id()), OperateEnum.DETAIL_COMMEND.getId(), position, new SensorsBookParams(SensorEvents.BookEntry.readDetailGuesslike).setSectionId(sensorData.getSectionId()).setModuleSort(sensorData.getModuleSort()));
        AnalyticsPool.postRecommendStat(item.getGroom_type(), item.getBook_id(), "" + item.getBook_type(), item.getGroom_id());
    }
}
