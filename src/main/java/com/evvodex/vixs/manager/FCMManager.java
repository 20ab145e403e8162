/*
 * Handles a launch from a push message and keeps topic subscriptions in place. handlePushIntent
 * builds an AdvertEntity from the activity's intent extras. When that entity carries a verify
 * code, the method stores it, opens the screen chosen by goal_window, builds a push/pushHit
 * request with the code and logs an AppsFlyer open event. It then calls subscribeTopics with
 * either the stored FCM_TOKEN or a freshly fetched Firebase token. subscribeTopics subscribes only
 * to topics whose preference key is still empty, and bindFcm fills those keys after a result of 1,
 * which stops repeat subscriptions.
 */
package com.evvodex.vixs.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPHelper;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.analytics.fb_analytics.LogEventUtils;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.task.TaskActivity;
import com.evvodex.vixs.utils.LanguageUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class FCMManager {

    public static FCMManager instance = null;

    public static FCMManager getInstance() {
        if (instance == null) {
            synchronized (FCMManager.class) {
                if (instance == null) {
                    instance = new FCMManager();
                }
            }
        }
        return instance;
    }

    public final void handlePushIntent(Activity activity) {
        // 获取Intent参数
        Intent intent = activity.getIntent();
        // Stays null when the activity has no intent. In that case navigation and reporting are
        // skipped, but the token and topic step at the end still runs.
        AdvertEntity advertEntity = null;
        if (intent != null) {
            // 广告参数

            String book_id = intent.getStringExtra("FCM_BOOK_ID");
            String other_name = intent.getStringExtra("FCM_BOOK_NAME");
            int book_type = intent.getIntExtra("FCM_BOOK_TYPE", 0);
            String verify_code = intent.getStringExtra("FCM_VERIFY_CODE");
            int goal_window = intent.getIntExtra("FCM_GOAL_WINDOW", 0);
            int goal_type = intent.getIntExtra("FCM_GOAL_TYPE", 0);
            String advert_url = intent.getStringExtra("FCM_ADVERT_URL");


            Intent intent1 = activity.getIntent();
            if (intent1 != null) {

                String verify_code1 = intent1.getStringExtra("verify_code");

                String book_id1 = intent1.getStringExtra("book_id");

                String goal_window1 = intent1.getStringExtra("goal_window");

                String goal_type1 = intent1.getStringExtra("goal_type");

                String advert_url1 = intent1.getStringExtra("advert_url");
                // A non-empty plain goal_window extra takes priority over the FCM_ extras. The
                // entity built from it has no ad source, sub source or operate id set here.
                if (!TextUtils.isEmpty(goal_window1)) {
                    // 存在跳转信息，优先处理跳转信息
                    advertEntity = new AdvertEntity();
                    advertEntity.setBook_id(book_id1);
                    advertEntity.setGoal_window(NumberUtil.d(0, goal_window1));
                    advertEntity.setGoal_type(NumberUtil.d(0, goal_type1));
                    advertEntity.setVerify_code(verify_code1);
                    // book_type is 1 when the converted goal_type equals 2, and 2 for any other
                    // value.
                    advertEntity.setBook_type(NumberUtil.d(0, goal_type1) == 2 ? 1 : 2);
                    advertEntity.setAdvert_url(advert_url1);
                }

            }
            // Built from the FCM_ extras and tagged with the message-push source, the others sub
            // source and the push operate id.
            if (advertEntity == null) {
                advertEntity = new AdvertEntity();
                advertEntity.setBook_id(book_id);
                advertEntity.setOther_name(other_name);
                advertEntity.setGoal_window(goal_window);
                advertEntity.setGoal_type(goal_type);
                advertEntity.setVerify_code(verify_code);
                advertEntity.setBook_type(book_type);
                advertEntity.setAdvert_url(advert_url);
                advertEntity.setAd_source(SourceEnum.MESSAGE_PUSH.getType());
                advertEntity.setAd_sub_source(SourceSubEnum.OTHERS.getType());
                advertEntity.setOperate_id(OperateEnum.PUSH_ID.getId());
            }
            advertEntity.toString();
        }

        // Nothing is stored, opened or reported without a non-empty verify code.
        if (advertEntity != null && !TextUtils.isEmpty(advertEntity.getVerify_code())) {
            // Saved under FCM_ENTITY before navigating, so the entity is persisted even if the
            // jump below throws.
            SPHelper.putObject(activity, "FCM_ENTITY", advertEntity);
            // 神策
            SensorsBookParams sensorsBookParams = new SensorsBookParams("read_push");
            // A goal_window outside 1 to 5 opens nothing, yet the hit request and AppsFlyer event
            // below still run.
            try {
                // 安全跳转
                if (advertEntity.getGoal_window() == 1) { // 书籍详情页
                    BookDetail2Activity.launch(activity, advertEntity.getBook_id(),
                            advertEntity.getBook_type(),
                            advertEntity.getAd_source(),
                            advertEntity.getAd_sub_source(),
                            DataUtils.toLong(advertEntity.getId()),
                            advertEntity.getOperate_id(),
                            0,
                            sensorsBookParams);
                } else if (advertEntity.getGoal_window() == 2) { // 阅读页
                    LogEventUtils.logReadBook("push", advertEntity.getBook_id(), advertEntity.getOther_name());
                    // The read event and trace data are recorded before ContentUtil opens the
                    // book.
                    CacheTraceData.setTraceData(advertEntity.getBook_id(), advertEntity.getBook_type(), advertEntity.getAd_source(), advertEntity.getAd_sub_source(), advertEntity.getId(), advertEntity.getOperate_id(), "0");
                    ContentUtil.jumpAdvertBook(activity, advertEntity, sensorsBookParams);
                } else if (advertEntity.getGoal_window() == 3) { // 内嵌网页
                    WebViewActivity.intoWeb(activity, advertEntity.getAdvert_name(), advertEntity.getAdvert_url());
                } else if (advertEntity.getGoal_window() == 4) { // 任务页
                    Intent startIntent = new Intent(activity, TaskActivity.class);
                    activity.startActivity(startIntent);
                } else if (advertEntity.getGoal_window() == 5) { // 充值页
                    // The recharge route always uses active id "1", an empty channel and the
                    // user_center position, not values from the push.
                    OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
                    orderLocalEntity.setActive_id("1");
                    orderLocalEntity.setChannel("");

                    RechargeSensorsData rechargeSensorsData = new RechargeSensorsData();
                    rechargeSensorsData.setRecharge_position("user_center");
                    ContentUtil.jumpRecharge(activity, orderLocalEntity, rechargeSensorsData);
                }
            } catch (Exception error) {
                // Navigation failures are only logged, so the hit request and AppsFlyer event
                // still run after them.
                Logger.c("jumpFCM error:" + error);
            }

            String verify_code = advertEntity.getVerify_code();

            BaseHttpRequest request = ViseHttp.a("push/pushHit");
            request.c("verify_code", verify_code);
            request.f(new ACallback<BaseTr>() {
                @Override
                public void a(int code, String errorMsg) {
                }

                @Override
                public void b(BaseTr response) {
                }
            });

            // The event is logged against the application context, reached through the activity's
            // base context, with no extra values.
            Context context = activity.getBaseContext();
            AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "af_opened_from_push_notification", null);
        }
        // A stored FCM_TOKEN is used directly. Otherwise the token is fetched asynchronously, and
        // topics are subscribed only from the completion callback.
        if (TextUtils.isEmpty(SPUtils.getString("FCM_TOKEN", ""))) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // A failed fetch is logged and skips subscription entirely until a later call.
                    if (!task.isSuccessful()) {
                        String msg = "Fetching FCM registration token failed==>" + task.getException();
                        Logger.e(msg);
                        return;
                    }

                    String reg_id = task.getResult();
                    subscribeTopics(reg_id);
                }
            });
        } else {
            String token = SPUtils.getString("FCM_TOKEN", "");
            subscribeTopics(token);
        }
    }

    /**
     * Each topic key is checked on its own, so a call can subscribe to both topics, one or
     * neither. Topic names come from LOCAL_LANGUAGE, falling back to English.
     */
    public final void subscribeTopics(String reg_id) {
        // 判断是否订阅了push通道
        if (TextUtils.isEmpty(SPUtils.getString("FCM_TOPIC_BASE", ""))) {
            // 基础通道
            FirebaseMessaging.getInstance().subscribeToTopic(LanguageUtil.getPushTopic(SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()))).addOnCompleteListener(new FcmTokenCompleteListener(this, reg_id, 0));
        }

        if (TextUtils.isEmpty(SPUtils.getString("FCM_TOPIC_GENDER", ""))) {
            // 性别通道
            FirebaseMessaging.getInstance().subscribeToTopic(LanguageUtil.getGenderPushTopic(SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()))).addOnCompleteListener(new FcmTokenCompleteListener(this, reg_id, 1));
        }
    }

    /**
     * Only a non-null response with result 1 records a topic. Otherwise the key stays empty, and
     * the next subscribeTopics call subscribes again.
     */
    public static void bindFcm(int type, String reg_id, String oldTopic) {
        // 绑定fcm
        Logger.c("bindFCM : " + reg_id);
        BaseHttpRequest request = ViseHttp.a("push/bindFcm");
        request.c("reg_id", reg_id);
        request.c("topic_group", oldTopic);
        request.f(new ACallback<BaseTr>() {
            @Override
            public void a(int code, String errorMsg) {
            }

            @Override
            public void b(BaseTr response) {
                if (response != null && response.getResult() == 1) {
                    // Type 1 records the base topic key and any other type records the gender key.
                    // Each stores the topic name for the current LOCAL_LANGUAGE.
                    if (type == 1) {
                        //成功后更新订阅msg，且保证只订阅一次
                        SPUtils.putString("FCM_TOPIC_BASE", LanguageUtil.getPushTopic(SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())));
                    } else {
                        //成功后更新订阅msg，且保证只订阅一次
                        SPUtils.putString("FCM_TOPIC_GENDER", LanguageUtil.getGenderPushTopic(SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())));
                    }
                }
            }
        });
    }
}
