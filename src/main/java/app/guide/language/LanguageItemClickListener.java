/*
 * Handles a tap on one row of the language list and reaches the hosting LanguageActivity through
 * the adapter's click listener. On first launch, when the activity has no current language, it
 * applies the chosen language, reloads app config and moves on to the reading preference screen.
 * Otherwise it moves the selection mark to the tapped row. Only if the language differs from the
 * stored one, it leaves the old push topics and tells the server to drop them, applies the new
 * language, clears sale, config and login state, reloads config, and shows a loading dialog until
 * LanguageMainRunnable runs 1.5 s later.
 */
package app.guide.language;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.guide.LanguageActivity;
import com.evvodex.vixs.guide.ReadingPreActivity;
import com.evvodex.vixs.guide.adapter.LanguageAdapter;
import com.evvodex.vixs.guide.entity.LanguageEntity;
import com.evvodex.vixs.databinding.ActivityLanguageBinding;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.UpdateLanguageUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.operation.AppConfigManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import d.a0.AppUtils;

import app.guide.listener.LanguageMainRunnable;
import app.guide.listener.LanguageResponseCallback;
import app.tools.build.outline.StringUtils;
import app.http.HttpGlobals;
import app.sale.SaleAdManager;
import app.user.session.LinkConfig;


public final class LanguageItemClickListener implements View.OnClickListener {
    /**
     * Read at click time, so a clickListener set on the adapter after this object is built is
     * still used.
     */
    public final LanguageAdapter adapter;
    /**
     * The row this listener is bound to; its language is the one applied.
     */
    public final LanguageEntity languageEntity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageEntity languageEntity = this.languageEntity;
        LanguageAdapter.OnClickListener onLanguageClickListener = this.adapter.clickListener;
        if (onLanguageClickListener != null) {
            // The listener must be the screen's LanguageItemClickListener; any other type throws
            // ClassCastException here.
            LanguageActivity activity = ((com.evvodex.vixs.guide.LanguageItemClickListener) onLanguageClickListener).activity;
            // Null and empty are treated alike by TextUtils.isEmpty, and either one selects the
            // first-launch path.
            if (TextUtils.isEmpty(activity.currentLanguage)) {
                // First launch: apply the chosen language and continue to the reading preference page
                Context context = activity.mContext;
                Intent intent = new Intent(context, ReadingPreActivity.class);
                intent.putExtra("firstIn", true);
                context.startActivity(intent);
                // The UI language and the API base URL both get the same normalized code, so the
                // two stay in step.
                UpdateLanguageUtils.updateLanguage(activity.mContext, LinkConfig.normalizeLanguage(languageEntity.getLanguage()));
                LanguageUtil.resetApiUrl(LinkConfig.normalizeLanguage(languageEntity.getLanguage()));
                AppConfigManager.getInstance().loadConfig();
                // Finishing removes the language screen, so Back from the reading preference
                // screen does not return to it.
                activity.finish();
            } else {
                // Every row is cleared first, so only the tapped entry is marked once its state is
                // set below.
                for (LanguageEntity entity : activity.entities) {
                    entity.setStates(false);
                }
                languageEntity.setStates(true);
                // A full refresh redraws all rows with their new states.
                activity.adapter.notifyDataSetChanged();
                // currentLanguage is updated even for the same language. The block below runs
                // only when it differs from the stored LOCAL_LANGUAGE, which defaults to English.
                String newLanguage = activity.currentLanguage = languageEntity.getLanguage();
                LanguageType type = LanguageType.ENGLISH;
                if (!newLanguage.equals(AppUtils.getString("LOCAL_LANGUAGE", type.getLanguage()))) {
                    // Leave the push topics of the previous language
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    // These reads of LOCAL_LANGUAGE come before updateLanguage further down, so
                    // they name the topics of the language stored before this click.
                    String baseTopic = LinkConfig.getPushTopicBase(AppUtils.getString("LOCAL_LANGUAGE", type.getLanguage()));
                    messaging.unsubscribeFromTopic(baseTopic);
                    FirebaseMessaging genderMessaging = FirebaseMessaging.getInstance();
                    String genderTopic = LinkConfig.getPushTopic(AppUtils.getString("LOCAL_LANGUAGE", type.getLanguage()));
                    genderMessaging.unsubscribeFromTopic(genderTopic);
                    String fcmToken = AppUtils.getString("FCM_TOKEN", "");
                    // The server receives both old topic names joined by a comma, e.g. base topic
                    // B and gender topic G give "B,G", with the stored FCM token, or "" if none
                    // was saved.
                    String topicGroup = LinkConfig.getPushTopicBase(AppUtils.getString("LOCAL_LANGUAGE", type.getLanguage())) + ","
                            + LinkConfig.getPushTopic(AppUtils.getString("LOCAL_LANGUAGE", type.getLanguage()));
                    StringUtils.buildRequest("push/cancelFcm", "reg_id", fcmToken, "topic_group", topicGroup)
                            .execute(new LanguageResponseCallback(activity));
                    // The new language is applied only after the old topics are released; the
                    // stored topic names are emptied below rather than new ones subscribed here.
                    UpdateLanguageUtils.updateLanguage(activity.mContext, LinkConfig.normalizeLanguage(activity.currentLanguage));
                    LanguageUtil.resetApiUrl(LinkConfig.normalizeLanguage(activity.currentLanguage));
                    AppUtils.putBoolean("IS_UPDATE_LANGUAGE", true);
                    AppUtils.putString("FCM_TOPIC_BASE", "");
                    AppUtils.putString("FCM_TOPIC_GENDER", "");
                    // Reset cached sale and config data of the previous language
                    SaleAdManager saleAdManager = SaleAdManager.getInstance();
                    saleAdManager.hasShown = false;
                    saleAdManager.currentAd = null;
                    saleAdManager.currentIndex = 0;
                    AppUtils.putString("KEY_SALE_ACTIVITY", "");
                    // The load-status key is read from the old instance before that instance is
                    // dropped two lines below.
                    AppUtils.putBoolean(saleAdManager.getLoadStatusKey(), false);
                    AppUtils.putInt("sale_load_show_count", 0);
                    // The old instance's requests are cancelled while it is still referenced, and
                    // only then is the static field cleared.
                    HttpGlobals.cancel(SaleAdManager.instance);
                    SaleAdManager.instance = null;
                    // Config is cleared, its requests are cancelled and the static reference is
                    // dropped before loadConfig runs, so the reload does not reuse the previous
                    // language's config object.
                    AppConfigManager.getInstance().appConfig = null;
                    HttpGlobals.cancel(AppConfigManager.instance);
                    AppConfigManager.instance = null;
                    // Login state is cleared on each language change, not only on logout.
                    UserUtils.clearLoginState();
                    AppConfigManager.getInstance().loadConfig();
                    activity.showLoadingDialog();
                    ((ActivityLanguageBinding) activity.viewBinding).languageList.postDelayed(new LanguageMainRunnable(activity), 1500L);
                }
            }
        }
        // Tracking runs on every click, even when the adapter has no listener and nothing else
        // happens.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public LanguageItemClickListener(LanguageAdapter adapter, LanguageEntity languageEntity) {
        this.adapter = adapter;
        this.languageEntity = languageEntity;
    }
}
