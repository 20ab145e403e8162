/*
 * Handles one page of the chapter-draft list for DraftBatchReleaseP.loadDraftList. It keeps the
 * presenter and the requested page, so both success and failure are reported against that page
 * number.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.author.entity.DraftListEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

class DraftBatchReleaseP$1
extends ACallback<BaseTr<List<DraftListEntity>>> {
    final DraftBatchReleaseP this$0;
    final int val$page;

    DraftBatchReleaseP$1(DraftBatchReleaseP presenter, int page) {
        this.this$0 = presenter;
        this.val$page = page;
    }

    @Override
    public void a(int errcode, String errmsg) {
        if (this.this$0.activity == null || this.this$0.activity.isDestroyed()) return;
        this.this$0.model.onDraftListError(this.val$page, errmsg);
    }

    @Override
    public void b(BaseTr<List<DraftListEntity>> t) {
        BaseTr<List<DraftListEntity>> tr = t;
        if (this.this$0.activity == null || this.this$0.activity.isDestroyed()) return;
        // A result of 1 with non-null data shows the list, even an empty one; otherwise
        // getErrorMsg() is reported for the same page.
        if (tr.getResult() == 1 && tr.getData() != null) {
            this.this$0.model.showDraftList(this.val$page, tr.getData());
            return;
        }
        this.this$0.model.onDraftListError(this.val$page, tr.getErrorMsg());
    }
}
