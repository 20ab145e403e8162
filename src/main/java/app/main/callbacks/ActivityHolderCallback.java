package app.main.callbacks;

import com.evvodex.vixs.main.MainActivity;

import app.widget.tab.TabListener;

/**
 * TabListener of MainActivity's bottom bar: a tapped tab brings its page up.
 */
public class ActivityHolderCallback implements TabListener {

    public final MainActivity activity;

    public ActivityHolderCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onItemClick(int position, boolean fromUser) {
        activity.selectTab(position);
    }
}
