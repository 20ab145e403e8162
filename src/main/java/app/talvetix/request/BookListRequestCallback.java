/*
 * Response handler for the book list request. Errors and results both go to the shared request
 * control obtained from the activity, which receives either the response list or null.
 */
package app.talvetix.request;

import com.evvodex.vixs.talvetix.activity.BookListActivity;
import com.evvodex.vixs.entity.BaseTr;

import com.evvodex.common.app.FastManager;
import app.http.callback.ResponseCallback;

import java.util.List;

// BookListActivity request callback
public class BookListRequestCallback extends ResponseCallback {
    public final BookListActivity activity;

    public BookListRequestCallback(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int httpCode, String msg) {
        FastManager.getInstance().httpRequestControl.onRequestError(activity.createRequestControl(), msg);
    }

    @Override
    public void onSuccess(Object o) {
        BaseTr rspInfo = (BaseTr) o;
        // Only a result code of 1 with non-null data counts as a list. Any other code, or null
        // data, is reported as success with a null list instead of as an error.
        if (rspInfo.getResult() == 1 && rspInfo.getData() != null) {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), (List) rspInfo.getData(), null);
        } else {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), null, null);
        }
    }
}
