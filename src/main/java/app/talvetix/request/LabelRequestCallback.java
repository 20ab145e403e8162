package app.talvetix.request;

import com.evvodex.vixs.talvetix.activity.LabelActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.tools.build.outline.StringUtils;
import app.base.RefreshActivityBridge;
import app.lifecycle.AppComponents;
import app.http.callback.ResponseCallback;
import app.startup.BookListPresenter;

import java.util.List;

// LabelActivity request callback
public class LabelRequestCallback extends ResponseCallback {
    public final LabelActivity activity;

    public LabelRequestCallback(LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int httpCode, String msg) {
        ((BookListPresenter) AppComponents.getInstance().tracker).showError(new RefreshActivityBridge(activity),
                StringUtils.concat(msg, ""), msg);
    }

    @Override
    public void onSuccess(Object o) {
        BaseTr rspInfo = (BaseTr) o;
        // Result 1 with null data takes the null branch. An empty list still goes to showData as
        // it is.
        if (rspInfo.getResult() == 1 && rspInfo.getData() != null) {
            ((BookListPresenter) AppComponents.getInstance().tracker).showData(new RefreshActivityBridge(activity),
                    (List) rspInfo.getData(), null);
        } else {
            ((BookListPresenter) AppComponents.getInstance().tracker).showData(new RefreshActivityBridge(activity),
                    null, null);
        }
    }
}
