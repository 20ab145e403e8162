/*
 * Returns the typed contact email to the screen that started this one, under the extra key
 * contract_email with result code 1010, then closes.
 */
package app.contribute.listener2;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.contribute.activity.ContactEmailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.LinearEditBinding;

public final class ContactEmailConfirmListener implements View.OnClickListener {
    public final ContactEmailActivity activity;

    public ContactEmailConfirmListener(ContactEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        // The text is sent as typed, without trimming or checking; an empty field sends an empty
        // string.
        intent.putExtra("contract_email", ((LinearEditBinding) activity.viewBinding).editText.getText().toString());
        // setResult has to come before finish() for the caller to receive this intent.
        activity.setResult(1010, intent);
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
