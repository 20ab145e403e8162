/*
 * Makes the custom, empty and error status views of the mall channel tabs retry in the same way:
 * show loading, then resend the channel request through MallFragment.requestBookStoreChannel.
 */
package app.main.home;

import android.view.View;

public class RetryClickListener implements com.statuslayoutmanager.library.OnStatusChildClickListener {

    public final MallFragment fragment;

    public RetryClickListener(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCustomerChildClick(View view) {
        // tabMediator.showLoadingLayout() is called before the request is sent.
        fragment.tabMediator.showLoadingLayout();
        // Because loading is shown first, the old status view is replaced before any response
        // arrives.
        MallFragment.requestBookStoreChannel(fragment);
    }

    @Override
    public void onEmptyChildClick(View view) {
        fragment.tabMediator.showLoadingLayout();
        MallFragment.requestBookStoreChannel(fragment);
    }

    @Override
    public void onErrorChildClick(View view) {
        fragment.tabMediator.showLoadingLayout();
        MallFragment.requestBookStoreChannel(fragment);
    }
}
