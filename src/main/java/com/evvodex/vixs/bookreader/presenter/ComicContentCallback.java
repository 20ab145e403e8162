/*
 * Handles the reply to a comic chapter content request, acting only when the reply carries page
 * content.
 */
package com.evvodex.vixs.bookreader.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.bookreader.entity.ComicReadBean;
import com.evvodex.vixs.entity.BaseTr;

class ComicContentCallback extends ACallback<BaseTr<ComicReadBean>> {


    @Override
    public final void onSuccess(BaseTr<ComicReadBean> data) {
        if (data.getResult() == 1) {
            // Only a result of 1 with a non-null, non-empty section_content list goes further; an
            // empty list, a null list or another result code has no effect.
            if (data.getData().getSection_content() != null && data.getData().getSection_content().size() > 0) {
                throw null;
            }
        }
    }

    /**
     * Failures are ignored, so the user is told nothing.
     */
    @Override
    public final void onFailure(int code, String msg) {

    }
}
