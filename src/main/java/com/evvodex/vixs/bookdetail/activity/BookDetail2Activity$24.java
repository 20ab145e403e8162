/*
 * Callback for a request that sets the reading mode. On success it posts a ReadModelEvent with
 * mode "3" and saves "3" under READ_MODEL through SPUtils. A failed call does nothing.
 */
package com.evvodex.vixs.bookdetail.activity;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IBus;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.event.ReadModelEvent;

class BookDetail2Activity$24 extends ACallback {
    /**
     * The mode is fixed, so this callback only ever applies mode "3".
     */
    public final String readModel = "3";

    public BookDetail2Activity$24() {
    }

    @Override
    public final void onFail(int code, String str) {
    }

    @Override
    public final void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
        IBus bus = BusManager.getBus();
        ((RxBusImpl) bus).post(new ReadModelEvent(this.readModel));
        SPUtils.putString("READ_MODEL", this.readModel);
    }
}
