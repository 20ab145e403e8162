package app.talvetix.request;

import com.evvodex.vixs.talvetix.activity.BookListActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.tools.build.outline.StringUtils;
import app.base.RefreshActivityBridge;
import app.lifecycle.AppComponents;
import app.http.callback.ResponseCallback;
import app.startup.BookListPresenter;

import java.util.List;

// BookListActivity request callback
public class BookListRequestCallback extends ResponseCallback {
    public final BookListActivity activity;

    public BookListRequestCallback(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int httpCode, String msg) {
        ((BookListPresenter) AppComponents.getInstance().tracker).showError(new RefreshActivityBridge(activity),
                StringUtils.concat(msg, ""), msg);
    }

    @Override
    public void onSuccess(Object o) {
        // Any response that is not a BaseTr throws ClassCastException here.
        BaseTr rspInfo = (BaseTr) o;
        // Only result 1 with non-null data counts as success. Any other result, or null data,
        // still goes through showData, but with a null list instead of showError.
        if (rspInfo.getResult() == 1 && rspInfo.getData() != null) {
            ((BookListPresenter) AppComponents.getInstance().tracker).showData(new RefreshActivityBridge(activity),
                    (List) rspInfo.getData(), null);
        } else {
            ((BookListPresenter) AppComponents.getInstance().tracker).showData(new RefreshActivityBridge(activity),
                    null, null);
        }
    }
}
