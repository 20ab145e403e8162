/*
 * Opens the comic reader's catalog drawer from the start edge, which is the left in left-to-right
 * layouts and the right in right-to-left ones, then reports the click to Sensors Data
 * auto-tracking.
 */
package app.reader.listener;

import app.core.main.databinding.ComicReaderBinding;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ComicDrawerOpenListener implements View.OnClickListener {
    public final BookReaderComicActivity activity;

    public ComicDrawerOpenListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((ComicReaderBinding) activity.viewBinding).drawerLayout.openDrawer(GravityCompat.START);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
