/*
 * Opens NovelInfoActivity through its static start helper when clicked, using the owning
 * AuthorCenterActivity's mContext.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

import app.util.DebouncedClickListener;

public class AuthorCenterNovelInfoClick extends DebouncedClickListener {

    public final AuthorCenterActivity activity;

    public AuthorCenterNovelInfoClick(AuthorCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // This is the same call, with the same fixed arguments 1 and null, that
        // AuthorCenterNovelListClick makes, so both clicks open the same screen.
        NovelInfoActivity.start(activity.mContext, 1, null);
    }
}
