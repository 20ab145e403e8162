/*
 * Fragment base that builds the view from a subclass binding, registers on the event bus and calls
 * lazyLoad once per attach, when the fragment is visible with its view built. Visibility arrives
 * from setUserVisibleHint, onHiddenChanged, or from onCreateView itself when the fragment manager
 * holds at most one fragment; all three go through onVisibilityChanged, which retries until the
 * view exists. onDestroy undoes the bus registration and hides the loading dialog.
 */
package com.evvodex.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.interf.IBaseView;
import com.evvodex.common.log.Logger;
import com.evvodex.common.manager.RxJavaManager;
import com.evvodex.common.retrofit.FastObserver;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.LoadDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragment<B extends androidx.viewbinding.ViewBinding> extends RxFragment implements IBaseView {
    public B binding;
    /**
     * 单纯是为了获取子类名称
     */
    public final String tag = this.getClass().getSimpleName();
    public Activity activity;
    //加载提示框
    public LoadDialog loadingDialog;

    /**
     * Set in onCreateView; onVisibilityChanged waits for it.
     */
    public boolean viewCreated;

    /**
     * Set in onAttach and cleared by the first lazyLoad after it, so a new attach allows one more
     * load.
     */
    public boolean attached;
    /**
     * Set by any onVisibilityChanged call; once set, onCreateView no longer reports visibility
     * itself.
     */
    public boolean visibilityChecked = false;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        attached = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(container);
        viewCreated = true;

        ((RxBusImpl) BusManager.getBus()).register(this);

        //注册view
        registerView();
        initView(savedInstanceState);

        // With more than one fragment in the manager, visibility is left to setUserVisibleHint and
        // onHiddenChanged. Example: the only, not hidden, fragment of an activity calls
        // onVisibilityChanged(true) here and loads at once.
        androidx.fragment.app.FragmentManager fm = getFragmentManager();
        int size = 0;
        if (fm != null&&fm.getFragments() != null){
            size = fm.getFragments().size();
        }
        Logger.log(tag,tag + ";"+"FragmentManager承载Fragment数量:"+size);
        if (size <= 1){
            if (!visibilityChecked) {
                if (getUserVisibleHint() || isVisible() || !isHidden()) {
                    onVisibilityChanged(true);
                }
            }
        }

        ToastUtils.init(activity);
        return binding.getRoot();
    }

    public abstract B createBinding(ViewGroup container);


    @Override
    public void onDestroy() {
        ((RxBusImpl) BusManager.getBus()).unregister(this);
        dismissLoadingDialog();
        super.onDestroy();
    }

    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden);
    }

    /**
     * 重写这个方法检查是否可见
     */
    public void onVisibilityChanged(boolean isVisibleToUser) {
        Logger.e(tag + " isVisibleToUser:" + isVisibleToUser);
        if (isVisibleToUser) {
            // If visibility arrives before onCreateView, such as a hint set early, the check
            // reruns after RxJavaManager's timer(15) until the view exists, stopping at the
            // fragment's DESTROY event.
            if (!viewCreated) {
                RxJavaManager.getInstance().timer(15)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new FastObserver<Long>() {
                            @Override
                            public void onSuccess(Long tick) {
                                onVisibilityChanged(isVisibleToUser);
                            }
                        });
            } else {
                // attached is the one-shot guard: clearing it before lazyLoad keeps later visible
                // events from loading again.
                if (attached && viewCreated) {
                    attached = false;
                    lazyLoad();
                }
            }
        }
        visibilityChecked = true;
    }


    public abstract void lazyLoad();


    public void registerView() {
        // BaseRefreshLoadFragment overrides this to build its list delegate; it runs after the
        // binding exists and before initView.
        if (FastManager.getInstance().multiStatusView != null) {
            FastManager.getInstance().multiStatusView.setDefaultBackground(binding.getRoot(), getClass());
        }
    }


    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = FastManager.getInstance().loadingDialog.getLoadingDialog(activity);
        }
        // Unlike BaseActivity, show is called even when the dialog is already showing.
        loadingDialog.show();
    }

    /**
     * 关闭加载框
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void onRequestFailed() {
        dismissLoadingDialog();
    }

    public void onRequestFinished() {
        dismissLoadingDialog();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // Every hint change, visible or not, goes through onVisibilityChanged, so it also marks
        // visibility as checked.
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChanged(isVisibleToUser);
    }
}
