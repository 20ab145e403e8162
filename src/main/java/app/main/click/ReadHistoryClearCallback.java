/*
 * Handles the reply to the clear-read-history request. On result 1 it asks the activity's
 * presenter to reload through loadBanner, then shows a success toast. Any other result shows the
 * server's error text, and a request failure shows a fixed failure toast.
 */
package app.main.click;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.ReadHistoryActivity;

public class ReadHistoryClearCallback extends ResponseCallback {

    private final ReadHistoryActivity activity;

    public ReadHistoryClearCallback(ReadHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        ToastUtils.showText(R.string.read_history_clear_fail);
    }

    @Override
    public void onSuccess(Object data) {
        BaseTr tr = (BaseTr) data;
        if (tr.getResult() == 1) {
            this.activity.presenter.loadBanner();
            ToastUtils.showText(R.string.read_history_clear_success);
        } else {
            ToastUtils.show(tr.getErrorMsg(), 0);
        }
    }
}
