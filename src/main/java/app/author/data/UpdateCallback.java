/*
 * Handles the update response for a CategoryPresenter view. On result 1 with data, the data is
 * turned back into a JSON string with Gson and passed to showUpdateResult. Otherwise loading is
 * hidden, and a toast appears only when the request itself fails.
 */
package app.author.data;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import d.a0.AppUtils;

public class UpdateCallback extends ResponseCallback {
    public final CategoryPresenter presenter;

    public UpdateCallback(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int i, String str) {
        ToastUtils.showText(R.string.toast_network_exception);
        presenter.value.hideLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTrVar = (BaseTr) obj;
        // The early return hides loading without any message. On success, showUpdateResult is the
        // only view call.
        if (baseTrVar.getResult() != 1 || baseTrVar.getData() == null) {
            presenter.value.hideLoading();
            return;
        }

        presenter.value.showUpdateResult(AppUtils.getGson().toJson(baseTrVar.getData()));

    }
}
