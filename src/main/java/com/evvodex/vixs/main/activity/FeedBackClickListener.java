/*
 * Click handler for FeedBackActivity: type 0 finishes the activity, and every other type,
 * including negative values, submits the feedback through submitFeedback.
 */
package com.evvodex.vixs.main.activity;

import android.view.View;

public final  class FeedBackClickListener implements  View.OnClickListener{

    public  final  int type;
    public  final FeedBackActivity activity;

    public FeedBackClickListener(FeedBackActivity activity, int type) {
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
                this.activity.submitFeedback();
                break;
        }
    }
}
