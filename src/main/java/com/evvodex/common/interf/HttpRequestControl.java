package com.evvodex.common.interf;

import com.evvodex.common.retrofit.OnHttpRequestListener;

import java.util.List;

/**
 * App-wide handling of list requests' outcomes and of request exceptions.
 */
public interface HttpRequestControl {
    void onRequestSuccess(IHttpRequestControl httpRequest, List<?> result, OnHttpRequestListener listener);

    void onRequestError(IHttpRequestControl httpRequest, String message);

    void onRequestException(Throwable throwable);
}
