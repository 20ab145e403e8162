/*
 * Handles the server response of an author-novel request made from the novel detail screen. On
 * result 1 it broadcasts a NameEvent, shows a success toast and closes the screen; any other
 * result, or a failed request, shows a network-error toast. The loading dialog is dismissed on
 * each path except when the screen is already finishing.
 */
package app.contribute.listener2;

import android.widget.Toast;

import app.contribute.event.NameEvent;
import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.entity.BaseTr;
import app.tools.build.outline.StringUtils;

public class AuthorNovelDeleteCallback extends ResponseCallback {
    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDeleteCallback(AuthorNovelDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onSuccess(Object tr) {
        BaseTr response = ((BaseTr) tr);
        // If the screen is already finishing, the response is dropped without touching its UI, and
        // the loading dialog is left as it is.
        if (activity.mContext.isFinishing()) {
            return;
        }
        // Only result 1 counts as success; every other value is shown as a network error.
        if (response.getResult() == 1) {
            EventBusProvider.getRegistrar();
            EventSupport.subject.onNext(new NameEvent());
            StringUtils.showToast(activity.mContext, R.string.Hint_linked_novel_suc, Toast.LENGTH_SHORT);
            activity.finish();
        } else {
            StringUtils.showToast(activity.mContext, R.string.hint_network_error, Toast.LENGTH_SHORT);
        }
        activity.dismissLoadingDialog();
    }

    @Override
    public void onFailure(int code, String msg) {
        // Every failure code is handled the same way, as a network error.
        ToastUtils.show(activity.mContext.getResources().getString(R.string.hint_network_error), Toast.LENGTH_SHORT);
        activity.dismissLoadingDialog();
    }
}
