/*
 * Turns the outcome of a request returning a BaseTr into a toast: a success text, the server's
 * error message, or a network error text.
 */
package com.evvodex.vixs.bookreader.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;

/**
 * 状态码为{@code 1}或{@code 0}时提示成功，否则提示错误信息的回调
 */
class ToastResultCallback extends ACallback<BaseTr<Object>> {

    @Override
    public final void onSuccess(BaseTr<Object> data) {
        // Results 1 and 0 show the same success string; any other result, such as 2, falls through
        // to the last branch and shows getErrorMsg().
        if (data.getResult() == 1) {
            ToastUtils.showToastRes(R.string.success, 0);
            throw null;
        } else if (data.getResult() == 0) {
            ToastUtils.showToastRes(R.string.success, 0);
            throw null;
        } else {
            ToastUtils.showToast(0, data.getErrorMsg());
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        // Any transport failure shows one fixed network error string, and the code and msg it
        // receives are not shown.
        ToastUtils.showToastRes(R.string.error_network_common_1, 0);
    }

}
