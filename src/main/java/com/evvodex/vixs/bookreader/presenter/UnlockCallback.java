/*
 * Handles the reply to a chapter unlock request, branching on whether the server returned result 1
 * with an UnLockBean payload.
 */
package com.evvodex.vixs.bookreader.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.bookreader.page.bean.UnLockBean;
import com.evvodex.vixs.entity.BaseTr;

/**
 * 章节解锁回调
 */
class UnlockCallback extends ACallback<BaseTr<UnLockBean>> {


    @Override
    public final void onSuccess(BaseTr<UnLockBean> data) {
        // A result of 1 with null data takes the else branch, the same as any other result code.
        if (data.getResult() == 1 && data.getData() != null) {
            UnLockBean unLockBean = data.getData();
            throw null;
        } else {
            throw null;
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        throw null;
    }

}
