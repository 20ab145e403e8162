package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

import app.http.callback.RequestCallback;

/**
 * Holds the activity and adds no behavior of its own.
 */
public class NovelInfoCallback2 implements RequestCallback {

    public final NovelInfoActivity activity;

    public NovelInfoCallback2(NovelInfoActivity activity) {
        this.activity = activity;
    }

}
