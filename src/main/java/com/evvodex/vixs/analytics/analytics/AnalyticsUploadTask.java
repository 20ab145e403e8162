/*
 * Turns one AnalyticBean into JSON on a worker thread. Then, on the main thread, it builds a
 * PostRequest for event/hinovel, takes its base URL from AnalyticsPool.eventsBaseUrl, and calls c
 * with receive_data and the JSON.
 */
package com.evvodex.vixs.analytics.analytics;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.analytics.analytics.entity.AnalyticBean;
import com.evvodex.vixs.analytics.analytics.provider.MyGsonProvider;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

class AnalyticsUploadTask extends AsyncTask<AnalyticBean, Integer, String> {

    @Override
    protected String doInBackground(AnalyticBean... params) {
        List<AnalyticBean> list = new ArrayList<>();
        // Only the first bean is read, so execute needs at least one, and any further beans are
        // ignored.
        list.add(params[0]);
        // The TypeToken keeps the List<AnalyticBean> type, so the text is an array of one object,
        // e.g. [{...}].
        return MyGsonProvider.getGson().toJson(list, new TypeToken<List<AnalyticBean>>(){}.getType());
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // The request is skipped when the JSON is null or empty.
        if (!TextUtils.isEmpty(s)) {
            PostRequest request = ViseHttp.a("event/hinovel");
            request.baseUrl = AnalyticsPool.eventsBaseUrl("http://www.events.example:85/");
            request.c("receive_data", s);
            request.f(new ACallback<Object>() {
                @Override
                public void a(int code, String msg) {

                }

                @Override
                public void b(Object o) {

                }
            });
        }
    }
}
