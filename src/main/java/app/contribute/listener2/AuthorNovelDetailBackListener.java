/*
 * Finishes the novel detail screen whenever its DebouncedClickListener base passes a click on to
 * onDebouncedClick.
 */
package app.contribute.listener2;

import android.view.View;

import app.util.DebouncedClickListener;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;

public class AuthorNovelDetailBackListener extends DebouncedClickListener {
    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDetailBackListener(AuthorNovelDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.finish();
    }
}
