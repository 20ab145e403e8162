/*
 * Shows either the privacy policy (agreeType 2) or the terms of service (any other value) in a
 * WebView. It first tries a fresh copy fetched over HTTP and falls back to a page bundled in the
 * app's assets. initView picks the title and builds a cache path in htmlPath from the stored
 * language and the type. loadData downloads the page into that path on OkHttp's background thread,
 * and loadContent hands the result to the WebView on its UI thread. The cached file is deleted
 * both when the screen is set up and when it is destroyed, so each visit starts without a saved
 * copy.
 */
package com.evvodex.vixs.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityAgreementBinding;
import com.evvodex.vixs.utils.LanguageUtil;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {
    /**
     * Picks the document to show: 2 means privacy, and every other value means terms of service.
     * It is set from the launching intent in initView.
     */
    public int agreeType = 1;

    /**
     * Path of the downloaded copy, built in initView and read by the download callback and
     * onDestroy, so initView must run before loadData.
     */
    public String htmlPath = "";

    /**
     * Any agreeType other than 2 opens the terms of service.
     */
    public static void start(int agreeType, Context context) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("agreeType", agreeType);
        context.startActivity(intent);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing extra defaults to 1, the terms of service.
        agreeType = getIntent().getIntExtra("agreeType", 1);
        if (agreeType == 2) {
            viewBinding.toolBarLayout.rightText.setText(getResources().getString(R.string.Privacy));
        } else {
            viewBinding.toolBarLayout.rightText.setText(getResources().getString(R.string.TermsOfService));
        }
        viewBinding.toolBarLayout.backIcon.setOnClickListener(v -> {
            finish();
        });

        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setAllowFileAccess(true);
        viewBinding.webView.getSettings().setAllowContentAccess(true);

        String userDirPath = mContext.getCacheDir().getPath() + "/agree";
        File file = new File(userDirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name combines the stored language code and the type, for example
        // agree_<language>_2.html for privacy; with no stored language, LanguageType.ENGLISH's
        // code is used.
        String htmlName = "agree_" + SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "_" + agreeType + ".html";
        htmlPath = userDirPath + "/" + htmlName;
        // remove a stale copy so the page is always downloaded again
        try {
            File fileCache = new File(htmlPath);
            if (fileCache.exists()) {
                fileCache.delete();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public final ActivityAgreementBinding initViewBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {
        showLoadingDialog();
        String httpUrl = "";
        if (agreeType == 2) {
            String language = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            String websiteBaseUrl = LanguageUtil.getWebsiteBaseUrl(language);
            httpUrl = websiteBaseUrl + "/home/privacy/deprivacy.html?lang=" + language;
        } else {
            String language = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            String websiteBaseUrl = LanguageUtil.getWebsiteBaseUrl(language);
            httpUrl = websiteBaseUrl + "/home/user/enuser.html?lang=" + language;
        }
        // Two-second connect and read timeouts keep the loading dialog short; a slow server ends
        // in onFailure and the bundled page.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(2, TimeUnit.SECONDS).readTimeout(2, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        Request request = new Request.Builder().get().url(httpUrl).addHeader("Connection", "close").build();
        Call call = client.newCall(request);
        try {
            // The call is enqueued, so the callbacks below run off the main thread, and every path
            // through them ends in loadContent.
            FirebasePerfOkHttpClient.enqueue(call, new Callback() {
                @Override
                public void onFailure(@NotNull Call call, @NotNull IOException e) {
                    Logger.c("下载错误" + e);
                    loadContent(null);
                }

                @Override
                public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                    // A non-success status closes the response and shows the bundled page.
                    if (!response.isSuccessful()) {
                        response.close();
                        loadContent(null);
                        return;
                    }
                    // Streams the body into htmlPath in 4 KB chunks, replacing any file already
                    // there.
                    InputStream is = response.body().byteStream();
                    File file = new File(htmlPath);
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        int len = 0;
                        byte[] buf = new byte[1024 * 4] ;
                        while ((len = is.read(buf)) != -1) {
                            outputStream.write(buf, 0, len);
                        }
                        outputStream.flush();
                        Logger.a("下载完成" + file.getPath());
                        // This runs after flush and before the stream is closed in finally, so the
                        // length check in loadContent sees every written byte.
                        loadContent(file);
                    } catch (IOException e) {
                        loadContent(null);
                        Logger.c("写入异常" + e);
                        e.printStackTrace();
                    } finally {
                        try {
                            outputStream.close();
                        } catch (IOException ignore) {
                        }
                        // Closing the response releases its connection whether the copy succeeded
                        // or failed.
                        response.close();
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if enqueuing itself throws; errors inside the callbacks are handled
            // there.
            loadContent(null);
            Logger.c("下载异常" + e);
        }
    }

    /**
     * Callers may be on a background thread; posting to the WebView moves the dialog dismissal and
     * page load onto its UI thread.
     */
    public final void loadContent(File file) {
        viewBinding.webView.post(() -> {
            dismissLoadingDialog();
            String url;
            // A file of 10 bytes or fewer, such as one from an empty body, counts as a failed
            // download and the asset copy is used.
            if (file != null && file.exists() && file.length() > 10) {
                url = "file://" + file.getPath();
            } else if (agreeType == 2) {
                // fall back to the bundled copy when the download is missing or too small
                url = "file:///android_asset/agree/privacy.html";
            } else {
                url = "file:///android_asset/agree/service.html";
            }
            viewBinding.webView.loadUrl(url);
        });
    }

    @Override
    public final void onDestroy() {
        try {
            // Removes the downloaded copy so no cached page outlives the screen.
            File fileCache = new File(htmlPath);
            if (fileCache.exists()) {
                fileCache.delete();
            }
        } catch (Exception ignore) {
        }
        if (viewBinding != null) {
            viewBinding.webView.clearHistory();
        }
        super.onDestroy();
    }
}
