/*
 * Presenter base holding a model, a weak reference to its view and the host activity between
 * attach and detach; detach also cancels ViseHttp requests tagged with this presenter.
 */
package com.evvodex.common.base;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.common.http.ViseHttp;

import java.lang.ref.WeakReference;

public class BasePresenter<T> {

    public final T model;

    public WeakReference viewRef;
    public FragmentActivity activity;

    @SuppressWarnings("unchecked")
    public BasePresenter(Object model) {
        this.model = (T) model;
    }


    public final void attach(T view, FragmentActivity activity) {
        viewRef = new WeakReference<>(view);
        this.activity = activity;
    }

    /**
     * 解除视图绑定
     */
    public void detach() {
        ViseHttp.cancelTag(this);
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        activity = null;
    }


    public final  boolean isViewAttached() {
        // False before attach, after detach, or once the view has been garbage collected.
        return viewRef != null && viewRef.get() != null;
    }

}
