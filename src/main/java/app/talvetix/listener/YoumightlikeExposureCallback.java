package app.talvetix.listener;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.talvetix.adapter.PelnoTixRecommendAdapter;
import com.evvodex.vixs.talvetix.entity.PelnoTixRecommendBean;

import app.stat.callback.StatAction;

/**
 * Exposure action for a recommended book in the wait-for-free list. It is reported under the
 * renraNix module with the bean's sensor data.
 */
public class YoumightlikeExposureCallback implements StatAction {

    public final PelnoTixRecommendBean bean;

    public YoumightlikeExposureCallback(PelnoTixRecommendAdapter adapter, PelnoTixRecommendBean bean) {
        this.bean = bean;
    }

    @Override
    public void perform() {
        SensorsPool.youMightLikeBookViews(SensorEvents.YoumightlikeBookModule.renraNix, bean.getSensorData());
    }
}
