/*
 * Dismisses the comic reader's guide overlay on click by setting its root to GONE, which removes
 * it from the layout as well as from view, then reports the click to Sensors Data auto-tracking.
 */
package app.reader.listener;

import app.core.main.databinding.ComicReaderBinding;
import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ComicHideTipListener implements View.OnClickListener {
    public final BookReaderComicActivity activity;

    public ComicHideTipListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((ComicReaderBinding) activity.viewBinding).guide.root.setVisibility(View.GONE);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
