/*
 * Shows a task wall web page in a WebView, driven by a TaskWallBean parsed from the "taskParams"
 * intent extra. initView parses the bean, covers the WebView with a loading status layout and,
 * once progress reaches 100, swaps it for the page or a network error view; retry clicks go
 * through loadData, which loads the bean's web URL. Page scripts call back through the "Offerwall"
 * bridge: initUser returns signed user data, closePage refreshes the user and finishes,
 * openBrowser hands a URL to another app. signParams and md5 build that signature from the sorted
 * fields plus the bean's key.
 */
package com.evvodex.vixs.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityTaskWallWebBinding;
import com.evvodex.vixs.main.entity.TaskWallBean;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.Gson;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskWallWebActivity extends BaseActivity<ActivityTaskWallWebBinding> {
    public static final int defaultCode = 0;
    public StatusLayoutManager statusLayoutManager;
    /**
     * Shared by the bridge, signParams, the WebView client and loadData; it stays null without an
     * intent, and Gson returns null for a null extra.
     */
    public TaskWallBean taskBean;

    @Override
    public ActivityTaskWallWebBinding initViewBinding() {
        return ActivityTaskWallWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        if (getIntent() != null) {
            String data = getIntent().getStringExtra("taskParams");
            Gson gson = new Gson();
            taskBean = gson.fromJson(data, TaskWallBean.class);
        }

        // Every retry click shows the loading view again and reloads the same URL through
        // loadData.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(viewBinding.webView, R.layout.constraint_scroll, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                loadData();
            }

            @Override
            public void onCustomerChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                loadData();
            }

            @Override
            public void onErrorChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                loadData();
            }
        });
        // Shown before the WebView is set up, so the page stays covered until progress reaches
        // 100.
        statusLayoutManager.showLoadingLayout();

        // finish() does not return early, so setStarmobiMode at the end of this method still runs
        // when the bean is missing.
        if (taskBean == null) {
            finish();
        } else {
            viewBinding.webView.getSettings().setJavaScriptEnabled(true);
            viewBinding.webView.getSettings().setSupportZoom(false);
            viewBinding.webView.getSettings().setDomStorageEnabled(true);
            // Page scripts reach the bridge's @JavascriptInterface methods under the name
            // "Offerwall".
            viewBinding.webView.addJavascriptInterface(new OfferWallBridge(TaskWallWebActivity.this),
                    "Offerwall");
            viewBinding.webView.setWebViewClient(new MyWebViewClient());
            viewBinding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (!isFinishing()) {
                        // A failed load also ends at progress 100, so connectivity is checked here
                        // to pick the network error view over the page.
                        if (newProgress == 100) {
                            if (!Network.isConnected(mContext)) {
                                statusLayoutManager.showCustomLayout(R.id.error_network);
                            } else {
                                statusLayoutManager.showSuccessLayout();
                            }
                        }
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
        }

        UserUtils.setStarmobiMode();
    }


    /**
     * WebView calls these methods on a background thread rather than the main thread, which is why
     * closePage posts its work to the view.
     */
    public class OfferWallBridge {
        private final Context context;

        public OfferWallBridge(Context context) {
            this.context = context;
        }

        // 获取提交给网页的用户信息
        @JavascriptInterface
        public String initUser() {
            // Returns null if building the JSON throws, which the page receives instead of a user
            // object.
            JSONObject result;
            try {
                result = new JSONObject();
                result.put("channel", taskBean.getChannel());
                String lang = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
                // Example: language "en" and user id 123 give "en_123", which encodes to
                // "ZW5fMTIz" once the trailing newline that Base64.DEFAULT adds is trimmed.
                String uid = lang + "_" + UserUtils.getUserId();
                try {
                    uid = Base64.encodeToString(uid.getBytes("UTF-8"), Base64.DEFAULT);
                } catch (UnsupportedEncodingException ignored) {
                }
                // Swaps '+' and '/' for '-' and '_'; '=' padding is left as is.
                uid = uid.replaceAll("\\+", "-").replaceAll("/", "_").trim();
                result.put("userId", uid);
                result.put("time", System.currentTimeMillis());
                result.put("bonus", "" + NumberUtil.formatNumber(0, DataUtils.stripDecimalZeros(UserUtils.getCurrentUser().getMoney_coupon() + "")));
                result.put("countryCode", Locale.getDefault().getCountry());
                result.put("language", lang);
                result.put("taskGroup", taskBean.getStarmobiTaskGroup());
                // The signature is added last, so it covers every field put before it but not
                // itself; a field put after this line would go unsigned.
                result.put("sign", signParams(TaskWallWebActivity.this, result));
                String msg = "OfferWall initUser = " + result;
                Logger.print(msg);
                return result.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Binding js Log
         *
         * @param data Log msg
         */
        @JavascriptInterface
        public void jslog(String data) {
            String msg = "OfferWall jslog = " + data;
            Logger.log(msg);
        }

        /**
         * Close the webview page
         *
         * @param data JSONObject that must contain a "page" entry
         */
        @JavascriptInterface
        public void closePage(String data) {
            try {
                JSONObject result = new JSONObject(data);
                // get throws JSONException when "page" is absent, so a missing key ends in the
                // catch and the page stays open.
                if (result.get("page") != null) {
                    // Posted so the user refresh and finish run on the main thread.
                    viewBinding.webView.post(new Runnable() {
                        @Override
                        public void run() {
                            UserUtils.refreshUserInfo();
                            finish();
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        /**
         * @param data JSONObject
         *             open browser params.
         *             {
         *             "openUrl":"..."
         *             }
         */
        @JavascriptInterface
        public void openBrowser(String data) {
            Context mContext = context;
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(data);
                if (jsonObject.get("openUrl") != null) {
                    String msg = "OfferWall openBrowser data = " + jsonObject;
                    Logger.log(msg);

                    String url = jsonObject.get("openUrl").toString().trim();
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // resolveActivity returns null when no installed app handles the URL, so the
                    // intent is dropped rather than started.
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        mContext.startActivity(intent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins the sorted key=value pairs with '&', appends the bean's key with no separator and
     * hashes the result. Example: fields {b:1, a:2} with key "K" give "a=2&b=1K". Returns null on
     * JSONException and needs context.taskBean to be non-null.
     */
    public static String signParams(TaskWallWebActivity context, JSONObject params) {
        try {
            String value = "";
            List<String> keyList = new ArrayList<>();
            Iterator<String> keyIterator = params.keys();
            while (keyIterator.hasNext()) {
                keyList.add(keyIterator.next());
            }
            // Natural String order compares character codes, so uppercase keys sort before
            // lowercase ones, e.g. "channel" precedes "countryCode" because 'h' < 'o'.
            Collections.sort(keyList);

            for (int i = 0; i < keyList.size(); i++) {
                if (i == 0) {
                    value = keyList.get(i) + "=" + params.get(keyList.get(i));
                } else {
                    value += "&" + keyList.get(i) + "=" + params.get(keyList.get(i));
                }
            }
            value += context.taskBean.getK();
            String sign = md5(value);
            return sign;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the digest as 32 hex characters, or an empty string if hashing throws.
     */
    public static String md5(String message) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(message.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the signed byte into 0..255, e.g. byte -1 becomes 255, written
                // "ff".
                String h = Integer.toHexString(b & 0xFF);
                // Single-digit values get a leading zero, e.g. 10 gives "a" and then "0a", keeping
                // two characters per byte.
                if (h.length() == 1) {
                    h = "0" + h;
                }
                hex.append(h);
            }
            return hex.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String host = Uri.parse(url).getHost();
            String allowedHost = Uri.parse(taskBean.getWebUrl()).getHost();
            if (host != null && host.equalsIgnoreCase(allowedHost)) {
                view.loadUrl(url);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
            return true;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public final void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void loadData() {
        if (taskBean != null && !TextUtils.isEmpty(taskBean.getWebUrl())) {
            viewBinding.webView.loadUrl(taskBean.getWebUrl());
        }
    }

    @Override
    public void onBackPressed() {
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            finish();
        }
    }
}
