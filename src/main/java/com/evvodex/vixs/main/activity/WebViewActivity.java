/*
 * Hosts one web page in a WebView and lets that page drive the app through a JavaScript bridge
 * registered as "jsi". The page calls JSCallNative or handleWeb with a JSON string. The string is
 * parsed into a WebJsGetBean, and jsActivity dispatches it by type code to navigation, sharing,
 * login, recharge or presenter requests. Results go back by running a named JavaScript callback
 * through nativeCallJs. Non-network URL schemes are caught by the WebViewClient and treated as app
 * commands. The last bridge request stays in webJsGetBean so later bus events can answer it, and
 * payMethodCall keeps the callback that receives outcomes from the PayManager set up in initPay.
 */
package com.evvodex.vixs.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.common.GsonUtil;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.RxBusImpl;
import app.event.Subscribe;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.activity.BookListActivity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.databinding.ActivityWebViewBinding;
import com.evvodex.vixs.dialog.ShareDialog;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.login.LoginRewardDialog;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.main.entity.WebJsGetBean;
import com.evvodex.vixs.main.entity.WebJsSetBean;
import com.evvodex.vixs.main.event.JumpEvent;
import com.evvodex.vixs.main.event.JumpType;
import com.evvodex.vixs.main.event.RechargeEvent;
import com.evvodex.vixs.main.event.RetrieveEvent;
import com.evvodex.vixs.main.presenter.WebViewPresenter;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.pay.PayManager;
import com.evvodex.vixs.task.TaskActivity;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.ShareUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.Gson;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> implements WebViewPresenter.IView {
    /**
     * Intent extra keys shared by intoWeb, which writes them, and initView, which reads them.
     */
    private static final String WEB_URL = "WEB_URL";
    private static final String WEB_TITLE = "WEB_TITLE";
    private static final String CAN_BACK = "CAN_BACK";
    /**
     * Built in initLayoutManger; the chrome client's progress callback switches it between
     * loading, empty, error and success layouts.
     */
    StatusLayoutManager layoutManager;
    private WebViewPresenter presenter;
    private boolean canBack = true;
    private String webUrl;
    /**
     * Set in initView just before the WebView is configured, and compared against MAX_MILLSECOND
     * in onProgressChanged.
     */
    private long startTime;
    /**
     * Grace period in milliseconds during which the progress bar stays hidden, so fast loads do
     * not flash it.
     */
    private final int MAX_MILLSECOND = 500;
    private PayManager payManager;
    /**
     * JavaScript callback name from the latest type "21" request; every PayCallBack reply that
     * answers the page uses this name.
     */
    private String payMethodCall;
    /**
     * Set to true when the page navigates to the pay-success scheme URL.
     */
    private boolean isPayFinish;
    /**
     * Last bridge request. update() reads its type and callback to answer login and recharge
     * events, and jsActivity clears it when the host check fails.
     */
    private WebJsGetBean webJsGetBean;

    /**
     * @param context  context used to start the page
     * @param title    title
     * @param url      full page address
     */
    public static void intoWeb(Context context, String title, String url) {
        // Defaults canBack to true, so back steps through the web history before closing.
        intoWeb(context, title, url, true);
    }

    /**
     * @param context context
     * @param title title
     * @param url full page address
     * @param canBack whether back navigates through the web view history
     */
    public static void intoWeb(Context context, String title, String url, boolean canBack) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WEB_TITLE, title);
        intent.putExtra(WEB_URL, url);
        // NEW_TASK lets callers start the page from a non-Activity context such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(CAN_BACK, canBack);
        Logger.error("url==>" + url);
        context.startActivity(intent);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView(Bundle savedInstanceState) {
        // Runs after the base class has set up viewBinding, which every following step depends on.
        super.initView(savedInstanceState);
        DeepLinkUtil.hasJumped = true;
        presenter = new WebViewPresenter(this);
        // Attaches the presenter to this view so refreshWebToken and addBookCallBack can be called
        // back on it.
        presenter.attach(this,this);
        // toolbar back button
        viewBinding.toolBar.backIcon.setOnClickListener(v -> onBackClicked(v));

        Intent intent = getIntent();
        if (intent != null) {
            webUrl = intent.getStringExtra(WEB_URL);
            // Normalizes the start URL once; isTrustedPage compares later pages against this
            // normalized value.
            webUrl = switchHttpUrl(webUrl);
            // A missing extra means back behaves as if canBack were true.
            canBack = intent.getBooleanExtra(CAN_BACK, true);
        }


        // Marks the start of the load so onProgressChanged can hide the bar for the first 500 ms.
        startTime = System.currentTimeMillis();
        viewBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript is required because the page talks to the app only through the bridge added
        // below.
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);

        viewBinding.webView.getSettings().setDomStorageEnabled(true);

        // honour the viewport meta tag
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        // With wide viewport on, the page is laid out by its viewport meta tag and then zoomed out
        // to fit the screen width.
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);

        viewBinding.webView.getSettings().setSupportZoom(true);
        viewBinding.webView.getSettings().setBuiltInZoomControls(true);
        // zoom without showing the zoom buttons
        viewBinding.webView.getSettings().setDisplayZoomControls(false);
        WebView.setWebContentsDebuggingEnabled(true);

        // Exposes JSInterface to page scripts as window.jsi, for example
        // jsi.JSCallNative('{"type":"14"}').
        viewBinding.webView.addJavascriptInterface(new JSInterface(), "jsi");

        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title is shown only when it is not part of the URL, so a page whose title is
                // just its address does not repeat it in the toolbar.
                if (view != null && view.getTitle() != null && !view.getUrl().contains(view.getTitle())) {
                    viewBinding.toolBar.rightText.setText(view.getTitle());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.debug("murl====>" + url);
                // non-network schemes carry app commands from the page
                if (!URLUtil.isNetworkUrl(url)) {
                    // Matching uses contains, so extra text such as a query string after the
                    // command does not stop a match; the first matching branch in this order wins.
                    if (url.contains("question://finish=1")) {
                        WebViewActivity.this.finish();
                    } else if (url.contains("facebook://jump")) {
                        LanguageUtil.openFacebookPage(WebViewActivity.this);
                    } else if (url.contains("hinovel://pay_success=1")) {
                        isPayFinish = true;
                    } else if (url.contains("hinovel://toast")) {
                        String message = Uri.parse(url).getQueryParameter("message");
                        showToast(message);
                    } else if (url.contains("hinovel://dialog")) {
                        Uri parse = Uri.parse(url);
                        String title = parse.getQueryParameter("title");
                        String message = parse.getQueryParameter("message");
                        // The title and message come from the query; a missing parameter comes
                        // through as null.
                        showDialog(title, message);
                    } else {
                        if (url.startsWith("fb://profile")) {
                            WebViewActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } else {// any other scheme is handed to the system
                            try {
                                // Any other scheme is offered to the system through ACTION_VIEW;
                                // if no app can handle it, the exception is logged rather than
                                // crashing the page.
                                WebViewActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (Exception e) {
                                Logger.error("webview lauch error:" + e);
                            }
                        }
                    }
                    // Returning true tells the WebView not to load the non-network URL itself.
                    return true;
                }
                // http and https URLs fall through to the default handling, so the WebView loads
                // them in place.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Starts hidden; onProgressChanged decides when the bar appears.
        viewBinding.progressBar.setVisibility(View.GONE);
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Once the activity is finishing, the layout and the bar are left untouched.
                if (!isFinishing()) {
                    if (newProgress == 100) {
                        viewBinding.progressBar.setVisibility(View.GONE);
                        // At 100 percent the status layout is picked: no connection shows the
                        // network error layout, about:blank shows the empty layout, and any other
                        // page shows the success layout.
                        if (!Network.isConnected(mContext)) {// no network
                            layoutManager.showCustomLayout(R.id.error_network);
                        } else {
                            if (view.getUrl().equals("about:blank")) {
                                layoutManager.showEmptyLayout();
                            } else {
                                layoutManager.showSuccessLayout();
                            }
                        }
                    } else {
                        // Example: progress 40 at 300 ms after startTime keeps the bar hidden,
                        // while progress 40 at 800 ms shows it.
                        if (System.currentTimeMillis() - startTime < MAX_MILLSECOND) {
                            viewBinding.progressBar.setVisibility(View.GONE);
                        } else {
                            viewBinding.progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                    viewBinding.progressBar.setProgress(newProgress);
                }
                // Any partial progress swaps the loading layout for the success layout so the page
                // appears while it loads; this check runs even while the activity is finishing.
                if (newProgress != 100) {
                    layoutManager.showSuccessLayout();
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Applies the same rule as onPageFinished: a title contained in the URL is not
                // shown.
                if (view != null && view.getUrl() != null && !view.getUrl().contains(title)) {
                    viewBinding.toolBar.rightText.setText(title);
                }
            }
        });
        // The layout manager is created after both clients are installed and starts in the loading
        // layout; initPay then connects the payment manager.
        initLayoutManger();
        initPay();
    }

    /**
     * Every retry click on the error, empty or custom layout shows the loading layout again and
     * reloads webUrl through loadData.
     */
    private void initLayoutManger() {
        layoutManager = CustomLayoutManager.createStatusLayout(viewBinding.contentLayout, R.layout.empty_view, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {
                layoutManager.showLoadingLayout();
                loadData();
            }

            @Override
            public void onEmptyChildClick(View view) {
                layoutManager.showLoadingLayout();
                loadData();
            }

            @Override
            public void onErrorChildClick(View view) {
                layoutManager.showLoadingLayout();
                loadData();
            }
        });
        // The content area stays in the loading layout until the chrome client reports progress.
        layoutManager.showLoadingLayout();
    }

    // toolbar back button
    void onBackClicked(View view) {
        finishPage();
    }

    /**
     * Shared by the toolbar back icon and the system back key. When canBack is false, back closes
     * the page even if the WebView has history.
     */
    private void finishPage() {
        if (canBack && viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void loadData() {
        // A null or empty start URL loads nothing, so the status layout stays as it was.
        if (!TextUtils.isEmpty(webUrl)) {
            viewBinding.webView.loadUrl(webUrl);
        }
    }

    @Override
    public ActivityWebViewBinding initViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRegisterEvent() {
        // Registers this activity on the event bus so update() receives login and recharge events.
        return true;
    }

    @Subscribe
    public void update(IEvent event) {
        Logger.debug(new Gson().toJson(event));
        if (event instanceof LoginEvent) {// login result
            // A type "7" request (open login) is answered with "true" or "false", depending on the
            // event's loggedIn flag.
            if (webJsGetBean != null && webJsGetBean.getType().equals("7")) {
                nativeCallJs(webJsGetBean.getCall_back(), "" + ((LoginEvent) event).loggedIn);
            }
        } else if (event instanceof RechargeEvent) {// recharge finished
            // A type "8" request (open recharge) is answered with "true" on any RechargeEvent. A
            // type "10" request posts its own RechargeEvent, but at that point webJsGetBean holds
            // type "10", so this branch does not answer it a second time.
            if (webJsGetBean != null && webJsGetBean.getType().equals("8")) {
                nativeCallJs(webJsGetBean.getCall_back(), "" + true);
            }
        } else if (event instanceof RetrieveEvent) {

        }
    }

    private void nativeCallJs(WebJsSetBean jsSetBean) {
        // Serializes the bean and sends it to the page function named nativeCallJs.
        nativeCallJs(jsSetBean, "nativeCallJs");
    }

    private void nativeCallJs(WebJsSetBean jsSetBean, String callBack) {
        nativeCallJs(callBack, GsonUtil.getGson().toJson(jsSetBean));
    }

    /**
     * Sends a string to the page by loading a javascript: URL. Bridge methods are called off the
     * UI thread, so the WebView is touched only inside runOnUiThread.
     */
    private void nativeCallJs(String callBack, String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // escape so the data stays inside the single-quoted JS string argument
                String safeData = data == null ? null : data.replace("\\", "\\\\").replace("'", "\\'");
                // Example: callBack "cb" with data {"a":"x'y"} becomes
                // javascript:cb('{"a":"x\'y"}'). A null data string is added as the text null,
                // giving cb('null').
                String jsCall = "javascript:" + callBack + "('" + safeData + "')";
                viewBinding.webView.loadUrl(jsCall);
            }
        });
    }

    /**
     * Stores the request before switching to the UI thread, so bus events arriving later can find
     * it. The host check runs on the UI thread because it reads the WebView's current URL.
     */
    public void jsActivity(Activity hostActivity, WebJsGetBean jsGetBean) {
        webJsGetBean = jsGetBean;
        Logger.debug("jsGetBean===>" + new Gson().toJson(jsGetBean));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Requests are handled only when the current page's host matches the start URL's
                // host. Otherwise the request is dropped and cleared, so update() cannot answer it
                // later.
                if (!isTrustedPage()) {
                    webJsGetBean = null;
                    return;
                }
                String type = jsGetBean.getType();
                // dispatch the action the page asked for by its type code
                switch (type) {
                    case "14":
                        WebViewActivity.this.finish();
                        break;
                    case "9":
                        ShareDialog shareDialog = ShareDialog.createDialog();
                        // A missing share entity leaves the link null; otherwise the link is
                        // normalized by switchHttpUrl.
                        String link = jsGetBean.getShare_entity() == null ? null : switchHttpUrl(jsGetBean.getShare_entity().getShare_link());
                        shareDialog.shareUrl = link;
                        shareDialog.shareType = 2;
                        shareDialog.show(WebViewActivity.this.getSupportFragmentManager(), "webShare");
                        break;
                    case "2":
                        BookDetail2Activity.launch(hostActivity, jsGetBean.getBid(), 2, SourceEnum.OTHERS.getType(), SourceSubEnum.STORE_BANNER.getType(), 0L, OperateEnum.OPERATE_H5_ID.getId(), 0, null);
                        break;
                    case "3":
                        // Trace data is recorded before the jump to the reader; types "3" and "4"
                        // differ only in the value passed as the second argument to both calls.
                        CacheTraceData.setTraceData(jsGetBean.getBid() + "", 1, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(),
                                "0", OperateEnum.OPERATE_H5_ID.getId(), "0");
                        ContentUtil.jumpReader(hostActivity, jsGetBean.getBid(), 1, 0, true, null);
                        break;
                    case "4":
                        CacheTraceData.setTraceData(jsGetBean.getBid() + "", 2, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(),
                                "0", OperateEnum.OPERATE_H5_ID.getId(), "0");
                        ContentUtil.jumpReader(hostActivity, jsGetBean.getBid(), 2, 0, true, null);
                        break;
                    case "7":
                        // Only opens login; the page gets its answer later, when update() receives
                        // the LoginEvent.
                        hostActivity.startActivity(new Intent(hostActivity, LoginActivity.class));
                        break;
                    case "1":
                        BookDetail2Activity.launch(hostActivity, jsGetBean.getBid(), 1, SourceEnum.OTHERS.getType(), SourceSubEnum.STORE_BANNER.getType(), 0L, OperateEnum.OPERATE_H5_ID.getId(), 0, null);
                        break;
                    case "8":
                        // Opens the recharge screen with channel "web_recharge"; the answer to the
                        // page is sent from update() when a RechargeEvent arrives.
                        OrderLocalEntity purchaseOrder = new OrderLocalEntity();
                        purchaseOrder.setChannel("web_recharge");
                        RechargeSensorsData data = new RechargeSensorsData();
                        data.setRecharge_position("user_center");
                        ContentUtil.jumpRecharge(hostActivity, purchaseOrder, data);
                        break;
                    case "10":
                        // Posts a RechargeEvent and, in the same step, replies with status 1 and
                        // the user_token the page sent.
                        RechargeEvent rechargeEvent = new RechargeEvent();
                        ((RxBusImpl) BusManager.getBus()).post(rechargeEvent);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("type", "10");
                            jsonObject.put("status", 1);
                            jsonObject.put("user_token", jsGetBean.getUser_token());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        WebViewActivity.this.nativeCallJs(jsGetBean.getCall_back(), jsonObject.toString());
                        break;
                    case "15":
                        LanguageUtil.openFacebookPage(hostActivity);
                        break;
                    case "11":
                        // A verified identity opens the login screen; otherwise the author entry
                        // flow is opened. Type "12" follows the same pattern with the author
                        // center.
                        if (UserUtils.isIdentityVerified()) {
                            WebViewActivity.this.startActivity(new Intent(hostActivity, LoginActivity.class));
                        } else {
                            ContentUtil.jumpAuthorEntry(hostActivity);
                        }
                        break;
                    case "16":
                        WebViewActivity.this.startActivity(new Intent(hostActivity, FeedBackActivity.class));
                        break;
                    case "5":
                        ((RxBusImpl) BusManager.getBus()).post(new JumpEvent(JumpType.BOOKSHELF));
                        hostActivity.finish();
                        break;
                    case "17":
                        // Types "17", "18" and "19" share the normalized link through ShareUtils,
                        // each with a different fixed target package name.
                        ShareUtils.shareApp(hostActivity, "com.facebook.katana", jsGetBean.getShare_entity() == null ? null : switchHttpUrl(jsGetBean.getShare_entity().getShare_link()));
                        break;
                    case "18":
                        ShareUtils.shareApp(hostActivity, "com.whatsapp", jsGetBean.getShare_entity() == null ? null : switchHttpUrl(jsGetBean.getShare_entity().getShare_link()));
                        break;
                    case "19":
                        ShareUtils.shareApp(hostActivity, "jp.naver.line.android", jsGetBean.getShare_entity() == null ? null : switchHttpUrl(jsGetBean.getShare_entity().getShare_link()));
                        break;
                    case "20":
                        JSONObject call_back = new JSONObject();
                        try {
                            call_back.put("type", "20");
                            call_back.put("status", "1");
                            // The version reported to the page is a fixed string here, not read
                            // from the package.
                            call_back.put("app_version", "4.6.5");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        WebViewActivity.this.nativeCallJs(jsGetBean.getCall_back(), call_back.toString());
                        break;
                    case "21":
                        // The callback is stored before the purchase starts, because the
                        // PayCallBack outcomes arrive later and reply to payMethodCall. A newer
                        // "21" request replaces it.
                        payMethodCall = jsGetBean.getCall_back();
                        goGooglePay(jsGetBean);
                        break;
                    case "22":
                        // The presenter answers through refreshWebToken, which carries the
                        // callback name forward.
                        presenter.refreshWebToken(jsGetBean.getCall_back());
                        break;
                    case "23":
                        // The presenter answers through addBookCallBack with the same callback and
                        // token.
                        presenter.addBookcase(jsGetBean.getCall_back(), jsGetBean.getBid(), jsGetBean.getUser_token());
                        break;
                    case "12":
                        if (UserUtils.isIdentityVerified()) {
                            WebViewActivity.this.startActivity(new Intent(hostActivity, LoginActivity.class));
                        } else {
                            ContentUtil.jumpAuthorCenterOrLogin(hostActivity);
                        }
                        break;
                    case "6":
                        ((RxBusImpl) BusManager.getBus()).post(new JumpEvent(JumpType.BOOKSTORE));
                        hostActivity.finish();
                        break;
                    case "24":
                        String shareUrl = jsGetBean.getShare_entity() == null ? null : switchHttpUrl(jsGetBean.getShare_entity().getShare_link());
                        // The chooser title is the share title, or the default share string when
                        // there is no share entity; the shared text is the normalized link.
                        String shareDesc = jsGetBean.getShare_entity() == null ? WebViewActivity.this.getResources().getString(R.string.android_str_share) : jsGetBean.getShare_entity().getShare_title();
                        Intent shareSystem = new Intent(Intent.ACTION_SEND);
                        shareSystem.setType("text/plain");
                        shareSystem.putExtra(Intent.EXTRA_TEXT, shareUrl);
                        WebViewActivity.this.startActivity(Intent.createChooser(shareSystem, shareDesc));
                        break;
                    case "25":
                        hostActivity.startActivity(new Intent(hostActivity, TaskActivity.class));
                        break;
                    case "26":
                        OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
                        orderLocalEntity.setChannel("user_center_vip");
                        VIPActivity.start(hostActivity, orderLocalEntity);
                        break;
                    case "27":
                        hostActivity.startActivity(new Intent(hostActivity, RecordActivity.class));
                        break;
                    case "28":
                        // Example: stored language "en", channel_id 3 and column_id 12 give
                        // columnId "12", channelId "en_3" and packageCode "en_12". If no language
                        // is stored, "en" is used.
                        String linkUrlType = SPUtils.getString2("LOCAL_LANGUAGE", "en");
                        String columnName = jsGetBean.getColumn_name();
                        String columnId = jsGetBean.getColumn_id() + "";
                        String channelId = linkUrlType + "_" + jsGetBean.getChannel_id();
                        String packageCode = linkUrlType + "_" + jsGetBean.getColumn_id();
                        int fromItem = 1;
                        BookListActivity.launch(hostActivity, columnName, columnId, channelId, packageCode, fromItem);
                        break;
                }
            }
        });

    }

    private boolean isTrustedPage() {
        String current = viewBinding.webView.getUrl();
        if (TextUtils.isEmpty(current) || TextUtils.isEmpty(webUrl)) {
            return false;
        }
        String currentHost = Uri.parse(current).getHost();
        String startHost = Uri.parse(webUrl).getHost();
        return currentHost != null && currentHost.equalsIgnoreCase(startHost);
    }

    private String switchHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("http")) {
            return url;
        } else {
            return "http://" + url;
        }
    }

    private void showDialog(String title, String message) {
        // The dialog has no buttons; it closes through the default cancel behavior, such as back
        // or a touch outside.
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .create();
        alertDialog.show();
    }

    private void showToast(String message) {
        ToastUtils.showText(Toast.LENGTH_SHORT, message);
    }

    /**
     * Both bridge methods parse the JSON the same way and pass mContext as the host activity.
     * Parse errors and runtime errors are printed and swallowed, so a bad message from the page
     * never reaches jsActivity.
     */
    public final class JSInterface {
        // called from the page's JavaScript
        @JavascriptInterface
        public void JSCallNative(String data) {
            try {
                WebJsGetBean bean = GsonUtil.getGson().fromJson(data, WebJsGetBean.class);
                jsActivity(mContext, bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void handleWeb(String data) {
            try {
                WebJsGetBean bean = GsonUtil.getGson().fromJson(data, WebJsGetBean.class);
                jsActivity(mContext, bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disconnects the payment manager before the base teardown, so no purchase callback
        // reaches a destroyed page.
        if (payManager != null) {
            payManager.disconnect();
        }
        super.onDestroy();
        // Deletes all Web Storage data held by the app's WebViews, not only data from this page's
        // origin, and then destroys this WebView.
        WebStorage.getInstance().deleteAllData();
        viewBinding.webView.destroy();
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rules as the toolbar back icon.
        finishPage();
    }

    @Override
    public void refreshWebToken(boolean isNewUser, String token, String callBack) {
        JSONObject call_back = new JSONObject();
        UserEntity currentUser = UserUtils.getCurrentUser();
        try {
            call_back.put("type", "22");
            call_back.put("status", isNewUser ? "1" : 0);
            call_back.put("uid", currentUser.getId());
            call_back.put("user_token", token);
            call_back.put("money_coupon", currentUser.getMoney_coupon());
            call_back.put("money_coin", currentUser.getMoney_coin());
            call_back.put("avater", currentUser.getAvater());
            call_back.put("nickname", currentUser.getNickname());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WebViewActivity.this.nativeCallJs(callBack, call_back.toString());
    }

    /**
     * @param bookId book id
     * @param addNew true sends status "1", false sends status "0"
     * @param call_back web js call back
     * @param user_token current user token
     */
    @Override
    public void addBookCallBack(String bookId, boolean addNew, String call_back, String user_token) {
        // Called by the presenter after a type "23" request. Echoes the book id and the token,
        // with status "1" when the book was newly added and "0" otherwise.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "23");
            jsonObject.put("status", addNew ? "1" : "0");
            jsonObject.put("bid", bookId);
            jsonObject.put("user_token", user_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        nativeCallJs(call_back, jsonObject.toString());
    }

    /**
     * User fields are copied only when a user is logged in; the type and status are set in every
     * case.
     */
    private WebJsSetBean getWebSetBean(String type, boolean status) {
        UserEntity currentUser = UserUtils.getCurrentUser();
        WebJsSetBean jsSetBean = new WebJsSetBean();
        if (currentUser != null) {
            jsSetBean.setAvater(currentUser.getAvater());
            jsSetBean.setMoney_coin(currentUser.getMoney_coin());
            jsSetBean.setMoney_coupon(currentUser.getMoney_coupon());
            jsSetBean.setNickname(currentUser.getNickname());
            jsSetBean.setSex(currentUser.getRead_like());
            jsSetBean.setUser_token(currentUser.getUser_token());
            jsSetBean.setInvite_code(currentUser.getInvite_code());
        }
        jsSetBean.setType(type);
        jsSetBean.setStatus(status);
        return jsSetBean;
    }


    /**
     * The callback is attached before connect, so events raised during connection are handled. The
     * callbacks use the payManager field, which is assigned once connect returns.
     */
    private void initPay() {
        PayManager localPayManager = new PayManager();
        localPayManager.payCallBack = new PayManager.PayCallBack() {
            @Override
            public void onPayAborted(OrderLocalEntity orderLocalEntity) {
                dismissLoadingDialog();
                payManager.showPayResult(getSupportFragmentManager(), 0, orderLocalEntity.getItem_type(), null, null, null);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "21");
                    jsonObject.put("status", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                nativeCallJs(payMethodCall, jsonObject.toString());
            }

            @Override
            public void onPayLaunchFailed() {
                dismissLoadingDialog();
                payManager.showPayResult(getSupportFragmentManager(), 0, payManager.orderEntity.getItem_type(), null, null, null);
            }

            @Override
            public void onPayError(OrderLocalEntity orderEntity, String err) {
                dismissLoadingDialog();
                // A failed subscription order shows result code 5; any other failed order shows
                // code 0. In both cases the page gets status 0.
                if ("1".equals(orderEntity.getIsVip())) {// subscription failed
                    payManager.showPayResult(getSupportFragmentManager(), 5, orderEntity.getItem_type(), null, null, null);
                } else {
                    payManager.showPayResult(getSupportFragmentManager(), 0, orderEntity.getItem_type(), null, null, null);
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "21");
                    jsonObject.put("status", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                nativeCallJs(payMethodCall, jsonObject.toString());
            }

            @Override
            public void onPaySuccess(PayServiceEntity payServiceEntity) {
                dismissLoadingDialog();
                ToastUtils.showText(Toast.LENGTH_SHORT, getResources().getString(R.string.purchase_completed));
                payManager.showPayResult(getSupportFragmentManager(), 1, "1", DataUtils.stripDecimalZeros(payServiceEntity.getMoney_coin()), DataUtils.stripDecimalZeros(payServiceEntity.getMoney_coupon()), payServiceEntity.getRead_vip_expires());
            }


            @Override
            public void onPayCancel() {
                // Cancel and in-progress outcomes only show a toast and do not answer the page.
                dismissLoadingDialog();
                ToastUtils.showRes(R.string.purchase_canceled, Toast.LENGTH_SHORT);
            }

            @Override
            public void onPayInProgress() {
                dismissLoadingDialog();
                ToastUtils.showRes(R.string.prompt2, Toast.LENGTH_SHORT);
            }

            @Override
            public void onRecoverFailed() {
                dismissLoadingDialog();
                ToastUtils.showText(Toast.LENGTH_SHORT, getResources().getString(R.string.network_err));
            }

            @Override
            public void onRetryOrder(OrderLocalEntity orderLocalEntity) {
                dismissLoadingDialog();
                // Orders from goGooglePay use channel "web_recharge", not "readpage", so a retry
                // here posts a TASK jump. This page closes in every case.
                if (orderLocalEntity != null && !orderLocalEntity.getChannel().equals("readpage")) {// not started from the reader page
                    ((RxBusImpl) BusManager.getBus()).post(new JumpEvent(JumpType.TASK));
                }
                finish();
            }

            @Override
            public void onServiceOrderCreated(OrderLocalEntity orderLocalEntity, PayServiceEntity payServiceEntity) {
                dismissLoadingDialog();
                // An order with an agent id (set from the page's friend_id in goGooglePay) shows
                // the reward dialog with task_coin instead of a pay result.
                if (!TextUtils.isEmpty(orderLocalEntity != null ? orderLocalEntity.getAgent_id() : "")) {
                    payManager.showRewardDialog(WebViewActivity.this.getSupportFragmentManager(), mContext.getResources().getString(R.string.award_received), payServiceEntity.getTask_coin(), mContext.getResources().getString(R.string.check));
                } else {
                    // Subscriptions with item type "6" show result 1; other subscriptions show
                    // result 4 and update the stored VIP info. Non-subscription orders of item
                    // type "5" put task_coin where the other types put coupon.
                    if ("1".equals(payServiceEntity.getIs_subscription())) {
                        if (orderLocalEntity.getItem_type().equals("6")) {
                            payManager.showPayResult(mContext.getSupportFragmentManager(), 1, orderLocalEntity.getItem_type(), DataUtils.stripDecimalZeros(payServiceEntity.getCoin()), DataUtils.stripDecimalZeros(payServiceEntity.getCoupon()), payServiceEntity.getRead_vip_expires());
                        } else {
                            payManager.showPayResult(getSupportFragmentManager(), 4, orderLocalEntity.getItem_type(), DataUtils.stripDecimalZeros(payServiceEntity.getCoin()), DataUtils.stripDecimalZeros(payServiceEntity.getCoupon()), payServiceEntity.getVip_expires());
                            UserUtils.updateVipInfo(payServiceEntity.getIs_vip(), payServiceEntity.getVip_title(), payServiceEntity.getVip_expires());
                        }
                    } else {
                        if (orderLocalEntity.getItem_type().equals("5")) {
                            payManager.showPayResult(mContext.getSupportFragmentManager(), 1, orderLocalEntity.getItem_type(), DataUtils.stripDecimalZeros(payServiceEntity.getCoin()), DataUtils.stripDecimalZeros(payServiceEntity.getTask_coin()), payServiceEntity.getRead_vip_expires());
                        } else {
                            payManager.showPayResult(mContext.getSupportFragmentManager(), 1, orderLocalEntity.getItem_type(), DataUtils.stripDecimalZeros(payServiceEntity.getCoin()), DataUtils.stripDecimalZeros(payServiceEntity.getCoupon()), payServiceEntity.getRead_vip_expires());
                        }
                    }
                }

                // Whichever dialog was shown, the page gets status 1 with the order number,
                // balances, subscription flag and VIP expiry.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "21");
                    jsonObject.put("status", 1);
                    jsonObject.put("order_num", orderLocalEntity.getServiceOrderId());
                    jsonObject.put("money_coupon", payServiceEntity.getMoney_coupon());
                    jsonObject.put("money_coin", payServiceEntity.getMoney_coin());
                    jsonObject.put("is_subscribe", payServiceEntity.getIs_subscription());
                    jsonObject.put("subscribe_expiration_time", payServiceEntity.getVip_expires());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                nativeCallJs(payMethodCall, jsonObject.toString());
            }

            @Override
            public void onResultDismissed(OrderLocalEntity orderEntity) {
                Logger.debug("onFinishPage\u5230\u8fd9\u91cc\u4e86");
                // After the result dialog closes, a verified user sees the recharge login dialog;
                // its dismiss listener does nothing.
                if (UserUtils.isIdentityVerified()) {
                    LoginRewardDialog.LoginRewardListener listener = new LoginRewardDialog.LoginRewardListener() {
                        @Override
                        public void onDismiss() {

                        }
                    };

                    LoginRewardDialogUtils.showRechargeLoginDialog(WebViewActivity.this, listener);
                }
            }
        };
        localPayManager.connect(this);
        payManager = localPayManager;
    }

    /**
     * Rebuilds a RechargeEntity from the page's recharge data and starts a purchase; the outcome
     * comes back through the PayCallBack set in initPay.
     */
    private void goGooglePay(WebJsGetBean jsGetBean) {
        Logger.debug(new Gson().toJson(jsGetBean));
        Logger.debug(jsGetBean.getRechargeEntity().getProduct_id());
        RechargeEntity selectRechargeEntity = new RechargeEntity();
        selectRechargeEntity.setId(jsGetBean.getRechargeEntity().getRechargeItemId());
        selectRechargeEntity.setCoin(jsGetBean.getRechargeEntity().getCoin());
        selectRechargeEntity.setMoney_usd(jsGetBean.getRechargeEntity().getMoney_usd());
        selectRechargeEntity.setGift(jsGetBean.getRechargeEntity().getGift());
        selectRechargeEntity.setRecharge_group_id(jsGetBean.getRechargeEntity().getRecharge_group_id());
        selectRechargeEntity.setMoney_local(jsGetBean.getRechargeEntity().getMoney_local());
        selectRechargeEntity.setSymbol(jsGetBean.getRechargeEntity().getSymbol());
        selectRechargeEntity.setCurrency(jsGetBean.getRechargeEntity().getCurrency());
        selectRechargeEntity.setProduct_id(jsGetBean.getRechargeEntity().getProduct_id());
        // Marks the item as a non-subscription purchase.
        selectRechargeEntity.setIs_vip("0");
        RechargeSensorsData rechargeSensorsData = new RechargeSensorsData();
        rechargeSensorsData.setRecharge_position("h5");
        rechargeSensorsData.setItem_id(jsGetBean.getBook_id());
        rechargeSensorsData.setChapter_id(jsGetBean.getChapter_id());
        rechargeSensorsData.setGear_id(jsGetBean.getRechargeEntity().getRechargeItemId());
        rechargeSensorsData.setProduct_id(jsGetBean.getRechargeEntity().getProduct_id());
        OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
        orderLocalEntity.setBook_id(jsGetBean.getBook_id());
        // The friend id becomes the agent id, which decides in onServiceOrderCreated whether the
        // reward dialog is shown.
        orderLocalEntity.setAgent_id(jsGetBean.getFriend_id());
        orderLocalEntity.setActive_id("2");
        orderLocalEntity.setSection_id(jsGetBean.getChapter_id());
        orderLocalEntity.setBook_type("1");
        orderLocalEntity.setChannel("web_recharge");
        if ("1".equals(selectRechargeEntity.getIs_vip())) {// subscription
            showLoadingDialog();
            {
                payManager.startPurchase(selectRechargeEntity);
                PayManager.buildLoadEventData();
            }
        } else {
            // Shows the loading dialog before the purchase starts; each PayCallBack outcome
            // dismisses it.
            showLoadingDialog();
            payManager.startPurchase(selectRechargeEntity);
        }
    }

}
