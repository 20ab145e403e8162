/*
 * Reports a successful bookshelf add for a deep-linked book to analytics, with an id built from
 * the app language and the book id; failures are ignored.
 */
package com.evvodex.vixs.channel;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.utils.LanguageUtil;

class AddBookshelfCallback extends ACallback<BaseTr<Object>> {
    public final String eventFlag;
    public final String bookId;

    public AddBookshelfCallback(String bookId) {
        eventFlag = "1";
        this.bookId = bookId;
    }

    @Override
    public void onFail(int i, String message) {
    }

    @Override
    public void onSuccess(BaseTr<Object> objectBaseTr) {
        // The id has the form language_1_bookId, so a normalized language L and book 42 give
        // L_1_42; the stored LOCAL_LANGUAGE is used, or the English code when none is stored.
        String oId = LanguageUtil.normalizeLanguage(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())) + "_" + 1 + "_" + bookId;
        SensorsPool.addToLibrary(eventFlag, oId, "deeplink", "add_booksefl_deeplink");
    }
}
