/*
 * Builds the fixed event names and parameter maps for reading, invite and rating events, and hands
 * them to AnalyticsEvent.
 */
package com.evvodex.vixs.analytics.fb_analytics;

import android.app.Activity;

import kotlin.collections.MapsKt;

import com.evvodex.vixs.utils.UserUtils;

import java.util.HashMap;

/**
 * fb 事件上报工具类
 */

public class LogEventUtils {

    /**
     * 阅读类型事件上报
     *
     * @param type  类型
     */
    public static void logReadBook(String type,String bookId,String bookTitle) {
        HashMap hashMap = MapsKt.hashMapOf(kotlin.TuplesKt.to("channel", type), kotlin.TuplesKt.to("book_id", bookId));
        hashMap.put("book_title",bookTitle);
        // Type is sent here as an empty value, so "reed_book" events from this method carry the
        // same four keys as those from logReadEven.
        hashMap.put("Type","");
        AnalyticsEvent.logEventWithParams(hashMap, "reed_book");
    }

    /**
     * 阅读类型事件上报, with the "Type" value given by the caller.
     */
    public static void logReadEven(String type, String bookId, String bookTitle, String typeValue) {
        HashMap hashMap = MapsKt.hashMapOf(kotlin.TuplesKt.to("channel", type), kotlin.TuplesKt.to("book_id", bookId));
        hashMap.put("book_title", bookTitle);
        hashMap.put("Type", typeValue);
        AnalyticsEvent.logEventWithParams(hashMap, "reed_book");
    }

    /**
     * 邀请分享事件上报: the share channel, e.g. "Line", "whatsapp" or "FB".
     */
    public static void traceEventInvitor(Activity activity, String channel) {
        // The activity argument is not read; only the channel goes out, as the value of the
        // "invitor" parameter.
        AnalyticsEvent.logEvent("invitor", channel);
    }

    /**
     * 应用内评分事件上报
     */
    public static void logScoreExposure() {
        // Without a signed-in user, nothing is logged; otherwise the user id is sent as text.
        if (UserUtils.getCurrentUser() != null) {
            AnalyticsEvent.logEvent("score_exposure", UserUtils.getCurrentUser().getId() + "");
        }
    }
}
