/*
 * Response callback for an add-to-library request: on success it records an analytics event
 * through SensorsPool with the book id and deeplink entry and type, and on failure it does
 * nothing.
 */
package app.deeplink;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import app.user.session.LinkConfig;

import d.a0.AppHelper;

/**
 * 添加到书架回调
 *
 */
public class AddToLibraryCallback extends ResponseCallback {
    public final String bookId;
    public final String sourceId;

    public AddToLibraryCallback(String bookId, String sourceId) {
        this.bookId = bookId;
        this.sourceId = sourceId;
    }

    @Override
    public void onSuccess(Object o) {
        BaseTr baseTr = (BaseTr) o;
        // The second argument is the normalized LOCAL_LANGUAGE setting, which falls back to the
        // English language code, followed by "_1_" and the source id.
        SensorsPool.addToLibrary(bookId,
                LinkConfig.normalizeLanguage(AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())) + "_1_" + sourceId,
                SensorEvents.AddToLibraryEntry.deeplink, SensorEvents.AddToLibraryType.addBookseflDeeplink);
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
