/*
 * Sends fire-and-forget statistics to the server. Each static method builds an ApiRequest for one
 * endpoint path, adds its arguments as text parameters and executes it with a callback whose
 * success only casts the response to BaseTr and whose failure does nothing, so callers get no
 * result. The search and discover reports also add network_type from getNetworkType. Nothing is
 * shared between calls.
 */
package app.stat;


import com.evvodex.vixs.entity.BaseTr;

import d.a0.AppHelper;

import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.app.FastManager;

public class StatReporter {
    /**
     * Posts to v3.search/stat: searchType goes under action_type, actionType under object_type,
     * referer under object_value and referValue under book_id, each as text.
     */
    public static void reportSearchStat(int searchType, int actionType, int referer, String referValue) {
        ApiRequest param = new ApiRequest("v3.search/stat");
        param.addParam("action_type", "" + searchType);
        param.addParam("object_type", "" + actionType);
        param.addParam("object_value", "" + referer);
        param.addParam("book_id", "" + referValue);
        param.addParam("network_type", getNetworkType());
        // Seconds since the epoch by integer division, e.g. 12345 ms gives 12.
        param.addParam("trigger_time", "" + System.currentTimeMillis() / 1000);
        // The outcome is dropped; nothing retries or reports a failed post.
        param.execute(new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                BaseTr response = (BaseTr) obj;
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Posts to recommend/stat with the groom type, book id, slotId as book_type and the groom id;
     * channel is added with a null value.
     */
    public static void reportRecommendGroom(String channelId, String grommType, String bookId, String slotId, String groomId) {
        ApiRequest param = new ApiRequest("recommend/stat");
        param.addParam("channel", null);
        param.addParam("groom_type", grommType);
        param.addParam("book_id", bookId);
        param.addParam("book_type", slotId);
        param.addParam("groom_id", groomId);
        param.execute(new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                BaseTr response = (BaseTr) obj;
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Posts to the same recommend/stat path as reportRecommendGroom, but with channelId as channel
     * and no groom_id.
     */
    public static void reportRecommendClick(String channelId, String grommType, String bookId, String slotId) {
        ApiRequest param = new ApiRequest("recommend/stat");
        param.addParam("channel", channelId);
        param.addParam("groom_type", grommType);
        param.addParam("book_id", bookId);
        param.addParam("book_type", slotId);
        param.execute(new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                BaseTr response = (BaseTr) obj;
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Posts to v3.discover/stat; numeric arguments become text, while referValue and bookId are
     * sent as given.
     */
    public static void reportDiscoverStat(int columnId, int actionType, int referer, String referValue, String bookId) {
        ApiRequest param = new ApiRequest("v3.discover/stat");
        param.addParam("column_id", "" + columnId);
        param.addParam("action_type", "" + actionType);
        param.addParam("object_type", "" + referer);
        param.addParam("object_value", referValue);
        param.addParam("book_id", bookId);
        param.addParam("network_type", getNetworkType());
        param.execute(new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                BaseTr response = (BaseTr) obj;
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Posts to v3.search/clickSearchBook with the search log id, book type and id, and click_time
     * in whole seconds.
     */
    public static void reportSearchClick(String id, int type, String bookId) {
        ApiRequest param = new ApiRequest("v3.search/clickSearchBook");
        param.addParam("log_id", id);
        param.addParam("book_type", "" + type);
        // Concatenation turns a null bookId into the text "null".
        param.addParam("book_id", "" + bookId);
        param.addParam("click_time", "" + (System.currentTimeMillis() / 1000));
        param.execute(new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                BaseTr response = (BaseTr) obj;
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Returns the AppHelper.getNetType value as text, or "-1" when that lookup throws, so network_type is never
     * left out.
     */
    public static String getNetworkType() {
        try {
            return "" + AppHelper.getNetType(FastManager.getInstance().application).value;
        } catch (Exception e) {
            e.printStackTrace();
            return -1 + "";
        }
    }
}
