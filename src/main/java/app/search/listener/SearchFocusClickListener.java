/*
 * Click handler that shows the search field's cursor and gives the field focus, then reports the
 * click to the Sensors auto-tracking helper.
 */
package app.search.listener;

import android.view.View;

import com.evvodex.vixs.search.SearchList2Activity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.RelativeRecyclerFrameBinding;

public final class SearchFocusClickListener implements View.OnClickListener {
    public final SearchList2Activity activity;

    public SearchFocusClickListener(SearchList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((RelativeRecyclerFrameBinding) activity.viewBinding).editText.setCursorVisible(true);
        ((RelativeRecyclerFrameBinding) activity.viewBinding).editText.requestFocus();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
