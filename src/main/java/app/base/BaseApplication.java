package app.base;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.AppImpl;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.utils.LanguageUtil;
import com.facebook.FacebookSdk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvirio.analysis.AnalysisApi;
import com.syvirio.analysis.ConfigOptions;
import com.tencent.mmkv.MMKV;

import org.litepal.LitePal;

import android.text.TextUtils;

/**
 * The app's Application set-up, on the framework template's hooks: the global Context,
 * preferences, the Facebook SDK, the framework callbacks of {@link AppImpl}, the HTTP client and its base URL, and
 * the local database.
 */
public class BaseApplication extends com.evvodex.common.base.BaseApplication {

    @Override
    public void initCore() {
        // Preferences first: every later step reads them.
        SPUtils.context = this;
        MMKV.initialize(this);
        ToastUtils.init(this);
        FacebookSdk.sdkInitialize(this);

        AppImpl appImpl = new AppImpl(this);
        FastManager.init(this)
                .setDefaultRefreshHeader(appImpl)
                .setLoadMoreFoot(appImpl)
                .setMultiStatusView(appImpl)
                .setLoadingDialog(appImpl)
                .setHttpRequestControl(appImpl)
                .setQuitAppControl(appImpl)
                .setLanguageControl(appImpl)
                .setActivityFragmentControl(appImpl);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(appImpl);
        // The app's own analytics: tracking and login queue on its task thread; initNetwork sets its server.
        AnalysisApi.Companion.getInstance().init(this, new ConfigOptions());
        // Its common properties (language, VIP, platform) for every event.
        com.evvodex.vixs.analytics.analySensor.SensorsPool.initDynamicProperties();
    }

    /**
     * The base URL is the KEY_DEBUG_URL preference when set (the debug screen writes it), else
     * the API host of the saved language.
     */
    @Override
    public void initNetwork() {
        ViseHttp.init(this);
        String debugUrl = SPUtils.getString2("KEY_DEBUG_URL", "");
        if (!TextUtils.isEmpty(debugUrl)) {
            ViseHttp.globalConfig.baseUrl(debugUrl);
        } else {
            String language = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            ViseHttp.globalConfig.baseUrl(LanguageUtil.getApiBaseUrl(language));
        }
        // The analysis SDK uploads its stored events to its server's event/track (the debug server when set).
        AnalysisApi.Companion.getInstance().setServerUrl(
                AnalyticsPool.eventsBaseUrl("https://analysis-api.tracker.example/api/") + "event/track");
    }

    @Override
    public void initStorage() {
        LitePal.initialize(this);
    }

    @Override
    public void initTasks() {
    }
}
