package app.main.callbacks;

import com.evvodex.vixs.main.MainActivity;

import app.widget.tab.TabListener;

/**
 * TabListener that only holds the MainActivity; no behaviour is defined here.
 */
public class ActivityHolderCallback implements TabListener {

    public final MainActivity activity;

    public ActivityHolderCallback(MainActivity activity) {
        this.activity = activity;
    }
}
