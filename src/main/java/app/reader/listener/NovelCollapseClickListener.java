package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NovelCollapseClickListener implements View.OnClickListener {
    public final BookReaderNovelActivity activity;

    public NovelCollapseClickListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Flips the clicked view's selected state each tap.
        view.setSelected(!view.isSelected());
        // The value passed on is read from firstHolder.switchView, so it matches the flip only
        // when this listener is attached to that view.
        activity.pageController.setChecked(activity.viewBinding.firstHolder.switchView.isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
