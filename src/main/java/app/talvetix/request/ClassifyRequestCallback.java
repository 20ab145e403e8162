package app.talvetix.request;

import com.evvodex.vixs.talvetix.activity.ClassifyActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.tools.build.outline.StringUtils;
import app.base.RefreshActivityBridge;
import app.lifecycle.AppComponents;
import app.http.callback.ResponseCallback;
import app.startup.BookListPresenter;

import java.util.List;

// ClassifyActivity request callback
public class ClassifyRequestCallback extends ResponseCallback {
    public final ClassifyActivity activity;

    public ClassifyRequestCallback(ClassifyActivity activity) {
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
        // An empty list counts as failure, the same as a bad result or null data.
        if (rspInfo.getResult() == 1 && rspInfo.getData() != null && ((List) rspInfo.getData()).size() > 0) {
            // classifyList is replaced only on a non-empty success, so any other response keeps
            // the previous list.
            activity.classifyList = (List) rspInfo.getData();
            ((BookListPresenter) AppComponents.getInstance().tracker).showData(new RefreshActivityBridge(activity),
                    (List) rspInfo.getData(), null);
        } else {
            ((BookListPresenter) AppComponents.getInstance().tracker).showData(new RefreshActivityBridge(activity),
                    null, null);
        }
    }
}
