/*
 * Application base whose final onCreate runs the setup hooks in a fixed order on the main thread,
 * then hands initTasks to RxJava's io scheduler so it runs in the background after those hooks.
 */
package com.evvodex.common.base;

import android.app.Application;
import android.content.Context;

import io.reactivex.Scheduler;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseApplication extends Application {
    /**
     * Set at the start of onCreate; null before that.
     */
    public static BaseApplication instance;
    
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        //核心框架
        initCore();
        //页面路由
        initRouter();
        //模块域名
        initNetwork();
        //初始化各个模块
        initModules();
        //本地存储
        initStorage();
        //推送
        initPush();

        // 后台耗时任务
        BackgroundInitAction backgroundTask = new BackgroundInitAction(this);
        BiPredicate<Object, Object> equal = ObjectHelper.equalsPredicate();
        // initTasks is wrapped as a Completable and subscribed on the io scheduler; the empty
        // observer takes no action on completion, and onCreate returns without waiting for the
        // task.
        CompletableFromAction action = new CompletableFromAction(backgroundTask);
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        new CompletableSubscribeOn(action, scheduler).subscribe(new EmptyCompletableObserver());
    }

    public void initModules() {}

    public abstract void initCore();

    public void initNetwork() {}

    public void initRouter() {}

    public void initPush() {}

    public void initStorage() {}

    public abstract void initTasks();


    /* ------------------------------ 后台耗时任务 ----------------------------- */

    public static final class BackgroundInitAction implements io.reactivex.functions.Action {
        /**
         * Kept so run can call this application's initTasks on the background thread.
         */
        private final BaseApplication app;

        BackgroundInitAction(BaseApplication app) {
            this.app = app;
        }

        @Override
        public void run() throws Exception {
            app.initTasks();
        }
    }



}
