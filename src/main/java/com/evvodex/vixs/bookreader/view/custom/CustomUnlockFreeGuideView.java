/*
 * Builds a bar from the linear_button layout that spans the screen width and sits at the bottom,
 * and keeps its views in a LinearButtonBinding. The constructor looks up each required child in a
 * fixed order and throws if one is absent. setModeNight only flips the selected state of the bound
 * layout.
 */
package com.evvodex.vixs.bookreader.view.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;

import app.ui.binding.LinearButtonBinding;

import d.a0.AppHelper;

public class CustomUnlockFreeGuideView extends LinearLayout {
    public LinearButtonBinding binding;
    public BookChapterBean chapter;

    public CustomUnlockFreeGuideView(Context context) {
        super(context);

        // inflate view
        View inflate = LayoutInflater.from(context).inflate(R.layout.linear_button, this, false);
        // Inflating with attachToRoot false and then calling addView makes the inflated tree this
        // view's single child.
        this.addView(inflate);

        // id of the view that is checked last, reported if it is missing
        int missingId = R.id.button;
        Button button = inflate.findViewById(R.id.button);
        if (button != null) {
            // The inflated root is passed twice to the binding, once as its root and once as its
            // layout field.
            LinearLayout rootLayout = (LinearLayout) inflate;
            missingId = R.id.firstLabel;
            TextView textView1 = inflate.findViewById(R.id.firstLabel);
            if (textView1 != null) {
                missingId = R.id.textView8;
                TextView textView2 = inflate.findViewById(R.id.textView8);
                if (textView2 != null) {
                    binding = new LinearButtonBinding(rootLayout, button, rootLayout, textView1, textView2);

                    // The width is the full screen width and the height wraps the content; the
                    // gravity places the bar at the bottom of its parent.
                    LayoutParams params = new LayoutParams(AppHelper.getScreenWidth(), LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM;
                    binding.linearLayout.setLayoutParams(params);
                    return;
                }
            }
        }
        // This line is reached only when a lookup returned null, and missingId still holds the id
        // of that failed lookup.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setModeNight(boolean modeNight) {
        binding.linearLayout.setSelected(modeNight);
    }

    public interface GuideListener {
    }

}
