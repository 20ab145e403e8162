/*
 * Click handler for FeedBackTypeActivity: type 0 finishes the activity, and every other type,
 * including negative values, opens the feedback history through openHistory.
 */
package com.evvodex.vixs.main.activity;

import android.view.View;

public final class FeedBackTypeClickListener implements View.OnClickListener{

    public  final int type;
    public final FeedBackTypeActivity activity;

    public FeedBackTypeClickListener(FeedBackTypeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        switch (this.type){
            case 0:
                this.activity.finish();
                break;
            default:
                this.activity.openHistory();
                break;
        }

    }
}
