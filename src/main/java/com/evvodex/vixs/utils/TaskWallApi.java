/*
 * Client for three task-wall endpoints: list, start and edit. Each public method builds the same
 * base parameters, adds a task group or task id, and passes the map to httpCall. httpCall posts
 * the map as JSON with a Sign header from makeSign, and the call is enqueued through
 * FirebasePerfOkHttpClient. Gson parses the response on OkHttp's callback thread, and every
 * outcome is posted to the main looper, so listener methods run on the main thread.
 */
package com.evvodex.vixs.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.bookreader.entity.TaskWallEditEntity;
import com.evvodex.vixs.bookreader.entity.TaskWallEntity;
import com.evvodex.vixs.bookreader.entity.TaskWallStartEntity;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class TaskWallApi {

    /**
     * task接口
     */
    public static void taskWallList(String baseDomain, String channel, String appKey, String taskGroup, TaskWallListCall taskWallListCall) {

        // Language falls back to English when nothing is stored; getUserId reads the same
        // preference for its prefix.
        String language = SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());

        Map<String, String> param = new HashMap<>();
        param.put("channel", channel);
        param.put("taskGroup", taskGroup);
        param.put("language", language);
        param.put("countryCode", Locale.getDefault().getCountry());
        param.put("userId", getUserId());
        // localTime is epoch milliseconds as a decimal string. It is one of the signed parameters,
        // so the Sign value differs on every request.
        param.put("localTime", System.currentTimeMillis() + "");
        param.put("timezone", DateUtil.getTimeZoneName());

        Call call = httpCall(baseDomain + "/open/star/task", appKey, param);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            // Only transport failures such as no connection or a timeout reach onFailure; HTTP
            // error statuses arrive in onResponse.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Logger.e("taskWallList err:" + e);
                if (taskWallListCall != null) {
                    new Handler(Looper.getMainLooper()).post(() -> taskWallListCall.fail(e.getMessage()));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // A missing body or unparsable JSON throws here, and the catch below reports
                    // it as fail with the exception's message.
                    String content = response.body().string();
                    TaskWallEntity backData = new Gson().fromJson(content, TaskWallEntity.class);

                    if (taskWallListCall != null) {
                        // Success requires code 0 and a non-null data payload; any other code, or
                        // code 0 without data, reports fail with an empty message.
                        if (backData.getCode() != null && backData.getCode() == 0 && backData.getData() != null) {
                            new Handler(Looper.getMainLooper()).post(() -> taskWallListCall.success(backData));
                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> taskWallListCall.fail(""));
                        }
                    }
                } catch (Exception e) {
                    Logger.e("taskWallList err:" + e);
                    if (taskWallListCall != null) {
                        new Handler(Looper.getMainLooper()).post(() -> taskWallListCall.fail(e.getMessage()));
                    }
                }
            }
        });
    }


    /**
     * 调起任务回调给服务端
     */
    public static void taskWallStart(String baseDomain, String channel, String appKey, String taskId, TaskWallStartCall taskWallStartCall) {

        String language = SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());

        Map<String, String> param = new HashMap<>();
        param.put("channel", channel);
        param.put("taskId", taskId);
        param.put("language", language);
        param.put("countryCode", Locale.getDefault().getCountry());
        param.put("userId", getUserId());
        param.put("localTime", System.currentTimeMillis() + "");
        param.put("timezone", DateUtil.getTimeZoneName());

        Call call = httpCall(baseDomain + "/open/task/start", appKey, param);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Logger.e("taskWallStart err:" + e);
                if (taskWallStartCall != null) {
                    new Handler(Looper.getMainLooper()).post(() -> taskWallStartCall.fail(e.getMessage()));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    String content = response.body().string();
                    TaskWallStartEntity backData = new Gson().fromJson(content, TaskWallStartEntity.class);

                    if (taskWallStartCall != null) {
                        // Start checks only for code 0; unlike list and edit, it needs no payload,
                        // and success carries no argument.
                        if (backData.getCode() != null && backData.getCode() == 0) {
                            new Handler(Looper.getMainLooper()).post(taskWallStartCall::success);
                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> taskWallStartCall.fail(""));
                        }
                    }
                } catch (Exception e) {
                    Logger.e("taskWallList err:" + e);
                    if (taskWallStartCall != null) {
                        new Handler(Looper.getMainLooper()).post(() -> taskWallStartCall.fail(e.getMessage()));
                    }
                }
            }
        });
    }


    /**
     * 获取任务信息
     */
    public static void taskWallEdit(String baseDomain, String channel, String appKey, String taskId, TaskWallEditCall taskWallEditCall) {

        String language = SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());

        Map<String, String> param = new HashMap<>();
        param.put("channel", channel);
        param.put("taskId", taskId);
        param.put("language", language);
        param.put("countryCode", Locale.getDefault().getCountry());
        param.put("userId", getUserId());
        param.put("localTime", System.currentTimeMillis() + "");
        param.put("timezone", DateUtil.getTimeZoneName());

        Call call = httpCall(baseDomain + "/open/task/edit", appKey, param);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Logger.e("taskWallEdit err:" + e);
                if (taskWallEditCall != null) {
                    new Handler(Looper.getMainLooper()).post(() -> taskWallEditCall.fail(e.getMessage()));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    String content = response.body().string();
                    TaskWallEditEntity backData = new Gson().fromJson(content, TaskWallEditEntity.class);

                    if (taskWallEditCall != null) {
                        // Success requires code 0 and non-null task info; otherwise fail receives
                        // an empty message.
                        if (backData.getCode() != null && backData.getCode() == 0 && backData.getTaskInfo() != null) {
                            new Handler(Looper.getMainLooper()).post(() -> taskWallEditCall.success(backData));
                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> taskWallEditCall.fail(""));
                        }
                    }
                } catch (Exception e) {
                    Logger.e("taskWallEdit err:" + e);
                    if (taskWallEditCall != null) {
                        new Handler(Looper.getMainLooper()).post(() -> taskWallEditCall.fail(e.getMessage()));
                    }
                }
            }
        });
    }

    /**
     * Builds a new OkHttpClient for every request, with a body-level logging interceptor whose
     * logger lambda discards its messages. The JSON body and the Sign header come from the same
     * map, so every key in it is both sent and signed.
     */
    private static Call httpCall(String url, String appKey, Map<String, String> param) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .addHeader("Sign", makeSign(param, appKey))
                .post(body)
                .build();

        return client.newCall(request);
    }

    /**
     * 签名生成
     */
    private static String makeSign(Map<String, String> params, String appKey) {
        // Sorts the keys ascending, joins the pairs as key=value with &, and appends appKey
        // directly with no separator before hashing. Example: the map {b=2, a=1} with key K hashes
        // the string a=1&b=2K.
        try {
            List<String> keys = new ArrayList<>(params.keySet());
            Collections.sort(keys);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < keys.size(); i++) {
                if (i == 0) {
                    sb = new StringBuilder(keys.get(i) + "=" + params.get(keys.get(i)));
                } else {
                    sb.append("&");
                    sb.append(keys.get(i));
                    sb.append("=");
                    sb.append(params.get(keys.get(i)));
                }
            }
            return md5(sb + appKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Hex-encodes the 16-byte MD5 digest as 32 lowercase characters. Masking with 0xff avoids sign
     * extension, and single-digit values get a leading zero, so byte 0x0a becomes 0a. getBytes
     * uses the platform default charset.
     */
    private static String md5(String str) {
        StringBuilder sb = new StringBuilder();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            for (byte b : digest) {
                String s = Integer.toHexString((b) & 0xff);
                if (s.length() == 1) {
                    sb.append("0").append(s);
                } else {
                    sb.append(s);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return sb.toString().toLowerCase();
    }


    /**
     * Base64-encodes the UTF-8 bytes of language_userId, then replaces + with - and / with _. trim
     * strips only the leading and trailing whitespace, such as the final newline that
     * Base64.DEFAULT appends; padding characters are kept.
     */
    private static String getUserId() {
        String language = SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        String userId = language + "_" + UserUtils.getUserId();
        try {
            userId = Base64.encodeToString(userId.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
        }
        return userId.replaceAll("\\+", "-").replaceAll("/", "_").trim();
    }


    /**
     * Listener for the list call. fail receives either an exception message or an empty string
     * when the server's response is rejected.
     */
    public interface TaskWallListCall {
        void success(TaskWallEntity taskWallEntity);

        void fail(String msg);
    }

    /**
     * Listener for the start call; success takes no argument.
     */
    public interface TaskWallStartCall {
        void success();

        void fail(String msg);
    }

    /**
     * Listener for the edit call; success receives the parsed entity, which is known to have
     * non-null task info.
     */
    public interface TaskWallEditCall {
        void success(TaskWallEditEntity taskWallEditEntity);

        void fail(String msg);
    }

}
