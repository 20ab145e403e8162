/*
 * Handles the reply to an add-to-bookcase request. A result of 1 posts a RackUpdateEvent of type
 * ADD, reports the add to SensorsPool, marks the cached detail as in the rack and shows a toast.
 * Any other result sets the rack state from the error code and shows the server message. A failed
 * call shows a generic error.
 */
package com.evvodex.vixs.bookdetail.activity;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IBus;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.event.RackUpdateEvent;

class BookDetail2Activity$22 extends ACallback {

    public final BookDetail2Activity activity;

    public BookDetail2Activity$22(BookDetail2Activity bookDetail2Activity) {
        this.activity = bookDetail2Activity;
    }

    @Override
    public final void onFail(int code, String str) {
        // A failed call always shows the generic error and sets the rack state to false.
        ToastUtils.showRes(R.string.text_unknown_error, 0);
        this.activity.setInRackState(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
        BookDetail2Activity bookDetail2Activity = this.activity;
        if (baseTr.getResult() == 1) {
            IBus bus = BusManager.getBus();
            ((RxBusImpl) bus).post(new RackUpdateEvent(RackUpdateEvent.TYPE.ADD));
            if (bookDetail2Activity.bookDetail != null) {
                // When the detail has no sensor data, both the item type and the item id fall back
                // to empty strings.
                SensorsPool.addToLibrary(bookDetail2Activity.bookDetail.getSensorData() != null ? bookDetail2Activity.bookDetail.getSensorData().getItemType() : "", bookDetail2Activity.bookDetail.getSensorData() != null ? bookDetail2Activity.bookDetail.getSensorData().getItemId() : "", "detail", "add_booksefl_initiative");
                // Keeps the cached detail's in_rack in step with the state set below. When
                // bookDetail is null this is skipped, but the state and toast still happen.
                bookDetail2Activity.bookDetail.in_rack = 1;
            }
            bookDetail2Activity.setInRackState(true);
            // The success toast goes through showWithCallback with a NotificationTaskRunnable
            // built around this callback.
            ToastUtils.showWithCallback(bookDetail2Activity.getString(R.string.text_added_to_bookcase), new NotificationTaskRunnable(this));
            // The early return stops the error path below from overriding the success state.
            return;
        }
        // error code 3001 still leaves the book marked as in the rack
        if (baseTr.getErrorCode() != 3001) {
            bookDetail2Activity.setInRackState(false);
        } else {
            bookDetail2Activity.setInRackState(true);
        }
        // The server's own error message is shown in both branches, including code 3001.
        ToastUtils.showText(0, baseTr.getErrorMsg());
    }
}
