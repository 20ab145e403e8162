package app.http.service;

import g.b.l_2;

import java.util.List;
import java.util.Map;

import m.t.d_2;
import m.t.e_2;
import m.t.f_2;
import m.t.o;
import m.t.p;
import m.t.q;
import m.t.u;
import m.t.x;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * @desc: Retrofit接口定义封装
 */
public interface ApiService {

    /**
     * Every method takes a complete url rather than a relative path and returns the raw
     * ResponseBody, leaving parsing to the caller.
     */
    @f_2
    l_2<ResponseBody> getQuery(@x String url,
                               @u Map<String, String> params);

    @e_2
    @p
    l_2<ResponseBody> putFields(@x String url,
                                @d_2 Map<String, String> params);

    @e_2
    @o
    l_2<ResponseBody> postFormParams(@x String url,
                                     @d_2 Map<String, String> params);

    @o
    l_2<ResponseBody> postBody(@x String url,
                               @m.t.a RequestBody body);

    /**
     * This method accepts Object values, while the other form-style methods take only String
     * values.
     */
    @e_2
    @o
    l_2<ResponseBody> postFields(@x String url,
                                 @d_2 Map<String, Object> params);

    /**
     * Sends the given parts in list order.
     */
    @m.t.l_2
    @o
    l_2<ResponseBody> uploadMultipart(@x String url,
                                      @q List<MultipartBody.Part> partList);
}
