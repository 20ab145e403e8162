/*
 * Records one exposure of a hot book in search: perform sends the held bean's sensor data to the
 * you-might-like book view report under its search module.
 */
package app.search.hotbook;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.search.adapter.SearchHotBookAdapter;
import com.evvodex.vixs.search.entity.SearchHotBean;

import app.stat.callback.StatAction;

public class SearchHotBookExposure implements StatAction {

    public final SearchHotBean bean;

    public SearchHotBookExposure(SearchHotBookAdapter adapter, SearchHotBean bean) {
        this.bean = bean;
    }

    @Override
    public void perform() {
        SensorsPool.youMightLikeBookViews(SensorEvents.YoumightlikeBookModule.search, bean.getSensorData());
    }
}
