package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/* Stand-in for a Mintegral SDK internal view (not served here): a(..) = its click handler (opens nothing). */
public class ComponentWebView extends WebView {
    public ComponentWebView(Context context) {
        super(context);
    }

    public static void a(ComponentWebView view, View clicked) {
    }
}
