package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/* Stand-in for a Mintegral SDK internal view (not served here): a(..) = its click handler (the stand-in's views open nothing). */
public class ComponentRelativeLayout extends RelativeLayout {
    public ComponentRelativeLayout(Context context) {
        super(context);
    }

    public static void a(ComponentRelativeLayout view, View clicked) {
    }
}
