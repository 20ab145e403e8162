package app.talvetix.home;

import android.view.View;

import com.evvodex.vixs.main.fragment.BookTaskFragment2;
import com.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * Retry taps on BookTaskFragment2's empty, error and custom status views: the page goes back to
 * loading and the sign state (which reloads the tasks) is asked for again.
 */
public class TaskClickListener implements OnStatusChildClickListener {
    public final BookTaskFragment2 fragment;

    public TaskClickListener(BookTaskFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptyChildClick(View v) {
        retry();
    }

    @Override
    public void onErrorChildClick(View v) {
        retry();
    }

    @Override
    public void onCustomerChildClick(View v) {
        retry();
    }

    private void retry() {
        fragment.loadingHolder.showLoadingLayout();
        BookTaskFragment2.triggerSignIn(fragment);
    }
}
