/*
 * Warms the local HTTP cache for the bookstore screens. loadChannelTabs fetches the channel list,
 * and for each channel in a successful response it fires one banner request and one content-list
 * request. All three requests use CACHE_AND_REMOTE. Their cache keys are built from the base URL,
 * the endpoint path, the channel id where there is one, and the stored language, so each language
 * and channel gets its own entry. Responses are only checked so a line can be logged; nothing is
 * returned, and failures are ignored.
 */
package com.evvodex.vixs.guide.utils;

import util.ScrollMath;


import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.mode.CacheMode;
import com.evvodex.common.http.mode.CacheResult;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.MallTabEntity;

import java.util.ArrayList;

/**
 * 书城数据缓存
 */
public class TalveTixCacheUtils {

    public static void loadChannelTabs() {
        // Falls back to the English language code when LOCAL_LANGUAGE is unset; in this method the
        // value is used only in the cache key, not sent as a parameter.
        String locale = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());

        BaseHttpRequest request = ViseHttp.newRequest("v3.configure/getBookStoreChannel");
        request.localCache = true;
        // Because the language is part of the key, a channel list cached under one language is not
        // read back under another.
        request.cacheKey = f.c.b.a.a.p(new StringBuilder(), ViseHttp.globalConfig.baseUrl, "v3.configure/getBookStoreChannel", locale);
        request.cacheMode = CacheMode.CACHE_AND_REMOTE;
        request.cacheEnabled = true;
        request.request(new ACallback<CacheResult<BaseTr<ArrayList<MallTabEntity>>>>() {
                    @Override
                    public void onSuccess(CacheResult<BaseTr<ArrayList<MallTabEntity>>> mallCacheResult) {
                        // Per-channel requests start only when all of these hold: the result and
                        // its cached data are non-null, the result code is 1, and the list is
                        // non-empty. Any other case stops here.
                        if (mallCacheResult != null && mallCacheResult.getCacheData() != null) {
                            Logger.log("TalveTixCacheUtils", "requestTabs success");
                            BaseTr<ArrayList<MallTabEntity>> baseTr = mallCacheResult.getCacheData();
                            if (baseTr.getResult() == 1) {
                                if (baseTr.getData() != null && !baseTr.getData().isEmpty()) {
                                    for (MallTabEntity mallTabEntity : baseTr.getData()) {
                                        // Both follow-up requests are issued for every channel, in
                                        // list order, each with the channel id turned into a
                                        // String by ScrollMath.concat.
                                        requestTabBanner(ScrollMath.concat(mallTabEntity.channel_id, "", new StringBuilder()));
                                        requestContentList(ScrollMath.concat(mallTabEntity.channel_id, "", new StringBuilder()));
                                    }
                                }
                            }
                        } else {
                            Logger.print("出现了这种情况");
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    private static void requestTabBanner(String channelId) {
        String locale = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());

        BaseHttpRequest request = ViseHttp.newRequest("v3.bookStoreChannel/banner");
        request.localCache = true;
        // The channel id comes before the language in the key, so banners are cached per channel
        // and per language.
        request.cacheKey = f.c.b.a.a.q(new StringBuilder(), ViseHttp.globalConfig.baseUrl, "v3.bookStoreChannel/banner", channelId, locale);
        request.cacheMode = CacheMode.CACHE_AND_REMOTE;
        request.cacheEnabled = true;
        // channel_id is also sent as a request parameter, separate from its use in the cache key.
        request.addParam("channel_id", channelId);
        request.request(new ACallback<CacheResult<Object>>() {
                    @Override
                    public void onSuccess(CacheResult<Object> mallCacheResult) {
                        // The result is only null-checked so a line can be logged; its data is not
                        // read here.
                        if (mallCacheResult == null || mallCacheResult.getCacheData() == null) {
                            Logger.print("出现了这种情况");
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    private static void requestContentList(String channelId) {
        String locale = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());

        BaseHttpRequest request = ViseHttp.newRequest("v3.bookStoreChannel/index");
        request.localCache = true;
        request.cacheKey = f.c.b.a.a.q(new StringBuilder(), ViseHttp.globalConfig.baseUrl, "v3.bookStoreChannel/index", channelId, locale);
        request.cacheMode = CacheMode.CACHE_AND_REMOTE;
        request.cacheEnabled = true;
        // pop_type is 2 only when the stored reading preference equals MAN exactly; it is 1
        // otherwise, including when nothing is stored.
        request.addParam("pop_type", SPUtils.getString2("READ_PREFERENCE", "").equals("MAN") ? "2" : "1");
        // is_r18 is sent as 0 when no value has been stored.
        request.addParam("is_r18", SPUtils.getString2("IS_R18", "0"));
        request.addParam("channel_id", channelId);
        request.request(new ACallback<CacheResult<Object>>() {
                    @Override
                    public void onSuccess(CacheResult<Object> mallCacheResult) {
                        if (mallCacheResult == null || mallCacheResult.getCacheData() == null) {
                            Logger.print("出现了这种情况");
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

}
