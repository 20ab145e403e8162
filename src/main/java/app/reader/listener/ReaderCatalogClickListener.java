/*
 * Opens the chapter catalog from the novel reader. It toggles the reader menu, shows the catalog's
 * status view only when the chapter list is null or empty, slides the drawer open from the start
 * edge, and reports the click to Sensors Data.
 */
package app.reader.listener;

import android.view.Gravity;
import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


public class ReaderCatalogClickListener implements View.OnClickListener {
    private final BookReaderNovelActivity activity;

    public ReaderCatalogClickListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        BookReaderNovelActivity activity = this.activity;
        int textColor = BookReaderNovelActivity.DEFAULT_FLAG;
        activity.toggleMenu();

        // The status view is hidden first and shown again only for a missing or empty chapter
        // list, so a filled list never shows it.
        activity.viewBinding.thirdHolder.cvStatus.root.setVisibility(View.GONE);

        if (activity.bookChapters == null || activity.bookChapters.size() == 0){
            activity.viewBinding.thirdHolder.cvStatus.root.setVisibility(View.VISIBLE);
        }

        // Opening the drawer also fires the drawer listener's state changes, which refresh the
        // catalog adapter and scroller handle.
        activity.viewBinding.rightDrawer.openDrawer(Gravity.START);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
