/*
 * Shows the reader's settings popup from the bottom menu button and tracks the click.
 * settingsPopup must already exist on the activity, because this listener does not create it.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 底部菜单
 */
public class NovelMenuClickListener implements View.OnClickListener {
    public final BookReaderNovelActivity activity;

    public NovelMenuClickListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        activity.settingsPopup.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
