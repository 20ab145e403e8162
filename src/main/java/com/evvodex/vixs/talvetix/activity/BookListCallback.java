/*
 * Passes the column-books reply to the shared request control from FastManager, building a fresh
 * request control from the activity on each callback. A result of 1 with data hands on the list,
 * and any other result hands on null data; a transport failure reports errMsg as an error.
 */
package com.evvodex.vixs.talvetix.activity;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.BookEntity;

import java.util.List;

 class BookListCallback extends ACallback<BaseTr<List<BookEntity>>> {
    public final BookListActivity activity;

    public BookListCallback(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseTr<List<BookEntity>> t) {
        if (t.getResult() == 1 && t.getData() != null) {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), (List) t.getData(), null);
        } else {
            // A result other than 1, or null data, is still reported as a success, with a null
            // list rather than an error.
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), null, null);
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        FastManager.getInstance().httpRequestControl.onRequestError(activity.createRequestControl(), errMsg);
    }
}
