package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddLabelActivity;

/**
 * Every callback reloads labels and calls statusLayout.showLoadingLayout().
 */
public class AddLabelRetryClickListener implements com.statuslayoutmanager.library.OnStatusChildClickListener {
    public final AddLabelActivity activity;

    public AddLabelRetryClickListener(AddLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCustomerChildClick(View v) {
        // Here loadLabels() runs before showLoadingLayout(). In the empty and error callbacks the
        // order is the other way round.
        activity.loadLabels();
        activity.statusLayout.showLoadingLayout();
    }

    @Override
    public void onEmptyChildClick(View v) {
        activity.statusLayout.showLoadingLayout();
        activity.loadLabels();
    }

    @Override
    public void onErrorChildClick(View v) {
        activity.statusLayout.showLoadingLayout();
        activity.loadLabels();
    }
}
