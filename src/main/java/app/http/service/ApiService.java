/*
 * Declares the generic Retrofit calls used by the HTTP layer: GET with query parameters, PUT and
 * POST with form fields, POST with a raw body, and multipart upload. Each call takes the full
 * request URL through @Url and returns the raw ResponseBody as an RxJava Observable. Parsing is
 * therefore left to the caller, and the Retrofit instance needs an RxJava 2 call adapter.
 */
package app.http.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * @desc: Retrofit接口定义封装
 */
public interface ApiService {

    @GET
    Observable<ResponseBody> getQuery(@Url String url,
                               @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @PUT
    Observable<ResponseBody> putFields(@Url String url,
                                @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postFormParams(@Url String url,
                                     @FieldMap Map<String, String> params);

    @POST
    Observable<ResponseBody> postBody(@Url String url,
                               @Body RequestBody body);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postFields(@Url String url,
                                 @FieldMap Map<String, Object> params);

    @Multipart
    @POST
    Observable<ResponseBody> uploadMultipart(@Url String url,
                                      @Part List<MultipartBody.Part> partList);
}
