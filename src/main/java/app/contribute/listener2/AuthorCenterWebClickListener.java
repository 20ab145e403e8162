/*
 * Debounced click listener on the author center that starts the author web screen with an explicit
 * intent built from the center's context; the intent carries no extras.
 */
package app.contribute.listener2;

import android.content.Intent;
import android.view.View;

import app.util.DebouncedClickListener;
import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.AuthorWebActivity;

public class AuthorCenterWebClickListener extends DebouncedClickListener {
    
    public final AuthorCenterActivity activity;

    public AuthorCenterWebClickListener(AuthorCenterActivity authorCenterActivity) {
        this.activity = authorCenterActivity;
    }

    @Override
    public void onDebouncedClick(View v) {
        this.activity.startActivity(new Intent(this.activity.mContext, AuthorWebActivity.class));
    }
}
