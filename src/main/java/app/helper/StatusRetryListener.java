/*
 * Handles clicks inside the status layout's retry, empty and error views for one PageController.
 * All three callbacks follow the same pattern and differ only in which pageConfig listener they
 * check. The fallback path uses owner.statusManager, which PageController assigns right after
 * building the layout that holds this listener, so it is set by the time a click arrives.
 */
package app.helper;

import android.view.View;

/**
 * Each callback prefers the matching listener from pageConfig, re-read on every click. Without one
 * it calls statusManager.showLoadingLayout() and then pageConfig.onRefresh with refreshLayout, which may be null.
 */
public class StatusRetryListener implements com.statuslayoutmanager.library.OnStatusChildClickListener {
    public final PageController owner;

    public StatusRetryListener(PageController owner) {
        this.owner = owner;
    }

    @Override
    public void onCustomerChildClick(View view) {
        if (owner.pageConfig.getRetryClickListener() != null) {
            owner.pageConfig.getRetryClickListener().onClick(view);
        } else {
            // The loading layout is shown before the refresh is requested, so the page leaves the
            // retry view first.
            owner.statusManager.showLoadingLayout();
            owner.pageConfig.onRefresh(owner.refreshLayout);
        }
    }

    @Override
    public void onEmptyChildClick(View view) {
        if (owner.pageConfig.getEmptyClickListener() != null) {
            owner.pageConfig.getEmptyClickListener().onClick(view);
        } else {
            owner.statusManager.showLoadingLayout();
            owner.pageConfig.onRefresh(owner.refreshLayout);
        }
    }

    @Override
    public void onErrorChildClick(View view) {
        if (owner.pageConfig.getErrorClickListener() != null) {
            owner.pageConfig.getErrorClickListener().onClick(view);
        } else {
            owner.statusManager.showLoadingLayout();
            owner.pageConfig.onRefresh(owner.refreshLayout);
        }
    }
}
