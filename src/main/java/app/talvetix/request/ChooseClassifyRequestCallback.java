package app.talvetix.request;

import com.evvodex.vixs.talvetix.activity.ChooseClassifyActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.tools.build.outline.StringUtils;
import app.base.RefreshActivityBridge;
import app.lifecycle.AppComponents;
import app.http.callback.ResponseCallback;
import app.startup.BookListPresenter;

import java.util.List;

// ChooseClassifyActivity request callback
public class ChooseClassifyRequestCallback extends ResponseCallback {
    public final ChooseClassifyActivity activity;

    public ChooseClassifyRequestCallback(ChooseClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int httpCode, String msg) {
        // The recycler is re-enabled on both the error and success paths, before the presenter is
        // called, so a failed request never leaves it disabled.
        ChooseClassifyActivity.setRecyclerEnabled(activity, true);
        ((BookListPresenter) AppComponents.getInstance().tracker).showError(new RefreshActivityBridge(activity),
                StringUtils.concat(msg, ""), msg);
    }

    @Override
    public void onSuccess(Object o) {
        BaseTr rspInfo = (BaseTr) o;
        ChooseClassifyActivity.setRecyclerEnabled(activity, true);
        // Only the result code is checked here. With result 1, null data is passed to showData as
        // it is, unlike the callbacks that also test getData() != null.
        if (rspInfo.getResult() == 1) {
            ((BookListPresenter) AppComponents.getInstance().tracker).showData(new RefreshActivityBridge(activity),
                    (List) rspInfo.getData(), null);
        } else {
            ((BookListPresenter) AppComponents.getInstance().tracker).showData(new RefreshActivityBridge(activity),
                    null, null);
        }
    }
}
