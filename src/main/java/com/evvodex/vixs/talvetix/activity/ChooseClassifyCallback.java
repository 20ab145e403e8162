/*
 * Handles a category-list response by checking for result 1 with a non-empty data list; an empty
 * or failed response, and the error handler, do nothing.
 */
package com.evvodex.vixs.talvetix.activity;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.talvetix.entity.ClassifyBean;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

class ChooseClassifyCallback extends ACallback<BaseTr<List<ClassifyBean>>> {
    @Override
    public void a(int errCode, String errMsg) {
    }

    @Override
    public void b(BaseTr<List<ClassifyBean>> listBaseTr) {
        if (listBaseTr.getResult() == 1 && listBaseTr.getData() != null && listBaseTr.getData().size() > 0) {
            List<ClassifyBean> data = listBaseTr.getData();
            // A non-empty result is not handled and ends in a NullPointerException.
            throw null;
        }
    }
}
