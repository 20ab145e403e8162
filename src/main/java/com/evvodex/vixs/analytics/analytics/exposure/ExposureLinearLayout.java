/*
 * A LinearLayout that carries one analytics event (name, data and page) and reports it in two
 * ways. On each window attach it calls the exposure listener, limited to one call per 800 ms.
 * expose() saves the event through AnalyticsPool when the named page is on top. bindData or
 * setEventData must run before expose() can save anything.
 */
package com.evvodex.vixs.analytics.analytics.exposure;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;

/**
 * 埋点使用
 */
public class ExposureLinearLayout extends LinearLayout implements IExposureView {

    public EventDataBean eventData; // 事件数据
    public long lastExposeTime = 0;     // 上次曝光的时间
    public ExposureListen listener;
    public String eventName;
    public String pageName;

    public ExposureLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        long time = System.currentTimeMillis();
        if (eventData != null) {
            // Only makes sure the tracker singleton exists; the returned instance is not kept.
            ExposeTracker.getInstance();
        }

        // 避免重复请求
        long now = System.currentTimeMillis();
        if (listener != null) {
            // lastExposeTime starts at 0, so the first attach always fires. For example, attaches
            // at 1000 and 1500 ms fire once, and the next call fires only after 1800 ms.
            if (now - lastExposeTime > 800) { //  防抖
                listener.onExpose();
                lastExposeTime = now;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (eventData != null) {
            long time = System.currentTimeMillis();
        }

    }

    public void bindData(String eventName, EventDataBean eventData, String pageName) {
        this.eventName = eventName;
        setEventData(eventData, pageName);
    }

    public void setEventData(EventDataBean eventData, String pageName) {
        this.eventData = eventData;
        this.pageName = pageName;
    }

    /**
     * Stores one exposure record while the bound page is on screen; the tracker's set keeps a
     * bound record from being stored twice until it is cleared.
     */
    public void expose() {
        // && short-circuits, so the record enters exposedSet only after every other check has
        // passed; a call made on another page leaves it free to be saved later.
        if (eventData != null && eventName != null && pageName != null && ExposeTracker.isCurrentPage(pageName)
                && ExposeTracker.getInstance().exposedSet.add(eventData)) {
            eventData.curr_page = pageName;
            AnalyticsPool.saveAnalyticData(eventName, eventData, false);
        }
    }

    public void setExposureListen(ExposureListen exposureListen) {
        this.listener = exposureListen;
    }
}
