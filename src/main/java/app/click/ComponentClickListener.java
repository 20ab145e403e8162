/*
 * One click listener class serves several view types: an integer selector set at construction
 * decides which static handler gets the stored target and the clicked view. The target is kept as
 * Object and cast only at click time, so a selector paired with the wrong target type throws
 * ClassCastException on the click, not at construction.
 */
package app.click;

import android.view.View;

import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

import net.pubnative.lite.sdk.models.NativeAd;

public final class ComponentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ComponentClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 3 map to specific handlers. Every other value, negatives included, goes
        // to the web view handler.
        switch (this.type) {
            case 0:
                ComponentRelativeLayout.a((ComponentRelativeLayout) this.target, view);
                return;
            case 1:
                ComponentScrollView.a((ComponentScrollView) this.target, view);
                return;
            case 2:
                ComponentTextView.a((ComponentTextView) this.target, view);
                return;
            case 3:
                ((NativeAd) this.target).onNativeClick(view);
                return;
            default:
                ComponentWebView.a((ComponentWebView) this.target, view);
                return;
        }
    }
}
