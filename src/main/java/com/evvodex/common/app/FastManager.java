/*
 * Process-wide singleton created eagerly. init stores the Application both on the instance and in
 * the static context field. Each setter stores one framework callback and returns the instance, so
 * the calls can be chained after init. setActivityFragmentControl is the only setter that does
 * more than store: it registers lifecycle callbacks on the application, so it must run after init
 * or nothing is registered. Those callbacks also maintain StackActivityUtil.activityStack.
 */
package com.evvodex.common.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evvodex.common.base.StackActivityUtil;
import com.evvodex.common.impl.ActivityLifecycleCallbacks;

import com.evvodex.common.interf.ActivityFragmentControl;
import com.evvodex.common.interf.HttpRequestControl;
import com.evvodex.common.interf.ILanguageControl;
import com.evvodex.common.interf.LoadMoreFoot;
import com.evvodex.common.interf.LoadingDialog;
import com.evvodex.common.interf.MultiStatusView;
import com.evvodex.common.interf.QuitAppControl;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.util.Stack;

/**
 * Holds the application and the app's framework callbacks (refresh header, load-more footer,
 * status backgrounds, loading dialog, request outcomes, back-press exit, language and lifecycle
 * callbacks). The application sets them up once at start.
 */
public class FastManager {
    /**
     * Eager creation means getInstance never returns null, but application stays null until init
     * runs.
     */
    private static final FastManager INSTANCE = new FastManager();

    /** The application Context, set by init. */
    public static Context context;

    public Application application;
    public DefaultRefreshHeaderCreator defaultRefreshHeaderCreator;
    public LoadMoreFoot loadMoreFoot;
    public MultiStatusView multiStatusView;
    public LoadingDialog loadingDialog;
    public HttpRequestControl httpRequestControl;
    public QuitAppControl quitAppControl;
    public ILanguageControl languageControl;
    public ActivityFragmentControl activityFragmentControl;

    public static FastManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the application; call once from Application.onCreate. */
    public static FastManager init(Application application) {
        INSTANCE.application = application;
        // The static context holds the Application rather than an Activity, so keeping it does not
        // keep any screen alive.
        context = application;
        return INSTANCE;
    }

    public Application getApplication() {
        return application;
    }

    public FastManager setDefaultRefreshHeader(DefaultRefreshHeaderCreator creator) {
        this.defaultRefreshHeaderCreator = creator;
        return this;
    }

    public FastManager setLoadMoreFoot(LoadMoreFoot loadMoreFoot) {
        this.loadMoreFoot = loadMoreFoot;
        return this;
    }

    public FastManager setMultiStatusView(MultiStatusView multiStatusView) {
        this.multiStatusView = multiStatusView;
        return this;
    }

    public FastManager setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
        return this;
    }

    public FastManager setHttpRequestControl(HttpRequestControl httpRequestControl) {
        this.httpRequestControl = httpRequestControl;
        return this;
    }

    public FastManager setQuitAppControl(QuitAppControl quitAppControl) {
        this.quitAppControl = quitAppControl;
        return this;
    }

    public FastManager setLanguageControl(ILanguageControl languageControl) {
        this.languageControl = languageControl;
        return this;
    }

    /**
     * Registers the control's activity callbacks on the application, and its fragment callbacks on
     * each FragmentActivity as it is created.
     */
    public FastManager setActivityFragmentControl(final ActivityFragmentControl control) {
        this.activityFragmentControl = control;
        // A null control still overwrites the field, but callbacks registered by an earlier call
        // stay registered.
        if (control == null || application == null) return this;
        // The control's own activity callbacks are registered unchanged; a null return just skips
        // them.
        Application.ActivityLifecycleCallbacks activityCallbacks = control.getActivityLifecycleCallbacks();
        if (activityCallbacks != null) {
            application.registerActivityLifecycleCallbacks(activityCallbacks);
        }
        // The open screens of this application, newest last, as StackActivityUtil reads them.
        StackActivityUtil.activityStack = new Stack<>();
        // Call this once, before the first activity is created: each call starts a new empty stack
        // and adds one more tracker, and activities created earlier never enter the stack.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on creation and removed on destruction, so the stack holds live activities
                // in creation order.
                StackActivityUtil.activityStack.add(activity);
                // The fragment callbacks are fetched again on each creation; passing true also
                // registers them for nested child fragments.
                FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = control.getFragmentLifecycleCallbacks();
                if (activity instanceof FragmentActivity && fragmentCallbacks != null) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The stack is a public static field, so it is checked for null before removing.
                if (StackActivityUtil.activityStack != null) {
                    StackActivityUtil.activityStack.remove(activity);
                }
            }
        });
        return this;
    }
}
