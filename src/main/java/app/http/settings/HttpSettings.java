/*
 * setBaseUrl writes straight into ViseHttp's global config, so later requests without a fullUrl
 * use the new root.
 */
package app.http.settings;

import com.evvodex.common.http.ViseHttp;

/**
 * 接口根地址的设置，与 ViseHttp.globalConfig 共用。
 */
public class HttpSettings {

    public static volatile HttpSettings instance;

    public void setBaseUrl(String baseUrl) {
        ViseHttp.globalConfig.baseUrl(baseUrl);
    }
}
