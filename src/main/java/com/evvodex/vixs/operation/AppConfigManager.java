/*
 * Holds the app-wide remote configuration and the recharge switch, each restored from SPUtils
 * first and then refreshed from the server. loadConfig reads the last saved config JSON and flag
 * so the getters can answer at once, then, only when a language is stored, posts two requests that
 * overwrite and persist them. When use_quick_domain is 1, the stored debug URL is cleared and the
 * global base URL is reset from the stored language, once from the cached copy and again after a
 * fresh response. The getters read the shared appConfig field, and an accepted config response
 * posts an AppConfigEvent so listeners can read them again.
 */
package com.evvodex.vixs.operation;

import android.text.TextUtils;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.event.AppConfigEvent;
import com.evvodex.vixs.utils.LanguageUtil;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppConfigManager {
    /**
     * Created lazily by getInstance and also used as the tag of the config request.
     */
    public static AppConfigManager instance;
    /**
     * Null until a cached copy or an accepted response is present; every switch getter checks it
     * for null before reading a field.
     */
    public AppConfigEntity appConfig;
    /**
     * Starts true and stays true when nothing is saved under IS_AF_RECHARGE_SWITCH.
     */
    public boolean afRechargeSwitch = true;

    public AppConfigManager() {
    }

    /**
     * Checks instance before and after taking the class lock, so a thread that waited on the lock
     * reuses the object made by the thread ahead of it.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    public final void loadConfig() {
        // Restoring the saved JSON first lets the getters answer from the last known config while
        // the request is in flight; an empty string leaves appConfig as it was.
        String local = SPUtils.getString("LOCAL_APP_CONFIG", "");
        if (!TextUtils.isEmpty(local)) {
            appConfig = new Gson().fromJson(local, AppConfigManager.AppConfigEntity.class);
        }
        afRechargeSwitch = SPUtils.getBoolean2("IS_AF_RECHARGE_SWITCH", true);
        // The cached quick-domain switch is applied before the requests below are built, so this
        // session already uses the language's API base URL.
        boolean oldSwitch = appConfig != null && appConfig.use_quick_domain == 1;
        if (oldSwitch) {
            // The language may be empty here, since the same key is only checked for emptiness
            // afterwards.
            String country = SPUtils.getString("LOCAL_LANGUAGE", "");
            SPUtils.putString("KEY_DEBUG_URL", "");
            ViseHttp.globalConfig.baseUrl(LanguageUtil.getApiBaseUrl(country));
        }
        String country = SPUtils.getString("LOCAL_LANGUAGE", "");
        // Without a stored language neither request is sent, so appConfig and afRechargeSwitch
        // keep their cached or default values.
        if (!TextUtils.isEmpty(country)) {
            PostRequest request = ViseHttp.post("start/info");
            // The value 10 goes to all three timeouts of this request only; the switch request
            // below sets none of its own.
            long timeout = 10;
            request.readTimeOut = timeout;
            request.writeTimeOut = timeout;
            request.connectTimeOut = timeout;
            request.tag = instance;
            request.request(new ACallback<BaseTr<AppConfigEntity>>() {
                // postEvent is a constant true, so every accepted response posts the event.
                private final boolean postEvent = true;

                @Override
                public void onSuccess(BaseTr<AppConfigEntity> data) {
                    // Only result 1 with a non-null body is taken; any other result, and onFail,
                    // keep the cached appConfig and post no event.
                    if (data.getResult() == 1 && data.getData() != null) {
                        appConfig = data.getData();
                        // Persisting the response makes the next loadConfig start from it.
                        SPUtils.putString("LOCAL_APP_CONFIG", new Gson().toJson(appConfig));
                        if (appConfig != null && appConfig.use_quick_domain == 1) {
                            SPUtils.putString("KEY_DEBUG_URL", "");
                            // country is the value read before the request and captured by this
                            // callback, not read again.
                            ViseHttp.globalConfig.baseUrl(LanguageUtil.getApiBaseUrl(country));
                        }
                        if (postEvent) {
                            ((RxBusImpl) BusManager.getBus()).post(new AppConfigEvent());
                        }
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            });

            // Runs alongside the config request; on result 1 the body "1" gives true and any other
            // string gives false, so "0" or "true" both turn the switch off.
            ViseHttp.post("common/afRechargeSwitch").request(new ACallback<BaseTr<String>>() {

                @Override
                public void onSuccess(BaseTr<String> data) {
                    if (data.getResult() == 1 && data.getData() != null) {
                        afRechargeSwitch = ("1").equals(data.getData());
                        SPUtils.putBoolean("IS_AF_RECHARGE_SWITCH", ("1").equals(data.getData()));
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    // A failed call turns the switch off for this session only; the saved flag is
                    // untouched, so the next loadConfig restores it.
                    afRechargeSwitch = false;
                }
            });
        }
    }

    /**
     * No config yet counts as open; otherwise it is open only when open_short_bookstore is 1, so 0
     * or 2 both mean closed.
     */
    public final boolean isShortBookstoreOpen() {
        if (appConfig == null) {
            return true; // 默认返回true
        }
        return appConfig.open_short_bookstore == 1;
    }

    /** The floating ad (v3.pop/floatingAd) follows the pop ad switch; a missing config counts as open. */
    public final boolean isFloatingAdEnabled() {
        return appConfig == null || appConfig.pop_ad_switch == 1;
    }

    /** The account_login_task switches: on only when the config holds the task with the switch at 1. */
    public final boolean isPopTalvetixLoginSwitch() {
        return appConfig != null && appConfig.account_login_task != null && appConfig.account_login_task.pop_talvetix_login_switch == 1;
    }

    public final boolean isPopUserLoginSwitch() {
        return appConfig != null && appConfig.account_login_task != null && appConfig.account_login_task.pop_user_login_switch == 1;
    }

    public final boolean isPopRechargeCompletedSwitch() {
        return appConfig != null && appConfig.account_login_task != null && appConfig.account_login_task.pop_recharge_completed_switch == 1;
    }

    public interface ICall {
    }

    /**
     * Gson target both for the start/info response and for the JSON saved under LOCAL_APP_CONFIG;
     * an int switch missing from the JSON stays 0, which the getters read as off, e.g. a config
     * without pop_ad_switch disables the floating ad.
     */
    public static class AppConfigEntity implements Serializable {

        public int android_use_new_reader;
        public int bookcase_boutique_recommend_switch;
        public int open_short_bookstore;
        /**
         * 首页广告配置
         */
        public List<AdSpaceList> ad_space_list;

        /**
         * 弹窗广告展示开关
         */
        public int pop_ad_switch;

        /**
         * 弹窗广告每日每类型总次数展示
         */
        public int pop_num_per_day;

        public int ranking_channel_switch;
        public int unlock_page_new_button_free_user;
        public int use_quick_domain;//0关闭，1开启

        /**
         * 0,1  限制视频解锁  什么都没有----不限制   1----   限制同时只能解锁一个章节的视频广告
         */
        public int app_filter_unlock_request;
        public int ad_video_unlock_chapter_switch;

        /**
         * channel  default 渠道用户模式下每日(默认)允许观看的最大章节解锁激励视频数量
         */
        public int channel_user_video_unlock_chapter;
        /**
         * 注册任务
         */
        public AccountLoginTask account_login_task;

        public int payitem_week_pt_retain;//周赠币使用顺序
        public int reader_charge_switch;// 1: recharge popup over the reader page
        public int startup_ad_switch;// 1: sales ad at start-up
    }

    /**
     * Entry of ad_space_list pairing a space type with its ad ids; SerializedName maps the
     * snake_case JSON keys onto the camelCase fields.
     */
    public class AdSpaceList implements Serializable {

        @SerializedName("ad_space_ids")
        private List<AdSpaceIdsDTO> adSpaceIds;
        @SerializedName("ad_space_type")
        private String adSpaceType;

        public List<AdSpaceIdsDTO> getAdSpaceIds() {
            return adSpaceIds;
        }

        public String getAdSpaceType() {
            return adSpaceType;
        }

        public void setAdSpaceIds(List<AdSpaceIdsDTO> adSpaceIds) {
            this.adSpaceIds = adSpaceIds;
        }

        public void setAdSpaceType(String adSpaceType) {
            this.adSpaceType = adSpaceType;
        }
    }

    /**
     * listOrder is an Integer, so it stays null rather than 0 when the key is missing from the
     * JSON.
     */
    public static class AdSpaceIdsDTO implements Serializable {
        /**
         * ad_id : map                                                                                                                                   (管理后台显示的广告ID)
         * platform : admob                                                                                                                                (（不用管）此处固定为admob)
         * pt_id : admob                                                                                                                                   (广告sdk自己的广告ID，在展示广告的地方请求广告源时需要使用到，例如admob、applovin的unit_id)
         */

        @SerializedName("ad_id")
        private String adId;
        @SerializedName("platform")
        private String platform;
        @SerializedName("pt_id")
        private String ptId;

        /**
         * list_order : 0                                                              (广告源优先级，数字正序填组)
         */

        @SerializedName("list_order")
        private Integer listOrder;

        public String getAdId() {
            return adId;
        }

        public Integer getListOrder() {
            return listOrder;
        }

        public String getPlatform() {
            return platform;
        }

        public String getPtId() {
            return ptId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setListOrder(Integer listOrder) {
            this.listOrder = listOrder;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setPtId(String ptId) {
            this.ptId = ptId;
        }
    }

    /**
     * Read through the three pop switch getters above; the entrance switch and reward are not read
     * in this class.
     */
    public class AccountLoginTask implements Serializable {
        public int pop_talvetix_login_switch;//书城位置弹窗开关
        public int layer_talvetix_entrance_switch;//书城位置漂浮按钮开关
        public int pop_recharge_completed_switch;//充值完成后弹窗开关
        public int pop_user_login_switch;//登陆成功弹窗开关(旧用户)
        public int reward;//奖励金额
    }
}
