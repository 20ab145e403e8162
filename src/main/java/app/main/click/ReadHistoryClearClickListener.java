package app.main.click;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvodex.common.widget.dialog.CustomIOSDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.activity.ReadHistoryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ReadHistoryClearClickListener implements View.OnClickListener {

    private final ReadHistoryActivity activity;

    public ReadHistoryClearClickListener(ReadHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The TextView is built and styled here; the dialog below gets its title through
        // setTitleText instead.
        TextView textView = new TextView(this.activity.mContext);
        textView.setText(R.string.dialog_clear_history_title);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18.0F);
        textView.setTextColor(
                ContextCompat.getColor(this.activity, R.color.dark_second_text_color));

        // Builds and shows a confirmation dialog. Only the positive button leads on, through
        // ReadHistoryClearConfirmListener, to the clear request. The cancel button is given a null
        // listener.
        CustomIOSDialog dialog = new CustomIOSDialog(this.activity.mContext);
        dialog.setTitleText(this.activity.getString(R.string.dialog_clear_history_title));
        dialog.setPositiveButton(this.activity.getString(R.string.app_dialog_ok),
                new ReadHistoryClearConfirmListener(activity));
        dialog.setNegativeButton(this.activity.getString(R.string.app_dialog_cancel), null);
        dialog.show();

        // The click is tracked right after the dialog is shown, whatever the user chooses
        // afterwards.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
