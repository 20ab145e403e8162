/*
 * Reports a book view from a single-line discover column to analytics, using the bean's sensor
 * data and the adapter's source page.
 */
package app.talvetix.listener;

import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.talvetix.adapter.TalveTixSingleLineAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;

import app.stat.callback.StatAction;

public class BookViewsExposureCallback implements StatAction {

    public final TalveTixBean.ColumnDataNormalBean bean;
    public final TalveTixSingleLineAdapter adapter;

    public BookViewsExposureCallback(TalveTixSingleLineAdapter adapter, TalveTixBean.ColumnDataNormalBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void perform() {
        // sourcePage is read when perform() runs, not when the action is created.
        SensorsPool.discoverBookViews(bean.getSensorData(), adapter.sourcePage);
    }
}
