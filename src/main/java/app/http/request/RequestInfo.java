/*
 * Bundles a Context, the Retrofit and OkHttp builders and a tag for building one client, and
 * RequestObservable builds from its clientBuilder. The builders are stored by reference, so
 * changes made to them before subscribing show in the built client.
 */
package app.http.request;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 建一次网络客户端所需的东西。
 */
public class RequestInfo {

    public final Context context;

    public final Retrofit.Builder retrofitBuilder;

    public final OkHttpClient.Builder clientBuilder;

    public final Object tag;

    public RequestInfo(Context context, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder clientBuilder, Object tag) {
        this.context = context;
        this.retrofitBuilder = retrofitBuilder;
        this.clientBuilder = clientBuilder;
        this.tag = tag;
    }

    /**
     * ViseHttp.init 设定的全局客户端配置。
     */
    public static class ClientConfig {

        public Context context;

        public Retrofit.Builder retrofitBuilder;

        public OkHttpClient.Builder clientBuilder;

        /**
         * Unlike the RequestInfo fields, these are not final and can be reassigned after
         * construction.
         */
        public ClientConfig(Context context, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder clientBuilder) {
            this.context = context;
            this.retrofitBuilder = retrofitBuilder;
            this.clientBuilder = clientBuilder;
        }
    }
}
