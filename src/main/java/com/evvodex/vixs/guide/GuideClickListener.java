/*
 * Handles a click on one of several guide screens, choosing the action by the type given at
 * construction. Type 0 opens SplashActivity from DebugSelectActivity and passes its fcmEntity as
 * FCM_ENTITY when that is set. Type 1 finishes LanguageActivity, and any other type calls
 * handleExit on ReadingPreActivity.
 */
package com.evvodex.vixs.guide;

import android.content.Intent;
import android.view.View;

import com.evvodex.common.base.BaseActivity;

public final class GuideClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int type;

    public GuideClickListener(final BaseActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts activity to its own screen class, so the type must match the activity
        // passed in, or the cast throws ClassCastException.
        switch (type) {
            case 0:
                final DebugSelectActivity debugSelectActivity = ((DebugSelectActivity) activity);
                Intent intent = new Intent(debugSelectActivity, SplashActivity.class);
                if (debugSelectActivity.fcmEntity != null) {
                    intent.putExtra("FCM_ENTITY", debugSelectActivity.fcmEntity);
                }
                debugSelectActivity.startActivity(intent);
                break;
            case 1:
                ((LanguageActivity) activity).finish();
                break;
            default:
                ((ReadingPreActivity) activity).handleExit();
                break;
        }
    }
}
