/*
 * Opens MsgListActivity when clicked, launching it through the owning AuthorCenterActivity with
 * that activity's mContext as the intent's context.
 */
package app.contribute.listener2;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.MsgListActivity;

import app.util.DebouncedClickListener;

public class AuthorCenterMsgListClick extends DebouncedClickListener {

    public final AuthorCenterActivity activity;

    public AuthorCenterMsgListClick(AuthorCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // No extras are put on the intent, so MsgListActivity receives nothing from the author
        // center screen.
        activity.startActivity(new Intent(activity.mContext, MsgListActivity.class));
    }
}
