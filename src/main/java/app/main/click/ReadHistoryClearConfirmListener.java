/*
 * Runs when the clear-history dialog is confirmed. It sends a common/clearReadHistory request and
 * hands the response to ReadHistoryClearCallback, which reloads the screen or reports the error.
 */
package app.main.click;


import app.http.request.ApiRequest;
import com.evvodex.common.widget.dialog.CustomIOSDialog;
import com.evvodex.vixs.main.activity.ReadHistoryActivity;

public final class ReadHistoryClearConfirmListener implements CustomIOSDialog.OnCustomIOSDialogButtonClickListener {

    private final ReadHistoryActivity activity;

    public ReadHistoryClearConfirmListener(ReadHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        new ApiRequest("common/clearReadHistory").execute(new ReadHistoryClearCallback(this.activity));
    }
}
