/*
 * Close-button handler for the language screen: it finishes that activity, which returns the user
 * to whatever is below it on the back stack, and then records the click with the analytics
 * auto-tracker.
 */
package app.guide.listener;

import android.view.View;

import com.evvodex.vixs.guide.LanguageActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class LanguageCloseClickListener implements View.OnClickListener {

    public final LanguageActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public LanguageCloseClickListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }
}
