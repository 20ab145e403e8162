/*
 * Handles the response to adding a collection account. Success with data shows an open-success
 * toast and closes the add screen; an error or any other body shows the action-failed toast.
 */
package app.contribute.listener2;

import app.tools.build.outline.StringUtils;
import app.http.callback.ResponseCallback;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;
import com.evvodex.vixs.entity.BaseTr;

public class CollectionAccountAddCallback extends ResponseCallback {
    
    public final CollectionAccountAddActivity activity;

    public CollectionAccountAddCallback(CollectionAccountAddActivity collectionAccountAddActivity) {
        this.activity = collectionAccountAddActivity;
    }

    @Override
    public void onError(int i10, String str) {
        ToastUtils.showText(R.string.action_failed);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
        // The whole response is logged under a TAG prefix before it is checked.
        Logger.instance.log(StringUtils.buildString(baseTr, StringUtils.newBuilder("TAG")));
        // Success needs both result 1 and non-null data; result 1 with null data still counts as a
        // failure.
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            ToastUtils.show(this.activity.getResources().getString(R.string.open_success), 0);
            this.activity.finish();
            return;
        }
        ToastUtils.showText(R.string.action_failed);
    }
}
