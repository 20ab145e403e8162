/*
 * Wraps a LinearLayout so that each attach to a window can report an exposure through the
 * StatAction callback set with setExposureListen. The attach handler throttles reports by
 * comparing the current time with the time of the last report that actually fired. The other
 * public fields carry event and source data for callers.
 */
package com.evvodex.vixs.analytics.exposure;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evvodex.vixs.analytics.entity.EventDataBean;

import app.stat.callback.StatAction;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;

import java.util.Objects;

public class ExposureLinearLayout extends LinearLayout {

    public String tag = getClass().getSimpleName();
    public StatAction exposureListener;
    /**
     * Time in milliseconds of the last fired report; because it starts at zero, the first attach
     * with a listener always reports.
     */
    public long lastExposureTime = 0L;
    public String sourceId;
    public String sourceName;
    public EventDataBean eventData;

    public ExposureLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        System.currentTimeMillis();
        if (eventData != null) {
            Objects.requireNonNull(ExposeTracker.getInstance());
        }
        long endTime = System.currentTimeMillis();
        if (exposureListener != null) {
            // Only a fired report moves lastExposureTime. After a report at 10,000 ms, an attach
            // at 10,500 (500 ms later) is skipped and one at 10,900 (900 ms later) fires.
            long duration = endTime - lastExposureTime;
            // Report at most once every 800 ms
            if (duration > 800L) {
                exposureListener.perform();
                lastExposureTime = endTime;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (eventData != null) {
            System.currentTimeMillis();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void setExposureListen(StatAction exposureListener) {
        this.exposureListener = exposureListener;
    }
}
