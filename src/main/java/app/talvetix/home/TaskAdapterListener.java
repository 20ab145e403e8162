package app.talvetix.home;

import com.evvodex.vixs.main.adapter.TaskNewAdapter;
import com.evvodex.vixs.main.fragment.BookTaskFragment2;

/**
 * The task adapter's view-state holder for BookTaskFragment2; it holds the fragment only.
 */
public class TaskAdapterListener implements TaskNewAdapter.ViewStateHolder {
    public final BookTaskFragment2 fragment;

    public TaskAdapterListener(BookTaskFragment2 fragment) {
        this.fragment = fragment;
    }
}
