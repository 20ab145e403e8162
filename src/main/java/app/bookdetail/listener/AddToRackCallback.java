/*
 * Handles the server reply to an add-to-bookshelf request from the book detail screen. When the
 * result is 1, it broadcasts a rack update event and logs the add to analytics if book details are
 * loaded. It also marks the loaded book as in the rack, updates the activity's rack button state
 * and shows a success toast. Other results and transport failures also update the button state and
 * show a toast.
 */
package app.bookdetail.listener;

import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.event.RackUpdateEvent;

/**
 * 添加书籍到书架回调
 */
public class AddToRackCallback extends ResponseCallback {
    public final BookDetail2Activity activity;

    public AddToRackCallback(BookDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The callback is raw-typed, so the payload is cast to BaseTr here, and a payload of
        // another type throws ClassCastException.
        BaseTr<Object> tr = (BaseTr<Object>) data;
        if (tr.getResult() == 1) {
            // 通知刷新书架数据
            EventBusProvider.get();
            // The event is published before any UI work, so it is sent even when
            // activity.bookDetail is still null.
            EventSupport.subject.onNext(new RackUpdateEvent(RackUpdateEvent.TYPE.ADD));

            if (activity.bookDetail != null) {
                // 主动加入书架
                SensorsPool.addToLibrary(activity.bookDetail.getSensorData().getItemType(),
                        activity.bookDetail.getSensorData().getItemId(),
                        SensorEvents.AddToLibraryEntry.detail,
                        SensorEvents.AddToLibraryType.addBookseflInitiative);
                // 在书架
                activity.bookDetail.in_rack = 1;
            }
            activity.setInRackState(true);

            ToastUtils.showText(R.string.add_success);
        } else {
            // Error code 3001 leaves the button in the in-rack state, like a success, and every
            // other error resets it to not in rack. Both paths show the server's own message.
            if (tr.getErrorCode() == 3001) {
                activity.setInRackState(true);
            } else {
                activity.setInRackState(false);
            }
            ToastUtils.show(tr.getErrorMsg(), 0);
        }
    }

    @Override
    public void onFailure(int code, String failureMsg) {
        ToastUtils.showText(R.string.add_failure);

        activity.setInRackState(false);
    }
}
