package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/* Stand-in for a Mintegral SDK internal view (not served here): its ad-feedback choices; b(..) = a choice was tapped, which checks it. */
public class FeedBackLinerLayout extends LinearLayout {
    public FeedBackLinerLayout(Context context) {
        super(context);
    }

    public static void b(FeedBackLinerLayout layout, RadioButton choice, View clicked) {
        choice.setChecked(true);
    }
}
