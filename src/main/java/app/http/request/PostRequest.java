/*
 * Posts params as form fields, passing a fresh LinkedHashMap copy typed Map<String, Object> in
 * params' iteration order, and emits the body as a String.
 */
package app.http.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 表单 POST，参数可取 Object 值。
 */
public class PostRequest extends RequestBuilder<PostRequest> {

    public PostRequest(String path) {
        super(path);
    }

    @Override
    protected Observable<String> remote() {
        return apiService().postFields(getUrl(), new java.util.LinkedHashMap<String, Object>(params))
                .map(ResponseBody::string);
    }
}
