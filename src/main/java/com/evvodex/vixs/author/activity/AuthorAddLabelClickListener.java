/*
 * Routes a click on the label-adding screen by the integer given at construction. Code 0 closes
 * the activity. Any other value, not just 1, calls the activity's static confirmSelection with
 * that activity.
 */
package com.evvodex.vixs.author.activity;

import android.view.View;

public final class AuthorAddLabelClickListener implements View.OnClickListener {
    public final int action;
    public final AuthorAddLabelActivity activity;

    public AuthorAddLabelClickListener(final AuthorAddLabelActivity activity, final int param) {
        this.action = param;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                final AuthorAddLabelActivity activity = this.activity;
                activity.finish();
                return;
            }
            default: {
                final AuthorAddLabelActivity activity = this.activity;
                AuthorAddLabelActivity.confirmSelection(activity);
            }
        }
    }
}
