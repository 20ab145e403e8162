/*
 * Logs a banner exposure when perform is called. The logged text is a fixed prefix followed by the
 * book_id of the held EventDataBean.
 */
package app.main.home;

import com.evvodex.common.log.Logger;
import app.stat.callback.StatAction;

import com.evvodex.vixs.analytics.entity.EventDataBean;

public class BannerExposureCallback implements StatAction {

    public final EventDataBean bean;

    public BannerExposureCallback(TalveTixFragment fragment, EventDataBean bean) {
        this.bean = bean;
    }

    @Override
    public void perform() {
        String message = f.c.b.a.a.L("曝光了==========》书城banner").append(bean.book_id).toString();
        Logger.log(message);
    }
}
