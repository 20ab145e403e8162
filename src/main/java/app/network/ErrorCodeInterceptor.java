/*
 * Inspects each response body for session status without consuming it. It buffers the body,
 * inflates a copy when the response is gzip-encoded, and reads errorCode, errorMsg and userToken.
 * A non-null userToken is stored, and otherwise errorCode 201 or 1015 clears the saved user; the
 * original response is always returned.
 */
package app.network;

import android.text.TextUtils;

import d.a0.AppUtils;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.utils.UserUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import org.json.JSONObject;

public class ErrorCodeInterceptor implements Interceptor {

    public static final Charset utf8Charset = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        try {
            ResponseBody responseBody = response.body();
            Headers headers = response.headers();
            if (responseBody == null) {
                return response;
            }
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes loads the whole body into the source's buffer, and
            // reading only clones of that buffer leaves the body intact for the caller.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();


            // 检测是否有 GZIP 压缩
            if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                GzipSource gzippedResponseBody = null;
                try {
                    // A clone is inflated, so the buffered compressed bytes stay in the response.
                    gzippedResponseBody = new GzipSource(buffer.clone());
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                } finally {
                    if (gzippedResponseBody != null) {
                        gzippedResponseBody.close();
                    }
                }
            }

            String json = buffer.clone().readString(utf8Charset);
            if(TextUtils.isEmpty(json)){
                return response;
            }

            try {
                JSONObject baseTr = new JSONObject(json);

                // A body without errorCode or errorMsg throws here and is swallowed by the empty
                // catch, so no session action is taken; a numeric errorCode such as 201 comes back
                // as the string "201".
                String errorCode = baseTr.getString("errorCode");
                String errorMessage = baseTr.getString("errorMsg");
                // A non-null userToken wins over any error code: the token is replaced, and 201 or
                // 1015 are not checked.
                if (baseTr.has("userToken") && !baseTr.isNull("userToken")) {
                    Logger.LogUtils.info("登录失效，更换token");
                    AppUtils.putString("USER_TOKEN", baseTr.getString("userToken"));
                } else if (errorCode.equals("201")) {
                    Logger.LogUtils.info("登录失效，后台清除了用户token");
                    UserUtils.clearUser();
                } else if(errorCode.equals("1015")) {
                    Logger.LogUtils.info("登录被顶了：" + errorMessage);
                    UserUtils.clearUser();
                }
            } catch (Exception e) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
