package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.evvodex.vixs.utils.KeyboardHelper;

/**
 * Only hides the soft keyboard attached to the contact field and tracks the click. No text is
 * cleared here.
 */
public final class FeedBackClearListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    @Override
    public final void onClick(View view) {
        FeedBackActivity sub;
        sub = this.activity;

        KeyboardHelper.closeKeyboard(sub.viewBinding.contactEdit);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FeedBackClearListener(FeedBackActivity sub) {
        this.activity = sub;
    }
}
