package app.ui.dialog;

import android.os.Handler;

import com.appsflyer.CreateOneLinkHttpTask;

import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;

/**
 * Passes the "Whats" link to the share dialog's handler as message 2. On error only a toast shows
 * and no message is posted.
 */
public class WhatsAppOneLinkListener implements CreateOneLinkHttpTask.ResponseListener {

    /** Instance field referencing the ShareDialogFragment that initiated the share flow. */
    public final ShareDialogFragment host;

    /**
     * Creates a new listener wired to the provided share dialog fragment.
     *
     * @param dialogFragment host share dialog to update upon share link retrieval
     */
    public WhatsAppOneLinkListener(ShareDialogFragment dialogFragment) {
        this.host = dialogFragment;
    }

    public void onResponse(String response) {
        Handler handler = host.handler;
        // Hand the link to the dialog's handler
        handler.sendMessage(handler.obtainMessage(2, response));
    }

    public void onResponseError(String message) {
        ToastUtils.showText(R.plurals.on_response_error_toast);
    }
}
