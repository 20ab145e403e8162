/*
 * Sends a POST: when content is set, the raw text is the body; otherwise params go as form fields.
 * Either way the whole response body is read as text.
 */
package com.evvodex.common.http.request;

import com.evvodex.common.http.mode.MediaTypes;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 表单 POST；设了 content 与 mediaType 时改为以该内容作请求体。
 */
public class PostRequest extends BaseHttpRequest<PostRequest> {

    /** 请求体原文，如 JSON */
    public String content;

    /**
     * Content type for content; setJson sets it to JSON.
     */
    public MediaType mediaType;

    public PostRequest(String path) {
        super(path);
    }

    /**
     * 以 JSON 原文作请求体。
     */
    public PostRequest setJson(String json) {
        this.content = json;
        this.mediaType = MediaTypes.APPLICATION_JSON_TYPE;
        return this;
    }

    @Override
    protected Observable<String> remote() {
        // content alone picks the branch, so params are not sent when a raw body is used.
        if (content != null) {
            RequestBody body = RequestBody.create(content, mediaType);
            return apiService().postBody(getUrl(), body).map(ResponseBody::string);
        }
        return apiService().postFormParams(getUrl(), params).map(ResponseBody::string);
    }
}
