/*
 * Runs MainActivity's startup work in three steps, each with its own condition, so any combination
 * of them may run. A logged-in user's stored ad attribution values are sent to
 * user/updateUserSpecificInfo. If SaleAdManager has not shown yet, a saved deep link is handled.
 * If Google Play is available, the extras of a push notification open the promoted book, and then
 * the FCM token is either fetched or reused to subscribe to topics.
 */
package app.main.callbacks;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.main.MainActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.DeepLinkEntity;
import com.google.firebase.iid.FirebaseInstanceId;

import d.a0.AppUtils;

import app.billing.BillingStarter;
import app.deeplink.DeepLinkCenter;
import app.deeplink.DeepLinkManager;
import app.deeplink.DynamicLinkFactory;
import app.sale.SaleAdManager;
import app.track.event.EventLogger;
import app.user.session.UserManager;

import app.http.request.ApiRequest;
import com.evvodex.common.app.FastManager;
import app.tools.build.outline.StringUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MainStartupTask implements Runnable {
    public final MainActivity activity;


    @Override
    public final void run() {
        MainActivity main;
        main = this.activity;
        Objects.requireNonNull(main);

        if (UserManager.isLoggedIn()) {
            ApiRequest builder = new ApiRequest("user/updateUserSpecificInfo");
            builder.addParam("update_type", "1");
            // Values that were never stored fall back to empty strings rather than being left out.
            String adId = AppUtils.getString("ad_id", "");
            String adUnit = AppUtils.getString("ad_unit", "");
            String proChannel = AppUtils.getString("pro_channel", "");
            String adBid = AppUtils.getString("ad_bid", "");
            String destinationPage = AppUtils.getString("destination_page", "");

            Objects.requireNonNull(FastManager.getInstance());

            // The market name is read from the THE_CHANNEL metadata entry, through FastManager's
            // context.
            String appMarket = AppUtils.getMetaData(FastManager.context, "THE_CHANNEL");


            String data = "";
            JSONObject jsonParam = new JSONObject();
            try {
                // Stored keys are renamed for the request: ad_unit is sent as link_id and ad_bid
                // as book_id.
                jsonParam.put("ad_id", adId)
                        .put("app_market", appMarket)
                        .put("pro_channel", proChannel)
                        .put("link_id", adUnit)
                        .put("book_id", adBid)
                        .put("destination_page", destinationPage);
                data = jsonParam.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            builder.addParam("update_data", data);
            // update user data
            builder.enqueue(new EmptyMainCallback(main));
        }
        if (!SaleAdManager.getInstance().hasShown) {
            DeepLinkEntity deepLinkEntity;
            DeepLinkCenter deepLinkCenter = DeepLinkCenter.getInstance();
            AppCompatActivity appCompatActivity = main.mContext;
            Objects.requireNonNull(deepLinkCenter);
            deepLinkEntity = (DeepLinkEntity)
                    AppUtils.getSerializable(appCompatActivity, "DEEPLINK");
            // A saved DEEPLINK entity is used only when its lang equals the saved LOCAL_LANGUAGE.
            // It is then handled and the key is overwritten with null. Otherwise DeepLinkManager
            // handles its own saved link.
            if (deepLinkEntity != null && AppUtils.getString("LOCAL_LANGUAGE", "").equals(
                    deepLinkEntity.lang)
            ) {
                DeepLinkUtil.handleDeepLink(appCompatActivity, deepLinkEntity);
                AppUtils.putSerializable(appCompatActivity, "DEEPLINK", null);
            } else {
                DeepLinkManager.getInstance().handleSavedDeepLink(appCompatActivity);
            }

            // Repeats the check above on the same DEEPLINK key, this time fetching
            // DynamicLinkFactory, so the outcome depends on what the first block left stored.
            DynamicLinkFactory dynamicLinkFactory = DynamicLinkFactory.getInstance();
            AppCompatActivity appCompatActivity2 = main.mContext;
            Objects.requireNonNull(dynamicLinkFactory);
            deepLinkEntity = (DeepLinkEntity)
                    AppUtils.getSerializable(appCompatActivity2, "DEEPLINK");
            if (deepLinkEntity != null && AppUtils.getString("LOCAL_LANGUAGE", "").equals(
                    deepLinkEntity.lang)) {
                DeepLinkUtil.handleDeepLink(appCompatActivity2, deepLinkEntity);
                AppUtils.putSerializable(appCompatActivity2, "DEEPLINK", null);
            } else {
                DeepLinkManager.getInstance().handleSavedDeepLink(appCompatActivity2);
            }
        }
        if (BillingStarter.isGooglePlayAvailable()) {
            // A null intent skips only the push handling; the FCM token step below still runs.
            Intent intent = main.getIntent();
            if (intent != null) {
                String bookId = intent.getStringExtra("FCM_BOOK_ID");
                String bookName = intent.getStringExtra("FCM_BOOK_NAME");
                int bookType = intent.getIntExtra("FCM_BOOK_TYPE", 0);
                String verifyCode = intent.getStringExtra("FCM_VERIFY_CODE");
                int goalWindow = intent.getIntExtra("FCM_GOAL_WINDOW", 0);
                int goalType = intent.getIntExtra("FCM_GOAL_TYPE", 0);
                AdvertEntity entity = (AdvertEntity)
                        intent.getSerializableExtra("FCM_ENTITY");
                // Without a serialized FCM_ENTITY, an AdvertEntity is built from the separate
                // extras, with missing int extras becoming 0, and is marked with the message-push
                // source, the others sub-source and the push operate id.
                if (entity == null) {
                    entity = new AdvertEntity();
                    entity.setBook_id(bookId);
                    entity.setOther_name(bookName);
                    entity.setGoal_window(goalWindow);
                    entity.setGoal_type(goalType);
                    entity.setVerify_code(verifyCode);
                    entity.setBook_type(bookType);
                    entity.setAd_source(SourceEnum.MESSAGE_PUSH.getType());
                    entity.setAd_sub_source(SourceSubEnum.OTHERS.getType());
                    entity.setOperate_id(OperateEnum.PUSH_ID.getId());
                }
                entity.toString();

                // Only a non-empty verify code leads to saving the entity under FCM_ENTITY,
                // jumping to the advert, reporting pushHit and logging the AppsFlyer event, in
                // that order.
                if (!TextUtils.isEmpty(entity.getVerify_code())) {
                    AppUtils.putSerializable(main.mContext, "FCM_ENTITY", entity);
                    // track book open event
                    ContentUtil.jumpAdvert(main.mContext, entity,
                            new SensorsBookParams(SensorEvents.BookEntry.readPush));
                    String variable;
                    variable = entity.getVerify_code();
                    // The verify code is posted to push/pushHit, and the reply goes to
                    // EmptyResultCallback.
                    StringUtils.postRequest("push/pushHit", "verify_code", variable)
                            .enqueue(new EmptyResultCallback(main));
                    // log push open event
                    EventLogger.logAppsFlyerEvent(main.getBaseContext(),
                            "af_opened_from_push_notification", null);
                }
            }
            // With no stored token, the instance ID is requested, and FcmTokenListener saves the
            // token and subscribes later. Otherwise the stored token is used at once.
            if (TextUtils.isEmpty(AppUtils.getString("FCM_TOKEN", ""))) {
                FirebaseInstanceId instance = FirebaseInstanceId.getInstance();

                instance.getInstanceId().addOnCompleteListener(new FcmTokenListener(main));
            } else {
                main.subscribeFcmTopics(AppUtils.getString("FCM_TOKEN", ""));
            }
        }
    }

    public MainStartupTask(MainActivity activity) {
        this.activity = activity;
    }
}
