/*
 * Sends the collected string params as a form POST to getUrl() and emits the whole response body
 * as one String.
 */
package app.http.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 表单 POST 到 baseUrl + path。
 */
public class ApiRequest extends RequestBuilder<ApiRequest> {

    public ApiRequest(String path) {
        super(path);
    }

    @Override
    protected Observable<String> remote() {
        return apiService().postFormParams(getUrl(), params).map(ResponseBody::string);
    }
}
