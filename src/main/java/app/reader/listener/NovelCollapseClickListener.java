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
        // The value passed on is read from firstHolder.linearLayout3, so it matches the flip only
        // when this listener is attached to that view.
        activity.pageController.setNightMode(activity.viewBinding.firstHolder.linearLayout3.isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
