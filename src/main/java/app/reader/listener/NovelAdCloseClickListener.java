/*
 * Closes the ad by hiding the novel reader's second holder. GONE removes it from layout, so it
 * stops taking space. The click is then tracked.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 广告关闭
 */
public class NovelAdCloseClickListener implements View.OnClickListener {
    public final BookReaderNovelActivity activity;

    public NovelAdCloseClickListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        activity.viewBinding.secondHolder.root.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
