/*
 * Language picker that lists the supported languages and applies the one the user taps. initView
 * reads the saved language, and an empty value marks a first run, which hides the back icon.
 * loadData turns an ordered code-to-title map into list entries. selectLanguage either finishes
 * first-run setup and opens the reading guide, or, for a real change, moves push topics, resets
 * cached config and sale state, and restarts from the splash screen. Each time the window regains
 * focus, the clipboard is checked for a link.
 */
package com.evvodex.vixs.guide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsEntryData;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.channel.ClipboardLinkManager;
import com.evvodex.vixs.databinding.ActivityLanguageBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.guide.adapter.LanguageAdapter;
import com.evvodex.vixs.guide.entity.LanguageEntity;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.operation.SaleAdManager;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.UpdateLanguageUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LanguageActivity extends BaseActivity {

    public final static int ZERO_VALUE = 0;
    public ArrayList<LanguageEntity> entities;
    public LanguageAdapter adapter;
    /**
     * Maps language code to display title, in insertion order; loadData fills it.
     */
    public final LinkedHashMap<String, String> languageTitles = new LinkedHashMap<>();
    /**
     * Saved language code. It is empty until the user first picks one, and each tap after first
     * run updates it.
     */
    public String currentLanguage = "";

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityLanguageBinding) viewBinding).toolbar.rightText.setText(getResources().getString(R.string.item_done));
        ((ActivityLanguageBinding) viewBinding).toolbar.backIcon.setOnClickListener(new GuideClickListener(LanguageActivity.this,1));

        // An empty value means no language was ever chosen; selectLanguage uses the same test to
        // take the first-run path.
        currentLanguage = SPUtils.getString2("LOCAL_LANGUAGE", "");
        if (TextUtils.isEmpty(currentLanguage)){
            ((ActivityLanguageBinding) viewBinding).toolbar.backIcon.setVisibility(View.GONE);
            // The adapter flag is false only on first run.
            adapter = new LanguageAdapter(false);
        }else {
            adapter = new LanguageAdapter(true);
        }
        ((ActivityLanguageBinding) viewBinding).languageList.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivityLanguageBinding) viewBinding).languageList.setAdapter(adapter);
        adapter.clickListener = new LanguageItemClickListener(LanguageActivity.this);
    }

    @Override
    public final void loadData() {
        // 初始化集合
        languageTitles.put(LanguageType.INDONESIA.getLanguage(), getResString(R.string.indonesian));
        languageTitles.put(LanguageType.GERMAN.getLanguage(), getResString(R.string.german));
        languageTitles.put(LanguageType.ENGLISH.getLanguage(), getResString(R.string.english));
        languageTitles.put(LanguageType.ESPANA.getLanguage(), getResString(R.string.spanish));
        languageTitles.put(LanguageType.FRANCE.getLanguage(), getResString(R.string.french));
        languageTitles.put(LanguageType.ITALIAN.getLanguage(), getResString(R.string.italian));
        languageTitles.put(LanguageType.PORTUGAR.getLanguage(), getResString(R.string.portuguese));
        languageTitles.put(LanguageType.RUSSIAN.getLanguage(), getResString(R.string.russian));
        languageTitles.put(LanguageType.VIETNAM.getLanguage(), getResString(R.string.vietnamese));
        languageTitles.put(LanguageType.THAILAND.getLanguage(), getResString(R.string.thailand));
        languageTitles.put(LanguageType.KOREAN.getLanguage(), getResString(R.string.korean));
        languageTitles.put(LanguageType.CHINESE_TRADITIONAL.getLanguage(), getResString(R.string.chinese_traditional));
        languageTitles.put(LanguageType.JAPANESE.getLanguage(), getResString(R.string.japan));

        entities = new ArrayList<>();
        for (String key : languageTitles.keySet()) {
            LanguageEntity entity = new LanguageEntity();
            entity.setLanguage(key);
            entity.setLanguageTitle(languageTitles.get(key));
            // An entry starts selected only when its code equals the saved one. On first run the
            // saved value is empty, so no entry starts selected.
            entity.setStates(currentLanguage.equals(key));
            entities.add(entity);
        }
        adapter.replaceData(entities);
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    public final String getResString(int resId) {
        return mContext.getResources().getString(resId);
    }

    //选择语言
    public final void selectLanguage(LanguageEntity entity) {
        // First run: the choice is applied and the guide opens, without the topic and cache reset
        // done below.
        if (TextUtils.isEmpty(currentLanguage)){
            // 跳转阅读引导页
            Intent intent = new Intent(mContext, ReadingPreActivity.class);
            intent.putExtra("firstIn", true);
            mContext.startActivity(intent);

            UpdateLanguageUtils.updateLanguage(mContext, LanguageUtil.normalizeLanguage(entity.getLanguage()));
            LanguageUtil.resetApiUrl(LanguageUtil.normalizeLanguage(entity.getLanguage()));
            // Config is requested only after the API URL has been reset for the chosen language.
            AppConfigManager.getInstance().loadConfig();
            finish();
        }else {
            //修改数据
            for (LanguageEntity languageEntity : entities) languageEntity.setStates(false);
            // Only the tapped entry stays selected, and notifyDataSetChanged redraws every row.
            entity.setStates(true);
            adapter.notifyDataSetChanged();
            currentLanguage = entity.getLanguage();

            // English is the default when nothing is stored. Tapping the active language (saved
            // "en", tapping English) only moves the checkmark and leaves the screen open.
            if (!currentLanguage.equals(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()))){
                //取消订阅旧语言的推送
                FirebaseMessaging.getInstance().unsubscribeFromTopic(LanguageUtil.getPushTopic(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())));
                // Old topic names come from the still-saved LOCAL_LANGUAGE, so these calls must
                // run before the language is updated.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(LanguageUtil.getGenderPushTopic(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())));
                // The server is told to drop the stored FCM token from the same two old topics,
                // joined by a comma into topic_group. Neither callback acts on the reply, so
                // nothing waits for it.
                ListenerDispatcher.buildPostRequest("push/cancelFcm",
                                "reg_id", SPUtils.getString2("FCM_TOKEN", ""),
                                "topic_group", LanguageUtil.getPushTopic(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()))
                                        + "," + LanguageUtil.getGenderPushTopic(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())))
                        .request(new ACallback<BaseTr>() {
                            @Override
                            public void onFail(int code, String error) {

                            }

                            @Override
                            public void onSuccess(BaseTr result) {
                            }
                        });

                // 更新语言相关更新ui
                UpdateLanguageUtils.updateLanguage(mContext, LanguageUtil.normalizeLanguage(currentLanguage));

                // Marks that the language changed and blanks both stored topic names.
                SPUtils.putBoolean("IS_UPDATE_LANGUAGE", true);
                SPUtils.putString("FCM_TOPIC_BASE", "");
                SPUtils.putString("FCM_TOPIC_GENDER", "");
                //重置优惠
                SaleAdManager saleAdManager = SaleAdManager.getInstance();
                // The sale advert is cleared in memory and in storage, then its load flag and show
                // count are reset.
                saleAdManager.loaded = false;
                saleAdManager.cachedSaleAd = null;
                SPUtils.putString("KEY_SALE_ACTIVITY", "");
                // 切换语言重置start
                SPUtils.putBoolean(SaleAdManager.getLoadStatusKey(),false);
                SPUtils.putInt(0, "sale_load_show_count");
                // Requests tagged with each old singleton are cancelled before its static instance
                // is cleared, so late replies from the old language have no owner.
                ViseHttp.cancelTag(SaleAdManager.instance);
                SaleAdManager.instance = null;
                AppConfigManager.getInstance().appConfig = null;
                ViseHttp.cancelTag(AppConfigManager.instance);
                AppConfigManager.instance = null;
                // Analytics book parameters start again from a fresh object.
                SensorsEntryData.getInstance().bookParams = new SensorsBookParams();
                // 切换语言重置end
                UserUtils.clearLoginState();
                // Login state is cleared and the API URL reset before config is requested, so that
                // request uses the new language's URL.
                LanguageUtil.resetApiUrl(LanguageUtil.normalizeLanguage(currentLanguage));
                showLoadingDialog();
                AppConfigManager.getInstance().loadConfig();
                dismissLoadingDialog();

                // 跳转启动页
                Intent intent = new Intent(mContext, SplashActivity.class);
                // These flags clear the whole task, so the splash screen becomes the only activity
                // and the app starts over in the new language.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                finish();
            }
        }
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The clipboard is read on focus gain because Android 10 and later only let the focused
        // app read it.
        if (hasFocus) {
            //判断剪切板链接
            ClipboardLinkManager.getInstance().checkClipboardLink(LanguageActivity.this);
        }
    }

}
