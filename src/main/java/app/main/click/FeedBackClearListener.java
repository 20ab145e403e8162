package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.SearchListBinding;
import app.user.session.KeyboardUtils;

/**
 * Only hides the soft keyboard attached to filterInput and tracks the click. No text is cleared
 * here.
 */
public final class FeedBackClearListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    @Override
    public final void onClick(View view) {
        FeedBackActivity sub;
        sub = this.activity;

        KeyboardUtils.hideKeyboard(((SearchListBinding) sub.viewBinding).filterInput);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FeedBackClearListener(FeedBackActivity sub) {
        this.activity = sub;
    }
}
