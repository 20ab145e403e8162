/*
 * Sends a GET with params as the query string and emits the whole response body as text.
 */
package com.evvodex.common.http.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * GET，参数放在查询串里。
 */
public class GetRequest extends BaseHttpRequest<GetRequest> {

    public GetRequest(String path) {
        super(path);
    }

    @Override
    protected Observable<String> remote() {
        return apiService().getQuery(getUrl(), params).map(ResponseBody::string);
    }
}
