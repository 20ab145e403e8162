package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

import app.http.callback.RequestCallback;

/**
 * Implements RequestCallback but only keeps the NovelInfoActivity it was built with. It declares
 * no methods besides its constructor.
 */
public class NovelInfoUploadRequestCallback implements RequestCallback {

    public final NovelInfoActivity activity;

    public NovelInfoUploadRequestCallback(NovelInfoActivity activity) {
        this.activity = activity;
    }

}
