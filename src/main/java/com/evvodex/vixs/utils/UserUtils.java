/*
 * Keeps the signed-in user's state in step between local storage and the server. Reads and writes
 * go through the UserEntity held by UserInfoManager and a few SPUtils keys such as IS_LOGIN, which
 * most network methods check before sending. cleanUserInfo wipes the account and then calls
 * visitorLogin, whose success sets IS_LOGIN and then fires the follow-up reports (AppsFlyer id,
 * install deep links, advert referrers) that each need that flag. Deep-link and referrer reports
 * share one pattern: a static tag set blocks duplicate in-flight uploads, and the local record is
 * deleted only after the server returns result 1. Many later methods are plain aliases that
 * forward to the methods above.
 */
package com.evvodex.vixs.utils;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.appsflyer.AppsFlyerLib;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.system.PackageUtil;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.SensorsUtil;
import com.evvodex.vixs.bookreader.entity.ChapterPreviewEntity;
import com.evvodex.vixs.bookreader.entity.ComicReadBean;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;
import com.evvodex.vixs.bookreader.page.FileUtils;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.constant.BussConstant;
import com.evvodex.vixs.dialog.VIPPopDialog;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.login.model.LoginFacebookModel;
import com.evvodex.vixs.login.model.LoginGoogleModel;
import com.evvodex.vixs.login.model.LoginLineModel;
import com.evvodex.vixs.login.model.LoginZaloModel;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.evvodex.vixs.main.entity.DeepLinkEntity;
import com.evvodex.vixs.main.entity.DeepReferrerEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.main.entity.UserRefreshEntity;
import com.evvodex.vixs.main.event.CoinChangeEvent;
import com.evvodex.vixs.main.event.ReadVipEvent;
import com.evvodex.vixs.main.event.ShortVipEvent;
import com.evvodex.vixs.manager.DialogQueueManager;
import com.evvodex.vixs.manager.GlobalLogManager;
import com.evvodex.vixs.manager.UserInfoManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class UserUtils {
    /**
     * Tags of referrer entries whose advertReport request is in flight; a tag is added before the
     * request and removed when it succeeds or fails, so an entry can be sent again later but not
     * twice at once.
     */
    public static Set<String> advertReportTags = new HashSet<>();
    /**
     * The same set object as advertReportTags, not a copy; the cast holds because that field
     * starts as a HashSet. Reassigning advertReportTags would leave this name on the old set.
     */
    public static final HashSet<String> advertReportedIds = (HashSet<String>) advertReportTags;
    /**
     * Counterpart of advertReportTags for the deep-link uploads in updateUserSpecificInfo.
     */
    public static final Set<String> uploadingTags = new HashSet<>();

    /**
     * Reads the flag that visitorLogin sets and cleanUserInfo clears; it is false when never
     * written.
     */
    public static boolean isLogin() {
        return SPUtils.get("IS_LOGIN", false);
    }

    /**
     * @return 1女生,2男生
     */
    public static String getPreference() {
        String read_preference = SPUtils.get("READ_PREFERENCE", "");
        // Only the exact value MAN maps to "2"; an unset preference (empty string) or any other
        // value falls back to "1".
        return read_preference.equals("MAN") ? "2" : "1";
    }

    public static boolean isVisitor() {
        // Identity "1" marks a visitor account; no user or an empty identity counts as "0", so the
        // result is false.
        String isVisitor = "0";
        if (null != getUserEntity() && !TextUtils.isEmpty(getUserEntity().getIdentity())) {
            isVisitor = getUserEntity().getIdentity();
        }
        return "1".equals(isVisitor);
    }

    public static String getUserCrowdTag() {
        // Falls back to "0" when there is no user or the tag is empty, the same default that
        // saveUserCrowdTag writes.
        String crowdTag = "0";
        if (null != getUserEntity() && !TextUtils.isEmpty(getUserEntity().getCrowd_tag())) {
            crowdTag = getUserEntity().getCrowd_tag();
        }
        return crowdTag;
    }

    public static boolean isUpdateLanguage() {
        return SPUtils.get("IS_UPDATE_LANGUAGE", false);
    }

    public static UserEntity getUserEntity() {
        // The getters and savers here go through this user object; the savers change it and
        // persist it with saveUser, so they do nothing while no user is loaded.
        return UserInfoManager.getInstance().getUser();
    }

    public static String getUserId() {
        UserEntity userEntity = UserUtils.getUserEntity();
        // No loaded user yields "0"; otherwise the id is turned into a string by concatenation, so
        // an id of 42 gives "42".
        if (userEntity == null) return "0";
        return userEntity.getId() + "";
    }

    public static void saveUserBalance(String money_coin, String money_coupon) {
        UserEntity userEntity = UserUtils.getUserEntity();
        if (userEntity != null) {
            // Empty or null balances are stored as "0", so a reply missing money_coupon resets the
            // coupon balance to 0 rather than keeping the old one.
            userEntity.setMoney_coupon(TextUtils.isEmpty(money_coupon) ? "0" : money_coupon);
            userEntity.setMoney_coin(TextUtils.isEmpty(money_coin) ? "0" : money_coin);
            UserInfoManager.getInstance().saveUser(userEntity);
        }
    }

    public static void saveUserCrowdTag(String crowdTag) {
        UserEntity userEntity = UserUtils.getUserEntity();
        if (userEntity != null) {
            userEntity.setCrowd_tag(TextUtils.isEmpty(crowdTag) ? "0" : crowdTag);
            UserInfoManager.getInstance().saveUser(userEntity);
        }
    }

    public static void saveVipExpires(String is_vip, String vip_title, String vip_expires) {
        UserEntity userEntity = UserUtils.getUserEntity();
        if (userEntity != null) {
            userEntity.setIs_vip(TextUtils.isEmpty(is_vip) ? "0" : is_vip);
            // Empty flags and expiries become "0", but an empty title becomes an empty string.
            userEntity.setVip_title(TextUtils.isEmpty(vip_title) ? "" : vip_title);
            userEntity.setVip_expires(TextUtils.isEmpty(vip_expires) ? "0" : vip_expires);
            UserInfoManager.getInstance().saveUser(userEntity);
        }
    }

    public static void saveReadVipExpires(String vip_expires) {
        UserEntity userEntity = getUserEntity();
        if (userEntity != null) {
            // Stored as given, with no "0" fallback; getReadVipExpires treats an empty value as 0.
            userEntity.setRead_vip_expires(vip_expires);
            UserInfoManager.getInstance().saveUser(userEntity);
        }
    }

    public static long getReadVipExpires() {
        long expires = 0;
        UserEntity userEntity = getUserEntity();
        if (userEntity != null && !TextUtils.isEmpty(userEntity.getRead_vip_expires())) {
            // The stored value must be a decimal number; anything else makes parseLong throw
            // NumberFormatException out of this method.
            expires = Long.parseLong(userEntity.getRead_vip_expires());
        }
        return expires;
    }

    public static void saveIsReadVip(String is_read_vip) {
        UserEntity userEntity = getUserEntity();
        if (userEntity != null) {
            userEntity.setIs_read_vip(TextUtils.isEmpty(is_read_vip) ? "0" : is_read_vip);
            UserInfoManager.getInstance().saveUser(userEntity);
        }
    }

    public static boolean isReadVip() {
        UserEntity userEntity = getUserEntity();
        // Needs a user whose is_read_vip is exactly "1"; any other value, null or empty reads as
        // not VIP.
        boolean isReadVip = userEntity != null
                && !TextUtils.isEmpty(userEntity.getIs_read_vip())
                && userEntity.getIs_read_vip().equals("1");
        return isReadVip;
    }

    public static void saveIsShortVip(String is_short_vip) {
        UserEntity userEntity = getUserEntity();
        if (userEntity != null) {
            userEntity.setIs_short_vip(TextUtils.isEmpty(is_short_vip) ? "0" : is_short_vip);
            UserInfoManager.getInstance().saveUser(userEntity);
        }
    }

    public static void saveShortVipExpires(String short_vip_expires) {
        UserEntity userEntity = getUserEntity();
        if (userEntity != null) {
            userEntity.setShort_vip_expires(short_vip_expires);
            UserInfoManager.getInstance().saveUser(userEntity);
        }
    }

    public static boolean isShortVip() {
        UserEntity userEntity = getUserEntity();
        // Same rule as isReadVip, applied to is_short_vip.
        boolean isReadVip = userEntity != null
                && !TextUtils.isEmpty(userEntity.getIs_short_vip())
                && userEntity.getIs_short_vip().equals("1");
        return isReadVip;
    }

    public static boolean isNewReg() {
        UserEntity userEntity = getUserEntity();
        // True only for is_new_reg exactly "1"; saveIsNewReg stores the raw value, so null or
        // empty also reads as false.
        boolean isNewReg = userEntity != null
                && !TextUtils.isEmpty(userEntity.getIs_new_reg())
                && userEntity.getIs_new_reg().equals("1");
        return isNewReg;
    }

    public static void saveIsNewReg(String isNewReg) {
        UserEntity userEntity = getUserEntity();
        if (userEntity != null) {
            userEntity.setIs_new_reg(isNewReg);
            UserInfoManager.getInstance().saveUser(userEntity);
        }
    }

    public static void saveAuthorInfo(String isAuthor,
                                      String authorEmail,
                                      String authorInfoDone,
                                      boolean haveBook) {
        UserEntity userEntity = UserUtils.getUserEntity();
        if (userEntity != null) {
            userEntity.setIs_author(TextUtils.isEmpty(isAuthor) ? "0" : isAuthor);
            userEntity.setAuthor_email(authorEmail);
            // An empty authorInfoDone keeps the stored value instead of clearing it, whereas
            // authorEmail is always overwritten, even with null.
            if (!TextUtils.isEmpty(authorInfoDone)) {
                userEntity.setAuthor_info_done(authorInfoDone);
            }
            userEntity.setHave_book(haveBook);
            UserInfoManager.getInstance().saveUser(userEntity);
        }
    }

    public static void logout(String type) {
        // 退出登录上报后台
        if (false == UserUtils.isLogin()) {
            return;
        }
        // Sends the user id while the account is still stored, so this must run before
        // cleanUserInfo clears it; once IS_LOGIN is false nothing is sent.
        PostRequest request =
                ViseHttp.POST("login/logout")
                        .addParam("type", type)
                        .addParam("user_id", UserUtils.getUserId())
                        .addParams(SensorsUtil.getPresetProperties());
        request.request(new ACallback<BaseTr<TaskRewardEntity>>() {
            @Override
            public void onSuccess(BaseTr<TaskRewardEntity> entity) {
                if (entity.getResult() == 1) {
                    TaskRewardEntity data = entity.getData();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /***
     * 清除该用户所有信息
     */
    public static void cleanUserInfo() {
        UserEntity userEntity = UserUtils.getUserEntity();
        if (userEntity != null) {
            // A null login mode would make the String switch throw NullPointerException, hence the
            // empty-string fallback, which, like any unlisted mode, matches no case and skips the
            // provider sign-out.
            switch (TextUtils.isEmpty(userEntity.getLogin_mode()) ? "" : userEntity.getLogin_mode()) {
                case "FACEBOOK":
                    LoginFacebookModel.getInstance().logOut();
                    break;
                case "GOOGLE":
                    LoginGoogleModel.getInstance().clearCredentialState();
                    break;
                case "ZALO":
                    LoginZaloModel.getInstance().logOut();
                    break;
                case "LINE":
                    LoginLineModel.getInstance().logOut();
                    break;
            }
        }
        // Clears the stored user first, so from here on isVisitor reads false, getUserId returns
        // "0" and the savers do nothing.
        UserInfoManager.getInstance().clearUser();
        // 清除用户签到状态
        UserSignManager.getInstance().signStatus = -1;

        // Resetting IS_LOGIN to false here is what lets visitorLogin below request a new visitor
        // account; with the flag still true it would only verify the integrity token and return.
        SPUtils.put("USER_ID", "");
        SPUtils.put("USER_TOKEN", "");
        SPUtils.put("IS_LOGIN", false);
        SPUtils.put("ONEBUY_OVER_TIME", 0L);
        SPUtils.put("IS_FIRST_INTO_AUTHOR", true);
        SPUtils.put("EXIT_TIME_STAMP", 0L);
        SPUtils.put("RESIDUE_COUNT_DOWN_TIME", 0L);
        SPUtils.put("account_type", 0);

        // Listeners get LoginEvent(false) before the visitor login starts; a successful visitor
        // login later posts LoginEvent(true).
        BusManager.getBus().post(new LoginEvent(false));

        // Sends the request only when a language is stored; otherwise the app stays logged out
        // after this call.
        visitorLogin();
    }

    public static void cleanReadData() {
        // Removes the novel and comic cache directories when present, then empties four LitePal
        // tables; a database failure is printed and swallowed, so the files may be gone while some
        // rows remain.
        File bookCacheFile = new File(BussConstant.novelCachePath);
        if (bookCacheFile.exists()) {
            FileUtils.deleteFile(bookCacheFile);
        }

        File comicCacheFile = new File(BussConstant.cartoonCachePath);
        if (comicCacheFile.exists()) {
            FileUtils.deleteFile(comicCacheFile);
        }

        try {
            LitePal.deleteAll(JalraFenEntity.class);
            LitePal.deleteAll(BookRecordBean.class);
            LitePal.deleteAll(SectionContentBean.class);
            LitePal.deleteAll(ComicReadBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCache() {
        try {
            // Adds the byte sizes of both caches and lets FileUtils format the sum; any exception
            // from reading or formatting gives "0B".
            long bookCacheSize = FileUtils.getFileSize(new File(BussConstant.novelCachePath));
            long comicCacheSize = FileUtils.getFileSize(new File(BussConstant.cartoonCachePath));
            long cacheSize = bookCacheSize + comicCacheSize;
            return FileUtils.formatFileSize(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            return "0B";
        }
    }

    /**
     * Posts the reward and calls back only when the result is 1, data is present and a callback is
     * given. Otherwise nothing is posted, unlike getQueuedVIPPop.
     */
    public static void getVIPPop(VipCallBack vipCallBack) {
        // 没有登录，跳过弹窗
        if (false == UserUtils.isLogin()) {
            return;
        }
        // local_utc is the device's raw time-zone offset from DateUtil, and local_time is the
        // current Unix time in whole seconds, so 1700000123456 ms is sent as 1700000123.
        PostRequest request =
                ViseHttp.POST("task/vipDaySign")
                        .addParam("local_utc", DateUtil.getTimeZoneRawOffset() + "")
                        .addParam("local_time", System.currentTimeMillis() / 1000 + "")
                        .addParams(SensorsUtil.getPresetProperties());
        request.request(new ACallback<BaseTr<TaskRewardEntity>>() {
            @Override
            public void onSuccess(BaseTr<TaskRewardEntity> entity) {
                if (entity.getResult() == 1 && entity.getData() != null) {
                    try {
                        // The balance is saved even when no callback is given, so the coins and
                        // coupons from the sign-in are kept either way.
                        saveUserBalance(entity.getData().getMoney_coin(), entity.getData().getMoney_coupon());
                        if (vipCallBack != null) {
                            DialogQueueManager.getInstance().getTaskRewardEntity().postValue(entity.getData());
                            vipCallBack.onVipSignResult(entity.getData().getReward_coupon() + "",
                                    entity.getData().getRecord_count() == 0 ? true : false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    public static void getQueuedVIPPop() {
        // 没有登录，跳过弹窗
        if (false == UserUtils.isLogin()) {
            // Whoever observes this value is told the outcome in every case: null here and on each
            // failure path below, the reward entity only on success.
            DialogQueueManager.getInstance().getTaskRewardEntity().postValue(null);
            return;
        }
        PostRequest request =
                ViseHttp.POST("task/vipDaySign")
                        .addParam("local_utc", DateUtil.getTimeZoneRawOffset() + "")
                        .addParam("local_time", System.currentTimeMillis() / 1000 + "")
                        .addParams(SensorsUtil.getPresetProperties());
        request.request(new ACallback<BaseTr<TaskRewardEntity>>() {
            @Override
            public void onSuccess(BaseTr<TaskRewardEntity> entity) {
                if (entity.getResult() == 1 && entity.getData() != null) {
                    try {
                        saveUserBalance(entity.getData().getMoney_coin(), entity.getData().getMoney_coupon());
                        DialogQueueManager.getInstance().getTaskRewardEntity().postValue(entity.getData());
                    } catch (Exception e) {
                        // Also reached when saveUserBalance throws, in which case the reward is
                        // not posted.
                        DialogQueueManager.getInstance().getTaskRewardEntity().postValue(null);
                        e.printStackTrace();
                    }
                } else {
                    DialogQueueManager.getInstance().getTaskRewardEntity().postValue(null);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                DialogQueueManager.getInstance().getTaskRewardEntity().postValue(null);
            }
        });
    }

    /**
     * Dismisses on click without telling DialogQueueUtils. Use showQueuedVIPPop when the dialog is part
     * of the queue.
     */
    public static void showVIPPop(boolean show, String rewardCoupon, FragmentManager fragmentManager) {
        if (!show) {
            return;
        }
        VIPPopDialog dialog = VIPPopDialog.newInstance(rewardCoupon);
        dialog.listener = dialog::dismiss;
        dialog.show(fragmentManager, "vip");
    }

    public static void showQueuedVIPPop(boolean show, String rewardCoupon, FragmentManager fragmentManager) {
        if (!show) {
            // Advances the queue even when nothing is shown, so a skipped VIP pop does not hold
            // back the next queued dialog.
            DialogQueueUtils.getInstance().next();
            return;
        }
        VIPPopDialog dialog = VIPPopDialog.newInstance(rewardCoupon);
        dialog.listener = () -> {
            DialogQueueUtils.getInstance().next();
            dialog.dismiss();
        };
        dialog.show(fragmentManager, "vip");
    }

    public static void visitorLogin() {
        // 没有选择语言
        if (TextUtils.isEmpty(SPUtils.get("LOCAL_LANGUAGE", ""))) return;
        // 已有账号直接跳过游客登录
        if (UserUtils.isLogin()) {
            // An existing account only re-verifies the integrity token; no new visitor is created.
            IntegrityTokenHelper.verifyIntegrityToken();
            return;
        }
        // Starts fetching a push token when none is stored; the request below reads FCM_TOKEN
        // again and sends whatever value is stored when it is built.
        if (TextUtils.isEmpty(SPUtils.get("FCM_TOKEN", ""))) MyApp.fetchFcmToken();
        // Install-attribution values saved under these keys go out with the visitor registration;
        // missing keys are sent as empty strings.
        String ad_id = SPUtils.get("ad_id", "");
        String pro_channel = SPUtils.get("pro_channel", "");
        String link_id = SPUtils.get("ad_unit", "");
        String book_id = SPUtils.get("ad_bid", "");
        String author_id = SPUtils.get("author_id", "");
        String destination_page = SPUtils.get("destination_page", "");

        // Stored key names differ from the form names: ad_unit goes out as link_id and ad_bid as
        // book_id.
        PostRequest request = ViseHttp.POST("login/temporary")
                .addParam("read_like", UserUtils.getPreference())
                .addParam("invite_code", ShareUtils.getShareCode())
                .addParam("fcm_id", SPUtils.get("FCM_TOKEN", ""))
                .addForm("app_market", PackageUtil.getChannel(FastManager.getInstance().getApplication(), "THE_CHANNEL"))
                .addForm("ad_id", ad_id)
                .addForm("pro_channel", pro_channel)
                .addForm("link_id", link_id)
                .addForm("book_id", book_id)
                .addForm("author_id", author_id)
                .addForm("destination_page", destination_page)
                .addParams(SensorsUtil.getPresetProperties());
        request.request(new ACallback<BaseTr<UserEntity>>() {
            @Override
            public void onSuccess(BaseTr<UserEntity> entity) {
                if (entity.getResult() == 1 && null != entity.getData()) {
                    // The old user is cleared before the new one is saved; the null check after
                    // saving guards all the follow-up steps.
                    UserInfoManager.getInstance().clearUser();
                    UserEntity userEntity = entity.getData();
                    UserInfoManager.getInstance().saveUser(userEntity);
                    if (UserUtils.getUserEntity() != null) {
                        // IS_LOGIN must be true before bindLogin and checkAdvertReport run, since
                        // both return early when the flag is false.
                        SPUtils.put("IS_LOGIN", true);
                        Logger.e("游客登录 id =" + userEntity.getId());
                        SPUtils.put("USER_ID", userEntity.getId());
                        SPUtils.put("USER_TOKEN", userEntity.getUser_token());
                        // Posts true to DialogQueueManager's token-access value once the token is
                        // stored.
                        DialogQueueManager.getInstance().getIsTokenAccess().postValue(true);
                        //清空邀请id
                        ShareUtils.saveShareCode("");
                        // The invite code sent with this request is emptied just above, so it
                        // serves one visitor registration only.
                        BusManager.getBus().post(new LoginEvent(true));
                        bindAppsFlyId();
                        bindLogin();
                        checkAdvertReport();
                        SensorsPool.trackLogin(userEntity);
                        IntegrityTokenHelper.verifyIntegrityToken();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }

    public static void checkAdvertReport() {
        if (!isLogin()) return;
        // Each stored referrer is sent in its own request; advertReport itself skips entries
        // already in flight.
        List<DeepReferrerEntity> datas = DeepLinkUtil.getReferrerEntities();
        if (datas.isEmpty()) return;
        for (DeepReferrerEntity data : datas) {
            advertReport(data);
        }
    }

    public static void advertReport(DeepReferrerEntity data) {
        if (!isLogin()) return;
        // The tag is a name-based UUID of the entity's toString bytes, so two entries with equal
        // string forms share one tag and count as the same report.
        String reportTag = String.valueOf(UUID.nameUUIDFromBytes(data.toString().getBytes()));
        if (advertReportTags.contains(reportTag)) return;
        advertReportTags.add(reportTag);
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject appCollect = new JSONObject();
            appCollect.put("deeplink_source", data.deeplink_source == null ? "" : data.deeplink_source);
            appCollect.put("receive_time", data.receive_time == null ? "" : data.receive_time);
            appCollect.put("is_first_time", data.is_first_time == null ? "" : data.is_first_time);
            appCollect.put("is_first_day", data.is_first_day == null ? "" : data.is_first_day);
            jsonObject.put("app_collect", appCollect);
            // If source is not valid JSON, the JSONException is only logged; app_collect was
            // already put, so the body is sent with app_collect and without json.
            jsonObject.put("json", data.source == null ? "" : new JSONObject(data.source));
        } catch (JSONException e) {
            Logger.e("advertReport appCollectJson error:" + e);
        }
        GlobalLogManager.getInstance().addLog("advertReport开始上报web2.0数据");
        ViseHttp.POST("start/advertReport")
                .setJson(jsonObject.toString())
                .request(new ACallback<BaseTr>() {
                    @Override
                    public void onSuccess(BaseTr entity) {
                        GlobalLogManager.getInstance().addLog("advertReport上报web2.0数据结束," + new Gson().toJson(entity));
                        if (entity.getResult() == 1) {
                            //上报成功，删除上报的数据
                            ArrayList<DeepReferrerEntity> datas = DeepLinkUtil.getReferrerEntities();
                            Logger.e("上报成功 清理前数据==>" + new Gson().toJson(datas));
                            // Removes the first stored entry whose string form matches the sent
                            // one and saves the list; breaking right after the remove stops the
                            // for-each loop from going on over a list it just changed, which can
                            // throw ConcurrentModificationException.
                            for (DeepReferrerEntity localData : datas) {
                                if (localData.toString().equals(data.toString())) {
                                    datas.remove(localData);
                                    DeepLinkUtil.saveReferrerEntities(datas);
                                    GlobalLogManager.getInstance().addLog("advertReport上报web2.0数据成功,清理本地数据" + datas.size());
                                    Logger.e("上报成功 清理后数据==>" + new Gson().toJson(datas));
                                    break;
                                }
                            }
                            // Checks the whole remaining list, so logs are uploaded once every
                            // stored referrer has been reported, or when no entry was stored.
                            if (datas.isEmpty()) {
                                //如果上报完成的数据为空，则同步日志
                                GlobalLogManager.getInstance().uploadLogs();
                            }
                        }
                        // The tag is released after any reply, so an entry that failed or was not
                        // removed can be sent again by the next checkAdvertReport.
                        advertReportTags.remove(reportTag);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        GlobalLogManager.getInstance().addLog("advertReport上报web2.0数据失败," + errCode + ":" + errMsg);
                        advertReportTags.remove(reportTag);
                    }
                });
    }

    public static boolean isAuthor() {
        UserEntity userEntity = getUserEntity();
        // Unlike isShowAuthorTab, this demands a finished author profile but neither a book nor a
        // non-visitor account.
        return UserUtils.isLogin()
                && userEntity != null
                && "1".equals(userEntity.getIs_author())
                && "1".equals(userEntity.getAuthor_info_done());
    }

    public static boolean isShowAuthorTab() {
        UserEntity userEntity = getUserEntity();
        // The author tab needs a logged-in, non-visitor author with a book; author_info_done is
        // not checked here.
        return UserUtils.isLogin()
                && userEntity != null
                && !UserUtils.isVisitor()
                && "1".equals(userEntity.getIs_author())
                && userEntity.isHave_book();
    }

    //用户登录后与af数据做绑定
    public static void bindAppsFlyId() {
        // Sends the AppsFlyer UID for the current user; the reply is ignored either way, so a
        // failed call is not retried here.
        ViseHttp.POST("user/setAppsflyerId")
                .addParam("appsflyer_id", AppsFlyerLib.getInstance().getAppsFlyerUID(BaseApplication.instance))
                .request(new ACallback<BaseTr<Object>>() {
                    @Override
                    public void onSuccess(BaseTr<Object> entity) {

                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }

                });
    }

    public static void bindLogin() {
        if (!isLogin()) return;
        // Each stored install deep link is sent by updateUserSpecificInfo, which skips links
        // already uploading.
        List<DeepLinkEntity> links = DeepLinkUtil.getInstallDeepLinks();
        if (links.isEmpty()) return;
        for (DeepLinkEntity link : links) {
            updateUserSpecificInfo(link);
        }
    }

    public static void updateUserSpecificInfo(DeepLinkEntity link) {
        if (!isLogin()) {
            return;
        }
        // Same duplicate guard as advertReport, keyed on the link's toString and held in
        // uploadingTags.
        String reportTag = String.valueOf(UUID.nameUUIDFromBytes(link.toString().getBytes()));
        if (uploadingTags.contains(reportTag)) {
            return;
        }
        uploadingTags.add(reportTag);
        GlobalLogManager.getInstance().addLog("updateUserSpecificInfo开始上报深链数据");
        // Stays empty if building app_collect fails, and the request is still sent.
        String appCollectJson = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deeplink_source", link.deeplink_source == null ? "" : link.deeplink_source);
            jsonObject.put("receive_time", link.receive_time == null ? "" : link.receive_time);
            jsonObject.put("is_first_time", link.is_first_time == null ? "" : link.is_first_time);
            jsonObject.put("is_first_day", link.is_first_day == null ? "" : link.is_first_day);
            appCollectJson = jsonObject.toString();
        } catch (Exception e) {
            Logger.e("updateUserSpecificInfo appCollectJson error:" + e);
        }
        PostRequest request = ViseHttp.POST("user/updateUserSpecificInfo")
                .addForm("update_type", "1")
                .addForm("update_data", getParamsJson(link))
                .addForm("app_collect", appCollectJson)
                .addParams(SensorsUtil.getPresetProperties());
        request.request(new ACallback<BaseTr>() {
            @Override
            public void onSuccess(BaseTr entity) {
                GlobalLogManager.getInstance().addLog("updateUserSpecificInfo开始上报结束," + new Gson().toJson(entity));
                if (entity.getResult() == 1) {
                    List<DeepLinkEntity> links = DeepLinkUtil.getInstallDeepLinks();
                    for (DeepLinkEntity localLink : links) {
                        if (localLink.toString().equals(link.toString())) {
                            links.remove(localLink);
                            break;
                        }
                    }
                    GlobalLogManager.getInstance().addLog("updateUserSpecificInfo上报深链数据成功,清理本地数据" + links.size());
                    // Writes the remaining list straight to install_deep_links, even when no
                    // stored link matched and nothing was removed.
                    SPUtils.put("install_deep_links", new Gson().toJson(links));
                    if (links.isEmpty()) {
                        GlobalLogManager.getInstance().uploadLogs();
                    }
                }
                // Released on every reply, as in advertReport.
                uploadingTags.remove(reportTag);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                GlobalLogManager.getInstance().addLog("updateUserSpecificInfo开始上报失败," + errCode + ":" + errMsg);
                uploadingTags.remove(reportTag);
            }
        });
    }

    public static String getParamsJson(DeepLinkEntity link) {
        // A null link gives every field as an empty string except app_market, which always comes
        // from the build channel.
        String ad_id = link == null || link.ad_id == null ? "" : link.ad_id;
        String unit = link == null || link.unit == null ? "" : link.unit;
        String pro_channel = link == null || link.prochannel == null ? "" : link.prochannel;
        String book_id = link == null || link.bid == null ? "" : link.bid;
        String author_id = link == null || link.authorid == null ? "" : link.authorid;
        String page = link == null || link.destype == null ? "" : link.destype;
        String channel = PackageUtil.getChannel(FastManager.getInstance().getApplication(), "THE_CHANNEL");
        String sid = link == null || link.sid == null ? "" : link.sid;
        String book_channel = link == null || link.bchannel == null ? "" : link.bchannel;
        String is_remarketing = link == null || link.is_remarketing == null ? "" : link.is_remarketing;
        String section_id = link == null || link.sectionId == null ? "" : link.sectionId;
        String web_url = link == null || link.webUrl == null ? "" : link.webUrl;
        String deep_link = link == null || link.deepLink == null ? "" : link.deepLink;
        String keycode = link == null || link.keycode == null ? "" : link.keycode;
        JSONObject jsonObject = new JSONObject();
        try {
            // Field names change for the server: unit becomes link_id, sid section_sequence,
            // destype destination_page and bchannel book_channel.
            return jsonObject.put("app_market", channel)
                    .put("pro_channel", pro_channel)
                    .put("ad_id", ad_id)
                    .put("link_id", unit)
                    .put("book_id", book_id)
                    .put("section_sequence", sid)
                    .put("destination_page", page)
                    .put("book_channel", book_channel)
                    .put("author_id", author_id)
                    .put("is_remarketing", is_remarketing)
                    .put("deep_link", deep_link)
                    .put("section_id", section_id)
                    .put("web_url", web_url)
                    .put("keycode", keycode)
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when building the JSON throws.
        return "";
    }

    public static void firebaseCrashlyticsBind() {
        // 未登录不需要上报相关字段
        if (!isLogin()) {
            return;
        }
        String lang = SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        // The Crashlytics user id joins language and user id with an underscore, so language L and
        // user 42 give L_42.
        FirebaseCrashlytics.getInstance().setUserId(lang + "_" + getUserId());
        FirebaseCrashlytics.getInstance().setCustomKey("lang", lang);
        FirebaseCrashlytics.getInstance().setCustomKey("user_id", getUserId());
        // guuid comes from the AYADSTOKEN preference and is empty when unset.
        FirebaseCrashlytics.getInstance().setCustomKey("guuid", SPUtils.get("AYADSTOKEN", ""));
    }

    /***
     * 刷新用户信息
     */
    public static void refreshUserInfo() {

        // Sent without a login check; the reply updates the stored user only when result is 1 and
        // data is present.
        PostRequest request = ViseHttp.POST("user/getUserInfo");
        request.request(new ACallback<BaseTr<UserRefreshEntity>>() {
            @Override
            public void onSuccess(BaseTr<UserRefreshEntity> entity) {
                if (entity.getResult() == 1 && entity.getData() != null) {

                    // Each comparison runs against the stored user before the saves below
                    // overwrite it; saving first would make every check equal, and no change event
                    // would fire.
                    if (getUserEntity() != null && (!TextUtils.equals(getUserEntity().getMoney_coin(), entity.getData().getMoney_coin())
                            || !TextUtils.equals(getUserEntity().getMoney_coupon(), entity.getData().getMoney_coupon()))) {
                        BusManager.getBus().post(new CoinChangeEvent());
                    }
                    // isReadVip reads false without a user, so an incoming "1" then posts
                    // ReadVipEvent.
                    if (UserUtils.isReadVip() != entity.getData().getIs_read_vip().equals("1")) {
                        BusManager.getBus().post(new ReadVipEvent());
                    }
                    if (UserUtils.isShortVip() != entity.getData().getIs_short_vip().equals("1")) {
                        BusManager.getBus().post(new ShortVipEvent());
                    }
                    // These savers do nothing when no user is stored, but USER_ID and account_type
                    // below are written regardless.
                    saveUserBalance(entity.getData().getMoney_coin(), entity.getData().getMoney_coupon());
                    saveVipExpires(entity.getData().getIs_vip(), entity.getData().getVip_title(), entity.getData().getVip_expires());
                    saveShortVipExpires(entity.getData().getShort_vip_expires());
                    // An empty author_info_done from the server leaves the stored value unchanged.
                    saveAuthorInfo(entity.getData().getIs_author(), entity.getData().getAuthor_email(),
                            entity.getData().getAuthor_info_done(), entity.getData().isHave_book());
                    saveUserCrowdTag(entity.getData().getCrowd_tag());
                    saveIsReadVip(entity.getData().getIs_read_vip());
                    saveIsShortVip(entity.getData().getIs_short_vip());
                    saveReadVipExpires(entity.getData().getRead_vip_expires());
                    saveIsNewReg(entity.getData().getIs_new_reg());
                    SPUtils.put("USER_ID", entity.getData().id);
                    SPUtils.put("account_type", entity.getData().getAccount_type());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /** The offer wall's form: Starmobi mode for the account, with no chapter (mode and section_id go empty). */
    public static void setStarmobiMode() {
        setStarmobiMode(null, null);
    }

    public static void setStarmobiMode(String mode, String section_id) {
        // The server reply is not read, so callers get no confirmation either way.
        PostRequest request = ViseHttp.POST("user/setStarmobiMode")
                .addParam("mode", mode)
                .addParam("section_id", section_id);
        request.request(new ACallback<BaseTr<ChapterPreviewEntity>>() {
            @Override
            public void onSuccess(BaseTr<ChapterPreviewEntity> entity) {

            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    public static UserEntity getCurrentUser() {
        return getUserEntity();
    }

    public static UserEntity getUser() {
        return getUserEntity();
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * True for the visitor account (identity "1"), as isVisitor.
     */
    public static boolean isIdentityVerified() {
        return isVisitor();
    }

    public static boolean isGuest() {
        return isVisitor();
    }

    public static String getReadPreference() {
        return getPreference();
    }

    public static String getCrowdTag() {
        return getUserCrowdTag();
    }

    public static boolean isVip() {
        UserEntity userEntity = getUserEntity();
        // Checks is_vip only; the read and short VIP flags are kept separately.
        return userEntity != null && "1".equals(userEntity.getIs_vip());
    }

    public static boolean isSvip() {
        // Same answer as isVip; no separate flag is read.
        return isVip();
    }

    public static void setVip(String is_vip) {
        // Changes is_vip alone and leaves vip_title and vip_expires as stored; updateVipInfo sets
        // all three.
        UserEntity userEntity = getUserEntity();
        if (userEntity != null) {
            userEntity.setIs_vip(TextUtils.isEmpty(is_vip) ? "0" : is_vip);
            UserInfoManager.getInstance().saveUser(userEntity);
        }
    }

    public static void setShortVip(String is_short_vip) {
        saveIsShortVip(is_short_vip);
    }

    public static void setIsShortVip(String is_short_vip) {
        saveIsShortVip(is_short_vip);
    }

    public static void setIsReadVip(String is_read_vip) {
        saveIsReadVip(is_read_vip);
    }

    public static void setReadVipExpires(String vip_expires) {
        saveReadVipExpires(vip_expires);
    }

    public static void setIsNewReg(String isNewReg) {
        saveIsNewReg(isNewReg);
    }

    public static void setCrowdTag(String crowdTag) {
        saveUserCrowdTag(crowdTag);
    }

    public static void updateVipInfo(String is_vip, String vip_title, String vip_expires) {
        saveVipExpires(is_vip, vip_title, vip_expires);
    }

    public static void updateCoins(String money_coin, String money_coupon) {
        saveUserBalance(money_coin, money_coupon);
    }

    public static void updateBalance(String money_coin, String money_coupon) {
        saveUserBalance(money_coin, money_coupon);
    }

    public static void updateAuthorInfo(String isAuthor, String authorEmail, String authorInfoDone, boolean haveBook) {
        saveAuthorInfo(isAuthor, authorEmail, authorInfoDone, haveBook);
    }

    public static void saveUserInfo(UserEntity userEntity) {
        // Delegates to UserInfoManager.saveUserInfo, not the saveUser used by the savers above.
        UserInfoManager.getInstance().saveUserInfo(userEntity);
    }

    public static void requestLogout(String type) {
        // Only reports the logout; local user data stays until cleanUserInfo runs.
        logout(type);
    }

    /**
     * Reports the logout while the user is still known, then clears the user as cleanUserInfo.
     */
    public static void outLogin() {
        logout("logout");
        cleanUserInfo();
    }

    public static void clearLoginState() {
        // Like every alias of cleanUserInfo, this also starts a new visitor login when a language
        // is stored.
        cleanUserInfo();
    }

    public static void clearUserInfo() {
        cleanUserInfo();
    }

    public static void clearUser() {
        cleanUserInfo();
    }

    public static void guestLogin() {
        visitorLogin();
    }

    public static void loadUserInfo() {
        refreshUserInfo();
    }

    public static void refreshUser() {
        refreshUserInfo();
    }

    public static void signVipDay(VipCallBack vipCallBack) {
        // The result arrives only through the VipCallBack; requestVipDaySign reports through
        // DialogQueueManager instead.
        getVIPPop(vipCallBack);
    }

    public static void requestVipDaySign() {
        getQueuedVIPPop();
    }

    public static void showVipDialog(FragmentManager fragmentManager, String rewardCoupon, boolean show) {
        // Argument order differs from showVIPPop; this path does not advance the dialog queue.
        showVIPPop(show, rewardCoupon, fragmentManager);
    }

    public static void reportAppsflyerId() {
        bindAppsFlyId();
    }

    public static void reportDeepLinks() {
        bindLogin();
    }

    public static void reportAdvertReferrers() {
        checkAdvertReport();
    }

    public static void setCrashlyticsKeys() {
        // Does nothing while logged out.
        firebaseCrashlyticsBind();
    }

    /**
     * Receives the day-sign reward from getVIPPop: coupon is reward_coupon as a string, and
     * todayFirst is true when the server's record_count is 0.
     */
    public interface VipCallBack {
        void onVipSignResult(String coupon, boolean todayFirst);
    }
}
