/*
 * Issues a GET to getUrl() with params as the query and emits the response body as one String.
 */
package app.http.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * GET 一个地址（如 CDN 上的章节文件），参数放在查询串里。
 */
public class UrlRequest extends RequestBuilder<UrlRequest> {

    public UrlRequest(String path) {
        super(path);
    }

    @Override
    protected Observable<String> remote() {
        return apiService().getQuery(getUrl(), params).map(ResponseBody::string);
    }
}
