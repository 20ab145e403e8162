/*
 * Holds the global base URL and interceptor list; both setters return this so calls chain, and
 * interceptor appends in call order, keeping duplicates.
 */
package com.evvodex.common.http.config;

import okhttp3.Interceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局请求配置：接口根地址与全局拦截器。
 */
public class HttpGlobalConfig {

    /** 接口根地址，以 "/" 结尾，如 http://127.0.0.1:8080/api/ */
    public String baseUrl;

    public final List<Interceptor> interceptors = new ArrayList<>();

    public HttpGlobalConfig baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public HttpGlobalConfig interceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }
}
