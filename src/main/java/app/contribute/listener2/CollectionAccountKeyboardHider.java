/*
 * Hides the soft keyboard tied to the picker's window when clicked, shows the picker and divider
 * again, then reports the click to Sensors Data.
 */
package app.contribute.listener2;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evvodex.vixs.contribute.activity.CollectionAccountActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.EditLoadingBinding;

/**
 * 隐藏键盘并恢复显示账户选择器
 */
public final class CollectionAccountKeyboardHider implements View.OnClickListener {
    public final CollectionAccountActivity activity;

    public CollectionAccountKeyboardHider(CollectionAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The token comes from the picker, so the keyboard of whichever view holds input focus in
        // that window is the one dismissed.
        IBinder windowToken = ((EditLoadingBinding) activity.viewBinding).picker.getWindowToken();
        // A view not attached to a window has a null token; the keyboard step is skipped, but the
        // picker and divider are still shown. HIDE_NOT_ALWAYS leaves a keyboard shown with
        // SHOW_FORCED open.
        if (windowToken != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        ((EditLoadingBinding) activity.viewBinding).picker.setVisibility(View.VISIBLE);
        ((EditLoadingBinding) activity.viewBinding).divider.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
