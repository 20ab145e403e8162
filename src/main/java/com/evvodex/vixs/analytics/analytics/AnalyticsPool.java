/*
 * Builds analytics requests for search, recommendation, discovery, book and task actions, and also
 * stores or hands off event records. Eight methods build a PutRequest on one server path and call
 * c with string key-value pairs, then call f with an ACallback. Most of those callbacks have empty
 * a and b bodies, so nothing reacts to the result. Many of these requests include getNetworkType
 * and a trigger time counted in seconds. saveAnalyticData instead builds an AnalyticBean and
 * either gives it to AnalyticsUploadTask or saves it, and eventsBaseUrl picks the host for that
 * upload.
 */
package com.evvodex.vixs.analytics.analytics;

import android.text.TextUtils;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PutRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.assist.Network$NetType;
import com.evvodex.vixs.analytics.analytics.entity.AnalyticBean;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.entity.BaseTr;

public class AnalyticsPool {

    /**
     * Fixes action_type at "1" and object_type at "4". The int objectValue becomes decimal text,
     * and bookId + "" turns a null bookId into the text null.
     */
    public static void postSearchStat(int objectValue, String bookId) {
        PutRequest request = new PutRequest("v3.search/stat");
        request.c("action_type", "1");
        request.c("object_type", "4");
        request.c("object_value", objectValue + "");
        request.c("book_id", bookId + "");
        request.c("network_type", getNetworkType());
        // The time is in seconds, not milliseconds: integer division drops the remainder, e.g.
        // 1999 ms gives "1".
        request.c("trigger_time", System.currentTimeMillis() / 1000 + "");
        request.f(new ACallback<BaseTr>() {
            @Override
            public void a(int code, String msg) {

            }

            @Override
            public void b(BaseTr baseTr) {

            }
        });
    }

    /**
     * The search stat of another object type than a book (3: a keyword), in the same form as above.
     */
    public static void postSearchStat(int objectType, int objectValue, String bookId) {
        PutRequest request = new PutRequest("v3.search/stat");
        request.c("action_type", "1");
        request.c("object_type", objectType + "");
        request.c("object_value", objectValue + "");
        request.c("book_id", bookId + "");
        request.c("network_type", getNetworkType());
        request.c("trigger_time", System.currentTimeMillis() / 1000 + "");
        request.f(new ACallback<BaseTr>() {
        });
    }

    /**
     * The parameter names differ from the keys: position fills groom_type and id fills groom_id.
     * Unlike the search methods, this adds no network type or time, and bookId is passed in
     * without conversion.
     */
    public static void postRecommendStat(String position, String bookId, String bookType, String id) {
        PutRequest request = new PutRequest("recommend/stat");
        request.c("groom_type", position);
        request.c("book_id", bookId);
        request.c("book_type", bookType);
        request.c("groom_id", id);
        request.f(new ACallback<BaseTr>() {

            @Override
            public void a(int code, String msg) {

            }

            @Override
            public void b(BaseTr baseTr) {

            }
        });
    }

    /**
     * Uses the same path as postRecommendStat, but carries channel in place of groom_id.
     */
    public static void postRecommendChannelStat(String channel, String position, String bookId, String bookType) {
        PutRequest request = new PutRequest("recommend/stat");
        request.c("channel", channel);
        request.c("groom_type", position);
        request.c("book_id", bookId);
        request.c("book_type", bookType);
        request.f(new ACallback<BaseTr>() {

            @Override
            public void a(int code, String msg) {

            }

            @Override
            public void b(BaseTr baseTr) {

            }
        });
    }

    /**
     * The parameter names do not match the keys: groomType fills column_id and broadType fills
     * object_type. No trigger time is added.
     */
    public static void postDiscoverStat(int groomType, int actionType, int broadType, String objectValue, String bookId) {
        PutRequest request = new PutRequest("v3.discover/stat");
        request.c("column_id", groomType + "");
        request.c("action_type", actionType + "");
        request.c("object_type", broadType + "");
        request.c("object_value", objectValue);
        request.c("book_id", bookId);
        request.c("network_type", getNetworkType());
        request.f(new ACallback<BaseTr>() {

            @Override
            public void a(int code, String msg) {

            }

            @Override
            public void b(BaseTr baseTr) {

            }
        });
    }

    /**
     * Stamps click_time in seconds and carries log_id and the book type, but adds no network type.
     */
    public static void postClickSearchBook(int bookType, String logId, String bookId) {
        PutRequest request = new PutRequest("v3.search/clickSearchBook");
        request.c("log_id", logId);
        request.c("book_type", bookType + "");
        request.c("book_id", bookId + "");
        request.c("click_time", System.currentTimeMillis() / 1000 + "");
        request.f(new ACallback<BaseTr>() {

            @Override
            public void a(int code, String msg) {

            }

            @Override
            public void b(BaseTr baseTr) {

            }
        });
    }

    /**
     * Uses the same fixed action_type "1" as postSearchStat, but object_type "6". bookId is an int
     * here, so it can never become the text null.
     */
    public static void postBookStat(int objectValue, int bookId) {
        PutRequest request = new PutRequest("v3.book/stat");
        request.c("action_type", "1");
        request.c("object_type", "6");
        request.c("object_value", objectValue + "");
        request.c("book_id", bookId + "");
        request.c("network_type", getNetworkType());
        request.c("trigger_time", System.currentTimeMillis() / 1000 + "");
        request.f(new ACallback<BaseTr>() {
            @Override
            public void a(int code, String msg) {

            }

            @Override
            public void b(BaseTr baseTr) {

            }
        });
    }

    /**
     * Builds one analytics record. sendNow uploads it at once through AnalyticsUploadTask; otherwise
     * it is stored with LitePal and goes out with the next ExposeTracker batch.
     */
    public static void saveAnalyticData(String eventName, EventDataBean eventData, boolean sendNow) {
        AnalyticBean bean = new AnalyticBean();
        bean.setEvent_name(eventName);
        // This time is in milliseconds, unlike the seconds-based times in the stat methods, e.g.
        // 1999 ms stays "1999".
        bean.setEvent_time(System.currentTimeMillis() + "");
        bean.setNetwork_info(getNetworkType());
        bean.setEvent_data(eventData);
        // On the sendNow path neither eventData nor bean is saved locally, so the record is held
        // only by the upload task.
        if (sendNow) {
            new AnalyticsUploadTask().execute(bean);
        } else {
            // eventData is saved before bean and is skipped when null, so a bean without event
            // data is still stored.
            if (eventData != null) {
                eventData.save();
            }
            bean.save();
        }
    }

    /**
     * Task stat in the same form as postSearchStat: object_type and object_value identify the task.
     */
    public static void statTask(int actionType, int objectType, int objectValue, int bookId) {
        PutRequest request = new PutRequest("v3.task/stat");
        // Unlike the search and book stats, action_type comes from the caller instead of being
        // fixed at "1".
        request.c("action_type", actionType + "");
        request.c("object_type", objectType + "");
        request.c("object_value", objectValue + "");
        request.c("book_id", bookId + "");
        request.c("network_type", getNetworkType());
        request.c("trigger_time", System.currentTimeMillis() / 1000 + "");
        request.f(new ACallback<BaseTr>() {
            @Override
            public void a(int code, String msg) {

            }

            @Override
            public void b(BaseTr baseTr) {

            }
        });
    }

    /**
     * The events server's base URL: the given host, or the debug server when one is set
     * (KEY_DEBUG_URL), which then takes the events too.
     */
    public static String eventsBaseUrl(String host) {
        String debugUrl = SPUtils.getString2("KEY_DEBUG_URL", "");
        // TextUtils.isEmpty is true for null and for "", so either value falls back to host. Any
        // other stored value wins, even one that is not a valid URL.
        return TextUtils.isEmpty(debugUrl) ? host : debugUrl;
    }

    // Falls back to "-1" when the network state cannot be read.
    public static String getNetworkType() {
        String netType = "-1";
        try {
            Network$NetType network = Network.a(FastManager.getInstance().application);
            // A NullPointerException from a null result, or any other exception from the lookup,
            // is caught and leaves "-1". Otherwise value is turned into its text form.
            netType = network.value + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netType;
    }

}
