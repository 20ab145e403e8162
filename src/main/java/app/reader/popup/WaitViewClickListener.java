/*
 * Maps a click on the unlock wait view to a code for its UnlockWaitListener, using the same scheme
 * as UnlockLoginClickListener: 0 logged out, 1 not enough coins, 2 enough coins.
 */
package app.reader.popup;

import android.view.View;

import com.evvodex.vixs.bookreader.view.CustomUnlockWaitView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.reader.listener.UnlockWaitListener;
import app.user.session.UserManager;

public final class WaitViewClickListener implements View.OnClickListener {
    public final CustomUnlockWaitView waitView;

    public WaitViewClickListener(CustomUnlockWaitView customUnlockWaitView) {
        this.waitView = customUnlockWaitView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (this.waitView.listener != null) {
            if (!UserManager.isLoggedIn()) {
                ((UnlockWaitListener) this.waitView.listener).onWaitFinished(0);
            } else {
                // The balance comes from hasEnoughCoin() on the view and is evaluated only for
                // logged-in users.
                boolean hasEnoughCoin = this.waitView.hasEnoughCoin();
                if (!hasEnoughCoin) {
                    ((UnlockWaitListener) this.waitView.listener).onWaitFinished(1);
                } else {
                    ((UnlockWaitListener) this.waitView.listener).onWaitFinished(2);
                }
            }
        }
        // Tracking runs after the dispatch and also when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
