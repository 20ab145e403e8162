/*
 * Lighter fragment base without lazy loading or visibility tracking: it stores the host activity
 * on attach, builds the view from the subclass binding, registers on the event bus and applies
 * FastManager's default background when a status view helper exists, then unregisters in
 * onDestroy.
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
import com.evvodex.common.utils.view.ToastUtils;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragment2<B extends androidx.viewbinding.ViewBinding> extends RxFragment implements IBaseView {
    public B binding;
    public Activity activity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the host must be one.
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(container);

        ((RxBusImpl) BusManager.getBus()).register(this);
        if (FastManager.getInstance().multiStatusView != null) {
            FastManager.getInstance().multiStatusView.setDefaultBackground(binding.getRoot(), getClass());
        }

        ToastUtils.init(activity);
        return binding.getRoot();
    }

    public abstract B createBinding(ViewGroup container);

    @Override
    public final void onDestroy() {
        ((RxBusImpl) BusManager.getBus()).unregister(this);
        // Unregistering here pairs with the registration made in onCreateView.
        super.onDestroy();
    }



}
