/*
 * Relative-layout widget with a timer getter, a scroll setter and its own measuring step.
 */
package com.evvodex.vixs.widget;

import android.os.CountDownTimer;
import android.widget.RelativeLayout;

public class SignView extends RelativeLayout {

    public CountDownTimer getTimer() {
        return null;
    }

    public void setScroll(boolean scroll) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent pass measures the children and records this view's size before anything else
        // in this method runs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        throw null;
    }

    protected SignView() {
        super(null);
    }
}
