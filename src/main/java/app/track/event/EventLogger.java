/*
 * Static helpers that turn app actions into analytics events and send them to one of three sinks:
 * AppHelper.logEvent for book events such as shelf adds, comments, reads and unlocks; the Facebook
 * AppEventsLogger for purchases, subscriptions and spent credits; and AppsFlyer for cancellations,
 * invites and purchases. Each call copies the caller's strings into a HashMap or Bundle under
 * fixed keys and logs it at once, and nothing is kept between calls. The Facebook methods read
 * AppHelper.appContext, which must be set first. logCancelPurchase, logFacebookPurchase,
 * logFacebookSubscribe, logCancelSelfPurchase and logAppsFlyerPurchase return without logging
 * while PaymentManager.afEnabled is false.
 */
package app.track.event;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.evvodex.common.utils.LanguageType;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import d.a0.AppHelper;

import app.jalrafen.PaymentManager;
import app.user.session.LinkConfig;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Handles all event logging for analytics.
 * */
public class EventLogger {

    /**
     * Reports an AppsFlyer "cancel_purchase" event whose revenue is the negated number parsed from
     * bookId, with 0.00 as the parse fallback: a bookId of "4.99" is sent as -4.99. recharge_type
     * goes in as the content id. Any exception while building or sending is caught and printed, so
     * the caller never sees a failure.
     */
    public static void logCancelPurchase(String bookId,String recharge_type){
        if (!PaymentManager.afEnabled){
            return;
        }
        try {
            HashMap eventValue = new HashMap();
            eventValue.put(AFInAppEventParameterName.REVENUE, -AppHelper.parseDouble(bookId,0.00d));
            eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, "PURCHASE_GOLD");
            eventValue.put(AFInAppEventParameterName.CONTENT_ID,recharge_type);
            eventValue.put(AFInAppEventParameterName.CURRENCY, PaymentManager.currentCurrency());
            // The context comes from FacebookSdk rather than from a parameter, and the map is sent
            // directly instead of through logAppsFlyerEvent.
            AppsFlyerLib.getInstance().logEvent(FacebookSdk.getApplicationContext(),"cancel_purchase", eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *
     * 添加书籍到书架
     *
     * @param moduleName 模块名
     * @param bookId 书籍ID
     * @param bookName 书籍名称
     * @param bookType 书籍类型
     */
    public static void logAddBookToShelf(String moduleName, String bookId, String bookName,String bookType){
       HashMap<String,Object> params = new HashMap<>();
       params.put("channel",moduleName);
       params.put("book_id",bookId);
       params.put("book_title",bookName);
       params.put("book_type",bookType);
       // Event names and keys are sent as literal strings, so renaming one changes what is
       // received under that event.
       AppHelper.logEvent("AddBook_to_bookself",params);

    }
    /**
     *
     * 评论书籍内容
     *
     * @param moduleName 模块名
     * @param bookId 书籍ID
     * @param bookName 书籍名称
     */
    public static void logComment(String moduleName, String bookId,String bookName){
       HashMap<String,Object> params = new HashMap<>();
       params.put("channel",moduleName);
       params.put("book_id",bookId);
       params.put("book_title",bookName);
       AppHelper.logEvent("Comment",params);

    }

    /**
     *
     * 阅读书籍内容
     *
     * @param moduleName 模块名
     * @param bookId 书籍ID
     * @param bookName 书籍名称
     * @param bookType 书籍类型
     */
    public static void logReadBook(String moduleName, String bookId,String bookName,String bookType){
       HashMap<String,Object> params = new HashMap<>();
       params.put("channel",moduleName);
       params.put("book_id",bookId);
       params.put("book_title",bookName);
       // The book type goes under "Type" here and in logUnlockBook, but under "book_type" in
       // logAddBookToShelf.
       params.put("Type",bookType);
       AppHelper.logEvent("reed_book",params);

    }
    /**
     *
     * 解锁书籍内容
     *
     * @param unlockType 解锁方式
     * @param bookId 书籍ID
     * @param bookName 书籍名称
     * @param bookType 书籍类型
     */
    public static void logUnlockBook(String unlockType, String bookId,String bookName,String bookType){
        HashMap<String,Object> params = new HashMap<>();
        params.put("unlock_type",unlockType);
        params.put("book_id",bookId);
        params.put("book_title",bookName);
        params.put("Type",bookType);
        AppHelper.logEvent("unlock_book",params);
    }

    //===========================================================================
    // Facebook Events
    //===========================================================================

    /**
     * 充值购买
     * */
    public static void logFacebookPurchase(String payResult,String orderNo,String rechargeType,String currency,String bookId,long durationMs){
        if (!PaymentManager.afEnabled){
            return;
        }

        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        // bookId must not be null. A bookId of "0" leaves the content id empty; any other value
        // becomes the normalized stored language, falling back to English, joined to the id with
        // "_", as in <language>_123.
        if (bookId.equals("0")){
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,"");
        }else {
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,LinkConfig.normalizeLanguage(AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()))+"_"+bookId);
        }
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        // A payResult that does not parse is summed as 0.00 here; the strict parse below handles
        // it differently.
        double sumValue = AppHelper.parseDouble(payResult,0.00d);
        params.putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, sumValue);
        // fb_order_id carries the recharge type and fb_charge_order_id the order number;
        // durationMs goes out as fb_order_time unchanged.
        params.putString("fb_order_id", rechargeType);
        params.putString("fb_charge_order_id", orderNo);
        params.putLong("fb_order_time", durationMs);

        // Throws NullPointerException if the application context is not set yet, before it is
        // read.
        Objects.requireNonNull(AppHelper.appContext);
        AppEventsLogger logger = AppEventsLogger.newLogger(AppHelper.appContext);
        // The purchase is always logged in the currency of Locale.US; the currency argument only
        // reaches the bundle.
        Currency cur = Currency.getInstance(Locale.US);
        // new BigDecimal parses strictly, so a payResult such as "" or "abc" throws
        // NumberFormatException here, after the bundle is built but before anything is logged.
        BigDecimal param = new BigDecimal(payResult);
        logger.logPurchase(param, cur, params);
    }
    /**
     * 阅读付费弹框点击
     * */
    public static void logReaderPayPopClick(String book_id,String chapter,String status){
        HashMap<String,Object> params = new HashMap<>();
        params.put("book_id",book_id);
        params.put("chapter_id",chapter);
        params.put("button",status);
        AppHelper.logEvent("ReaderPayPopClick",params);
    }
    /**
     * 调用 FaceBook 接口（Spend Credits)
     */
    public static void logFacebookSpentCredits(String bookId, double goldNum) {
        // Not gated by PaymentManager.afEnabled, and unlike the purchase methods it builds the
        // content id even when bookId is "0".
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, LinkConfig.normalizeLanguage(
                AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())) + "_" +
                        bookId);
        params.putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, goldNum);
        Objects.requireNonNull(AppHelper.appContext);
        // goldNum is sent twice: as the event's value and as the summed value in the bundle.
        AppEventsLogger.newLogger(AppHelper.appContext)
                .logEvent(
                        AppEventsConstants.EVENT_NAME_SPENT_CREDITS,
                        goldNum, params
                );
    }

    /**
     * 充值和续订
     * */
    public static void logFacebookSubscribe(String payResult,String orderNo,String rechargeType,String currency,String bookId,long durationMs){
        // Builds the same bundle as logFacebookPurchase but logs EVENT_NAME_SUBSCRIBE with the
        // leniently parsed value, so a non-numeric payResult is logged as 0 rather than throwing.
        if (!PaymentManager.afEnabled){
            return;
        }
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        if (bookId.equals("0")){
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,"");
        }else {
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,LinkConfig.normalizeLanguage(AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()))+"_"+bookId);
        }
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        double sumValue = AppHelper.parseDouble(payResult,0.00d);
        params.putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, sumValue);
        params.putString("fb_order_id", rechargeType);
        params.putString("fb_charge_order_id", orderNo);
        params.putLong("fb_order_time", durationMs);
        Objects.requireNonNull(AppHelper.appContext);
        AppEventsLogger logger = AppEventsLogger.newLogger(AppHelper.appContext);
        logger.logEvent(AppEventsConstants.EVENT_NAME_SUBSCRIBE, AppHelper.parseDouble(payResult,0.00d),params);
    }
    //===========================================================================
    // AppsFlyer Events
    //===========================================================================

    /**
     * 自己取消购买收费
     */
    public static void logCancelSelfPurchase(Context context) {
        if (!PaymentManager.afEnabled){
            return;
        }
        // The event is sent with no parameters.
        logAppsFlyerEvent(context, "cancelByself_purchase", null);
    }

    /**
     * 邀请上报
     */
    public static void logInvite(Context context, String method) {
        // Not gated by PaymentManager.afEnabled; method is reported under the "targetApp" key.
        Map<String, Object> params = new HashMap<>();
        params.put("targetApp", method);
        logAppsFlyerEvent(context, AFInAppEventType.INVITE, params);
    }

    public static void logAppsFlyerPurchase(String Revenue){
        if (!PaymentManager.afEnabled){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(AFInAppEventParameterName.CURRENCY,PaymentManager.currentCurrency());
        // Revenue is passed as the caller's string without parsing, and the currency is read from
        // PaymentManager at call time.
        params.put(AFInAppEventParameterName.REVENUE, Revenue);
        logAppsFlyerEvent(FacebookSdk.getApplicationContext(), AFInAppEventType.PURCHASE, params);

    }
    //===========================================================================
    // Helper Methods
    //===========================================================================

    /**
     * 统一AppsFlyer上报逻辑
     *
     * @param context 上下文，内部取其应用上下文
     */
    public static void logAppsFlyerEvent(Context context, String eventName, Map eventValue) {
        // context must not be null. Only its application context is passed on, so an Activity
        // given by a caller is not handed to AppsFlyer. logCancelSelfPurchase passes null for
        // eventValue.
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), eventName, eventValue);
    }
}
