/*
 * Sends params as form fields in a PUT and emits the whole response body as text.
 */
package com.evvodex.common.http.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 表单 PUT。
 */
public class PutRequest extends BaseHttpRequest<PutRequest> {

    public PutRequest(String path) {
        super(path);
    }

    @Override
    protected Observable<String> remote() {
        return apiService().putFields(getUrl(), params).map(ResponseBody::string);
    }
}
