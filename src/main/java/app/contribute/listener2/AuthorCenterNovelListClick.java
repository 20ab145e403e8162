/*
 * Opens NovelInfoActivity through its static start helper when clicked, using the owning
 * AuthorCenterActivity's mContext.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

import app.util.DebouncedClickListener;

public class AuthorCenterNovelListClick extends DebouncedClickListener {

    public final AuthorCenterActivity activity;

    public AuthorCenterNovelListClick(AuthorCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // It passes the fixed arguments 1 and null exactly as AuthorCenterNovelInfoClick does, so
        // the two listeners behave the same.
        NovelInfoActivity.start(activity.mContext, 1, null);
    }
}
