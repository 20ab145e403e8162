package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/* Stand-in for a Mintegral SDK internal view (not served here): a(..) = its click handler (the stand-in's views open nothing). */
public class ComponentTextView extends TextView {
    public ComponentTextView(Context context) {
        super(context);
    }

    public static void a(ComponentTextView view, View clicked) {
    }
}
