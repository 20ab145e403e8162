package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

/* Stand-in for a Mintegral SDK internal view (not served here): a(..) = its click handler (the stand-in's views open nothing). */
public class ComponentScrollView extends ScrollView {
    public ComponentScrollView(Context context) {
        super(context);
    }

    public static void a(ComponentScrollView view, View clicked) {
    }
}
