/*
 * Handles the author-info response for a CategoryPresenter view. On success the data is serialized
 * back to a JSON string with Gson and passed to showAuthorInfo. Otherwise loading is hidden and a
 * toast shows either a network message or the server's error message.
 */
package app.author.data;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import d.a0.AppUtils;

public class AuthorInfoCallback extends ResponseCallback {
    public final CategoryPresenter presenter;

    public AuthorInfoCallback(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int i, String str) {
        presenter.value.hideLoading();
        ToastUtils.showText(R.string.toast_network_exception);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTrVar = (BaseTr) obj;
        if (baseTrVar.getResult() == 1 && baseTrVar.getData() != null) {
            // The success path makes no hideLoading call here; showAuthorInfo is the only view
            // call on it.
            presenter.value.showAuthorInfo(AppUtils.getGson().toJson(baseTrVar.getData()));
        } else {
            presenter.value.hideLoading();
            ToastUtils.show(baseTrVar.getErrorMsg(), 0);
        }
    }
}
