/*
 * Receives install-attribution callbacks from the AppsFlyer SDK and keeps two results: a deferred
 * deep link from a first launch, and an invite code from app-open attribution. Both failure
 * callbacks do nothing. The held application supplies the context used when the deep link is
 * saved.
 */
package app.startup;

import android.net.Uri;

import com.appsflyer.AppsFlyerConversionListener;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;

import d.a0.AppHelper;

import java.util.Map;

public class AppsFlyerAttributionListener implements AppsFlyerConversionListener {
    public final MyApp app;

    public AppsFlyerAttributionListener(MyApp myApp) {
        app = myApp;
    }

    /**
     * 获取转化数据(注册回调方法)
     * 获取激活信息 状态
     */
    @Override
    public void onConversionDataSuccess(Map<String, Object> map) {
        for (String key : map.keySet()) {
            Object val = map.get(key);
            String log = "onConversionDataSuccess  延迟深度链接 attribute: " + key + " = " + val;
            // Only an af_dp entry that arrives on a first launch is saved, so deep links reported
            // in later conversion callbacks are ignored.
            if (key.equals("af_dp") && (Boolean) map.get("is_first_launch")) {
                if (val != null) {
                    Uri uri = Uri.parse((String) val);
                    // The link is stored as a OneLink deep link pointing to a single book, with
                    // the OTHERS sub-source.
                    DeepLinkUtil.saveDeepLink(app.getApplicationContext(), DeeplinkSourceEnum.AF_ONELINK, uri, SourceEnum.SINGLE_BOOK.getType(), SourceSubEnum.OTHERS.getType());
                }
            }
        }
    }

    @Override
    public void onConversionDataFail(String s) {
    }

    /**
     * 获取归因数据 状态(注册回调方法)
     */
    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
        for (String key : map.keySet()) {
            String val = map.get(key);
            switch (key) {
                case "invite_code":
                    // Only invite_code is kept, under SHARE_INVITOR_CODE; every other attribution
                    // key is ignored.
                    AppHelper.putString("SHARE_INVITOR_CODE", map.get(key));
                    break;
            }
        }
    }

    @Override
    public void onAttributionFailure(String s) {
    }
}
