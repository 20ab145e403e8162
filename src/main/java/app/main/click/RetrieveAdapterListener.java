/*
 * Serves as the retrieve adapter's listener and only keeps a reference to the retrieve activity,
 * since it defines no callback code of its own.
 */
package app.main.click;

import com.evvodex.vixs.main.activity.UserRetrieveActivity;
import com.evvodex.vixs.main.adapter.UserRetrieveAdapter;

public final class RetrieveAdapterListener implements UserRetrieveAdapter.RetrieveListener {

    public final UserRetrieveActivity activity;

    public RetrieveAdapterListener(UserRetrieveActivity activity) {
        this.activity = activity;
    }
}
