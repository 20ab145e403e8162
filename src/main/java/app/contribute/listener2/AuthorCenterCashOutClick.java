/*
 * Opens CashOutListActivity when clicked, launching it through the owning AuthorCenterActivity
 * with that activity's mContext as the intent's context.
 */
package app.contribute.listener2;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.CashOutListActivity;

import app.util.DebouncedClickListener;

public class AuthorCenterCashOutClick extends DebouncedClickListener {

    public final AuthorCenterActivity activity;

    public AuthorCenterCashOutClick(AuthorCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The explicit intent carries no extras, so nothing from the author center is passed on to
        // CashOutListActivity.
        activity.startActivity(new Intent(activity.mContext, CashOutListActivity.class));
    }
}
