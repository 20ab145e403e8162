/*
 * Sends params as a form PUT to getUrl() and emits the whole response body as one String.
 */
package app.http.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 统计上报：表单 PUT。
 */
public class StatRequest extends RequestBuilder<StatRequest> {

    public StatRequest(String path) {
        super(path);
    }

    @Override
    protected Observable<String> remote() {
        return apiService().putFields(getUrl(), params).map(ResponseBody::string);
    }
}
