/*
 * Binds a MsgListActivity to the ad popup's close callbacks; with nothing overridden, the
 * interface's own behavior applies.
 */
package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.MsgListActivity;

import app.ui.dialog.AdPopupDialog;

/**
 * Keeps the activity but overrides nothing from AdCloseListener.
 */
public final class MsgListAdCloseListener implements AdPopupDialog.AdCloseListener {
    public final MsgListActivity activity;

    public MsgListAdCloseListener(MsgListActivity msgListActivity) {
        this.activity = msgListActivity;
    }
}
