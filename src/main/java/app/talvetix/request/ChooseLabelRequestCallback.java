package app.talvetix.request;

import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.tools.build.outline.StringUtils;
import app.base.RefreshActivityBridge;
import app.lifecycle.AppComponents;
import app.http.callback.ResponseCallback;
import app.startup.BookListPresenter;

import java.util.List;

// ChooseLabelActivity request callback
public class ChooseLabelRequestCallback extends ResponseCallback {
    public final ChooseLabelActivity activity;

    public ChooseLabelRequestCallback(ChooseLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int httpCode, String msg) {
        // The recycler is re-enabled on both the error and success paths, before the presenter is
        // called.
        ChooseLabelActivity.setRecyclerEnabled(activity, true);
        ((BookListPresenter) AppComponents.getInstance().tracker).showError(new RefreshActivityBridge(activity),
                StringUtils.concat(msg, ""), msg);
    }

    @Override
    public void onSuccess(Object o) {
        BaseTr rspInfo = (BaseTr) o;
        ChooseLabelActivity.setRecyclerEnabled(activity, true);
        // Only the result code is checked. With result 1, null or empty data is handed to showData
        // unchanged. Any other result shows a null list.
        if (rspInfo.getResult() == 1) {
            ((BookListPresenter) AppComponents.getInstance().tracker).showData(new RefreshActivityBridge(activity),
                    (List) rspInfo.getData(), null);
        } else {
            ((BookListPresenter) AppComponents.getInstance().tracker).showData(new RefreshActivityBridge(activity),
                    null, null);
        }
    }
}
