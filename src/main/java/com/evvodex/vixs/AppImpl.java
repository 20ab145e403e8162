/*
 * Supplies app-wide UI defaults and hooks: a refresh header, a loading dialog, a load-more footer,
 * list paging after a request succeeds or fails, string resources for request exceptions,
 * quitting, language context wrapping and lifecycle callbacks. The activity callbacks keep a
 * running count of started activities in activeCount. When the count moves up from zero, a
 * foreground entry stores a start time, builds a start/index request from stored values and may
 * load a splash ad. When it drops back to zero, a background exit stores the session length that
 * the next foreground request sends. reportSession runs at both transitions.
 */
package com.evvodex.vixs;

import android.accounts.AccountsException;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.base.StackActivityUtil;
import com.evvodex.common.databinding.DialogLoadingBookBinding;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.impl.ActivityLifecycleCallbacks;
import com.evvodex.common.interf.ActivityFragmentControl;
import com.evvodex.common.interf.HttpRequestControl;
import com.evvodex.common.interf.IHttpRequestControl;
import com.evvodex.common.interf.ILanguageControl;
import com.evvodex.common.interf.LoadMoreFoot;
import com.evvodex.common.interf.LoadingDialog;
import com.evvodex.common.interf.MultiStatusView;
import com.evvodex.common.interf.QuitAppControl;
import com.evvodex.common.log.Logger;
import com.evvodex.common.retrofit.OnHttpRequestListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.CustomLoadMoreView;
import com.evvodex.common.widget.LoadDialog;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.common.widget.dialog.BookLoadingDialog;
import com.evvodex.vixs.ads.AdsManager;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.guide.SalesActivity;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.utils.UpdateLanguageUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class AppImpl implements DefaultRefreshHeaderCreator, LoadMoreFoot, MultiStatusView, LoadingDialog, ActivityFragmentControl, HttpRequestControl, QuitAppControl, ILanguageControl {

    /**
     * May be null, since the constructor accepts null; it is used to build the refresh header and
     * for the Network.b checks.
     */
    public final Context context;
    /**
     * Count of activities started minus those stopped. It lives on this instance, so every
     * callback object returned by getActivityLifecycleCallbacks shares it.
     */
    public int activeCount = 0;

    public AppImpl(@Nullable Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public SmartBallPulseHeader createRefreshHeader(Context ctx, RefreshLayout refreshLayout) {
        // Overscroll drag is turned off on every layout that asks this creator for a header.
        refreshLayout.setEnableOverScrollDrag(false);
        // The header is built from the stored context, not from the ctx argument.
        return new SmartBallPulseHeader(context);
    }

    @Override
    @Nullable
    public LoadDialog getLoadingDialog(@Nullable Activity activity) {
        BookLoadingDialog loadingDialog = new BookLoadingDialog(activity, R.style.Dialog_BaseActivity);
        loadingDialog.mCancelable = true;
        loadingDialog.downP = new PointF();
        loadingDialog.curP = new PointF();
        loadingDialog.aContext = activity;
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(DialogLoadingBookBinding.inflate(loadingDialog.getLayoutInflater()).getRoot());
        // The dialog's fields and content view are set before it is wrapped. After init(), the
        // wrapper's dialog is checked for null before touch-outside cancelling is turned off, and
        // window and style setup follow.
        LoadDialog loadDialog = new LoadDialog(activity, loadingDialog);
        loadDialog.init();
        Dialog dialog = loadDialog.dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        loadDialog.initWindow();
        loadDialog.initStyle();
        return loadDialog;
    }

    @Override
    @Nullable
    public CustomLoadMoreView getLoadMoreView(BaseQuickAdapter adapter) {
        // With a null adapter, only the footer is returned and no adapter setting changes.
        if (adapter != null) {
            adapter.isFirstOnly(true);
            adapter.closeLoadAnimation();
        }
        return new CustomLoadMoreView();
    }

    /**
     * Finishes the refresh, then, if an adapter exists, replaces or appends the page; a page
     * shorter than pageSize ends load-more. With pageSize 20: page 0 returning 20 items clears the
     * list, adds them and leaves load-more open. Page 2 returning 7 appends them and calls
     * loadMoreEnd and listener.onLoadMoreEnd. Page 0 returning nothing puts the status manager's
     * empty layout inside the adapter.
     */
    @Override
    public void onRequestSuccess(IHttpRequestControl httpRequest, List<?> result, OnHttpRequestListener listener) {
        SmartRefreshLayout smartRefreshLayout = httpRequest.getRefreshLayout();
        BaseQuickAdapter adapter = httpRequest.getAdapter();
        StatusLayoutManager status = httpRequest.getStatusLayoutManager();
        int page = httpRequest.getPageIndex();
        int pageSize = httpRequest.getPageSize();
        Logger.e("smartRefreshLayout:" + smartRefreshLayout + ";adapter:" + adapter + ";status:;page:" + page + ";class:" + httpRequest.getRequestClass());
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        // With no adapter, only the refresh is finished and the status manager is not touched.
        if (adapter == null) return;
        adapter.loadMoreComplete();
        if (result != null && result.size() != 0) {
            status.showSuccessLayout();
            // A finishing refresh or page 0 discards the old rows, so the new page replaces them
            // instead of appending.
            if ((smartRefreshLayout != null && smartRefreshLayout.getState().isFinishing) || page == 0) {
                adapter.setNewData(new ArrayList());
            }
            adapter.addData(result);
            if (result.size() < pageSize) {
                adapter.loadMoreEnd();
                if (listener != null) listener.onLoadMoreEnd();
            }
        } else {
            // For an empty first page, the adapter is emptied and given the empty layout as its
            // empty view, with header and footer kept, while the status manager switches to its
            // success layout.
            if (page == 0) {
                adapter.setHeaderFooterEmpty(true, true);
                adapter.setNewData(new ArrayList());
                status.getEmptyLayout();
                adapter.setEmptyView(status.getEmptyLayout());
                status.showSuccessLayout();
            } else {
                // An empty later page means there is nothing more to load.
                adapter.loadMoreEnd();
                if (listener != null) listener.onLoadMoreEnd();
            }
        }
    }

    @Override
    public void onRequestError(IHttpRequestControl httpRequest, String message) {
        // Without a status manager, only the message is passed to ToastUtils.c; the refresh and
        // the adapter are left as they are.
        if (httpRequest.getStatusLayoutManager() == null) {
            ToastUtils.c(0, message);
            return;
        }

        SmartRefreshLayout smartRefreshLayout = httpRequest.getRefreshLayout();
        BaseQuickAdapter adapter = httpRequest.getAdapter();
        StatusLayoutManager status = httpRequest.getStatusLayoutManager();
        int page = httpRequest.getPageIndex();
        if (smartRefreshLayout != null) {
            // Delay 0 and success false finish the refresh at once, marked as failed.
            smartRefreshLayout.finishRefresh(0, false, null);
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
            if (status == null) return;
            // Only the first page checks Network.b(context). When it is false, the custom
            // R.id.error_network layout is shown. Later pages and other first-page errors show the
            // generic error layout.
            if (page == 0) {
                if (!Network.b(context)) {
                    status.showCustomLayout(R.id.error_network);
                } else {
                    status.showErrorLayout();
                }
            } else {
                status.showErrorLayout();
            }
        }
    }

    @Override
    public void setDefaultBackground(View empty, Class<?> clazz) {
        // Only non-Fragment classes get the default colour, and only when the view has no
        // background yet, so a background that is already set is kept.
        if (!(Fragment.class.isAssignableFrom(clazz))) {
            if (empty.getBackground() == null) {
                empty.setBackgroundResource(R.color.app_impl_color);
            }
        }
    }

    @Override
    public void quitApp(boolean releaseTopActivity) {
        // With true, R.string.quit_app_toast goes to ToastUtils.b and the app stays open; only
        // false calls exitApp.
        if (releaseTopActivity) {
            ToastUtils.b(R.string.quit_app_toast, 0);
        } else {
            StackActivityUtil.getInstance().exitApp();
        }
    }

    @Override
    public FragmentManager.FragmentLifecycleCallbacks getFragmentLifecycleCallbacks() {
        // Each call returns a new, stateless logger.
        return new FragmentLifecycleLogger();
    }

    @Override
    public Context attachLanguage(Context context) {
        return UpdateLanguageUtils.attachBaseContext(context);
    }

    @Override
    public void onRequestException(Throwable throwable) {
        // The first matching test wins, and Network.b(context) returning false beats every type.
        // ConnectException extends SocketException, so it must be tested first or it would get the
        // socket message. For example, a ConnectException with Network.b true gives
        // error_connect_exception, and an unlisted IllegalStateException falls through to
        // on_request_exception_text.
        ToastUtils.b(!Network.b(context)
                        ? R.string.error_no_network
                        : throwable instanceof NetworkErrorException
                        ? R.string.error_network_error_exception
                        : throwable instanceof AccountsException
                        ? R.string.error_accounts_exception
                        : throwable instanceof ConnectException
                        ? R.string.error_connect_exception
                        : throwable instanceof SocketException
                        ? R.string.error_socket_exception
                        : throwable instanceof HttpException
                        ? R.string.error_http_exception
                        : throwable instanceof UnknownHostException
                        ? R.string.error_unknown_host_exception
                        : throwable instanceof JsonSyntaxException
                                || throwable instanceof JsonIOException
                                || throwable instanceof JsonParseException
                        ? R.string.error_json_parse_exception
                        : throwable instanceof SocketTimeoutException
                                || throwable instanceof TimeoutException
                        ? R.string.error_timeout_exception
                        : throwable instanceof ClassCastException
                        ? R.string.error_class_cast_exception
                        : R.string.on_request_exception_text
                , 0);
    }

    @Override
    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        // Each call creates a new callback object, but all of them read and write this instance's
        // activeCount.
        return new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                Logger.c("OpenLink------------------ 当前启动页面：" + activity.getClass().getName());
                // 前后台切换监听
                if (activeCount == 0) {
                    // The start time is stored before reportSession(true), so the launch type
                    // compares this start with the previous session's end.
                    SPUtils.putLong(System.currentTimeMillis(), "INSTALL_LAST_SESSION_START_TIME");
                    Logger.c("OpenLink------------------ 前台启动开始时间戳：" + System.currentTimeMillis());
                    reportSession(true);

                    // Stored in milliseconds and sent in seconds; it is 0 until the first
                    // foreground entry stores it.
                    long installTime = SPUtils.getLong2("INSTALL_ORIGIN_TIME", 0) / 1000;

                    UserEntity entity = UserUtils.getCurrentUser();
                    // 进入前台
                    PostRequest postRequest = ViseHttp.a("start/index");
                    // user_id is an empty string when there is no current user.
                    postRequest.c("user_id", entity != null ? entity.getId() + "" : "");
                    postRequest.c("install_time", installTime + "");
                    postRequest.c("channel_id", SPUtils.getString2("pro_channel", ""));

                    // Holds the previous session's length in milliseconds, written at the last
                    // background exit, and is sent in seconds: 600000 becomes "600".
                    long last_session_time = SPUtils.getLong2("last_session_time", 0) / 1000;
                    postRequest.c("last_session_time", last_session_time + "");
                    postRequest.c("last_session_page_num", SPUtils.getInt2(0, "last_session_page_num") + "");
                    postRequest.c("app_version_last", SPUtils.getString2("Last_APP_VERSION", ""));

                    String last_APP_VERSION = SPUtils.getString2("Last_APP_VERSION", "");
                    boolean final_app_version_upgraded = false;
                    // The version comparison runs only when a previous version is stored; an empty
                    // value sends app_version_upgraded "0".
                    if (!TextUtils.isEmpty(last_APP_VERSION)) {
                        String newVersionName = "";
                        try {
                            PackageManager packageManager = activity.getPackageManager();
                            PackageInfo packInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
                            newVersionName = packInfo.versionName;
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.c(e);
                        }
                        // If the lookup fails, newVersionName stays "", so any non-empty stored
                        // version counts as an upgrade.
                        if (!last_APP_VERSION.equals(newVersionName)) {
                            //true 意味着发生了更新
                            final_app_version_upgraded = true;
                        }
                    }

                    postRequest.c("app_version_upgraded", final_app_version_upgraded ? "1" : "0");
                    // local_time is sent in seconds, like install_time and last_session_time.
                    postRequest.c("local_time", System.currentTimeMillis() / 1000 + "");

                    postRequest.f(new StartIndexCallback());
                    // The first report sends install_time 0. The install time is stored once, after it.
                    if (installTime == 0) SPUtils.putLong(System.currentTimeMillis(), "INSTALL_ORIGIN_TIME");

                    // The splash ad loads only on a foreground entry, and only for BaseActivity
                    // subclasses other than SalesActivity.
                    if (activity instanceof BaseActivity
                            && !(activity instanceof SalesActivity)) {
                        AdsManager.getInstance().loadSplashAd(activity, null);
                    }
                }
                // Runs on every start, and the foreground check above reads the value before this
                // increment. It stores the number of activities started but not yet stopped, not a
                // running total. For example, A starts (stored 1), B starts before A stops (stored
                // 2), A stops, C starts (stored 2).
                SPUtils.putInt(++activeCount, "last_session_page_num");
            }

            @Override
            public void onActivityStopped(Activity activity) {

                // The exit animation is overridden only for an activity that is finishing, not for
                // one merely going out of view.
                if (activity.isFinishing()) {
                    activity.overridePendingTransition(0, R.anim.activity_exit);
                }

                // The clamp keeps the count from going below zero, so the next start still sees 0
                // and takes the foreground branch.
                --activeCount;
                if (activeCount < 0)
                    activeCount = 0;
                // 退到后台
                if (activeCount == 0) {
                    // The deep-link book is cleared on every background exit.
                    DeepLinkUtil.lastJumpBook = "";

                    SPUtils.putLong(System.currentTimeMillis(), "INSTALL_LAST_SESSION_END_TIME");
                    // If no start time is stored, the default is the current time, so usedTime
                    // comes out close to 0. Example: start 1,000,000 and stop 1,600,000 store
                    // 600,000 ms.
                    long usedTime = System.currentTimeMillis() - SPUtils.getLong2("INSTALL_LAST_SESSION_START_TIME", System.currentTimeMillis());
                    SPUtils.putLong(usedTime, "last_session_time");
                    // This runs after last_session_time is written, so reportSession reads this
                    // session's length.
                    reportSession(false);

                    Logger.c("OpenLink------------------ 压到后台的结束时间戳：" + System.currentTimeMillis() + "  共使用：" + usedTime + "毫秒");
                }
            }
        };
    }

    /**
     * 应用进入前台、后台时的会话统计
     */
    public void reportSession(boolean launch) {
        // Reads last_session_time, which holds the length in milliseconds stored at the last
        // background exit.
        long sessionStartTime = SPUtils.getLong2("last_session_time", 0);
        long last_session_end_time = SPUtils.getLong2("INSTALL_LAST_SESSION_END_TIME", 0);
        long last_session_start_time = SPUtils.getLong2("INSTALL_LAST_SESSION_START_TIME", 0);

        EventDataBean dataBean = new EventDataBean();
        // 60*60*30*1000 is 108,000,000 ms, which is 30 hours. Launch type "1" is set when the
        // previous end plus 30 hours is still before this start. With no end stored (0), any real
        // start time qualifies; otherwise the type is "2".
        if (launch) {
            // 冷启动
            if (last_session_end_time + (60 * 60 * 30 * 1000) < last_session_start_time) {
                dataBean.app_launch_type = "1";
            } else {
                // 热启动
                dataBean.app_launch_type = "2";
            }
        } else {
            // app_time is the stored session length converted to seconds.
            dataBean.app_time = sessionStartTime / 1000 + "";
            // Every background transition sends the stored exposure records and empties the
            // exposure tracker's set.
            ExposeTracker.getInstance().upload();
            ExposeTracker.getInstance().exposedSet.clear();
        }
    }
}
