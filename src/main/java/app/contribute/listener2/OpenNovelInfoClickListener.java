/*
 * Opens NovelInfoActivity from AuthorCenterActivity's context with the value 2 and a null third
 * argument, receiving clicks through DebouncedClickListener's onDebouncedClick.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

import app.util.DebouncedClickListener;

public class OpenNovelInfoClickListener extends DebouncedClickListener {
    public final AuthorCenterActivity activity;

    public OpenNovelInfoClickListener(AuthorCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        NovelInfoActivity.start(activity.mContext, 2, null);
    }
}
