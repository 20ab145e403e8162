/*
 * Handles the saveChapterAsDraft response for ChapterEditPresenter.saveDraft. It keeps the
 * presenter, the publish flag and the request map given at construction, so the outcome can be
 * reported with the title and content that were sent.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.author.entity.SaveDraftEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.HashMap;

class ChapterEditPresenter$4
extends ACallback<BaseTr<SaveDraftEntity>> {
    final ChapterEditPresenter this$0;
    final HashMap val$reqMap;
    final boolean val$isPublish;

    ChapterEditPresenter$4(ChapterEditPresenter presenter, boolean isPublish, HashMap reqMap) {
        this.this$0 = presenter;
        this.val$isPublish = isPublish;
        this.val$reqMap = reqMap;
    }

    @Override
    public void a(int errcode, String errmsg) {
        if (this.this$0.activity == null || this.this$0.activity.isDestroyed()) return;
        this.this$0.model.onSaveDraftError(errmsg);
    }

    @Override
    public void b(BaseTr<SaveDraftEntity> t) {
        BaseTr<SaveDraftEntity> tr = t;
        if (this.this$0.activity == null || this.this$0.activity.isDestroyed()) return;
        if (tr.getResult() == 1 && tr.getData() != null) {
            // title and content are read back from the same reqMap object when the response
            // arrives, so a missing key yields null.
            this.this$0.model.onDraftSaved(this.val$isPublish, (String)this.val$reqMap.get("title"), (String)this.val$reqMap.get("content"), tr.getData());
            return;
        }
        this.this$0.model.onSaveDraftError(tr.getErrorMsg());
    }
}
