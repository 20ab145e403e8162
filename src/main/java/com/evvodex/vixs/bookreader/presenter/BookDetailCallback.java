/*
 * Handles the reply to a book detail request, and shows either the server's error message or the
 * failure message as a toast.
 */
package com.evvodex.vixs.bookreader.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.entity.BaseTr;

/**
 * 书籍详情回调
 */
class BookDetailCallback extends ACallback<BaseTr<BookDetailEntity>> {


    @Override
    public final void onSuccess(BaseTr<BookDetailEntity> data) {
        // Any result other than 1 counts as an error reported by the server, and its error text is
        // shown.
        if (data.getResult() != 1) {
            ToastUtils.showToast(0, data.getErrorMsg());
        }
        throw null;
    }

    @Override
    public final void onFailure(int code, String msg) {
        // A request that fails outright shows the message passed in by the request layer, and the
        // code is not shown.
        ToastUtils.showToast(0, msg);
        throw null;
    }

}
