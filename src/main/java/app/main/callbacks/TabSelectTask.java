/*
 * Runnable that selects the tab given by the index intent extra, or 0 when it is absent, then asks
 * the presenter to check the library popup.
 */
package app.main.callbacks;

import com.evvodex.vixs.main.MainActivity;

public class TabSelectTask implements Runnable {

    public final MainActivity activity;

    public TabSelectTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int index = activity.getIntent().getIntExtra("index", 0);
        activity.selectTab(index);
        activity.mPresenter.checkLibraryPopup();
    }
}
