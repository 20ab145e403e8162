/*
 * Reacts to the novel reader's drawer. Open and close events are passed to Sensors Data
 * auto-tracking. Every state change refreshes the catalog panel: it marks the catalog tab
 * selected, sets the category adapter's night-mode flag and redraws the list, then assigns the
 * fast-scroller handle drawables and asks the scroller to repaint its handle. The listener reaches
 * straight into the activity's view binding and adapter, so those fields must be set before the
 * drawer first moves.
 */
package app.reader.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.bookreader.adpter.ReadCategoryAdapter;
import com.evvodex.vixs.widget.scrollbar.RecyclerFastScroller;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


public class BookReaderDrawerListener extends DrawerLayout.SimpleDrawerListener {
    private final BookReaderNovelActivity activity;

    public BookReaderDrawerListener(BookReaderNovelActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerOpened(View view) {
        SensorsDataAutoTrackHelper.trackDrawerOpened(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerClosed(View view) {
        SensorsDataAutoTrackHelper.trackDrawerClosed(view);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        BookReaderNovelActivity activity = this.activity;
        int textColor = BookReaderNovelActivity.DEFAULT_FLAG;
        // The new state is never read, so this whole refresh repeats on every transition, such as
        // dragging, settling and idle, not only once per open.
        activity.viewBinding.thirdHolder.catalogTab.setSelected(true);
        ReadCategoryAdapter adapter = activity.categoryAdapter;
        adapter.nightMode = true;
        // notifyDataSetChanged rebinds every row so that the changed nightMode flag reaches rows
        // already on screen.
        adapter.notifyDataSetChanged();
        RecyclerFastScroller scroller = activity.viewBinding.thirdHolder.scroller;
        Drawable handleDrawable;
        Drawable pressedDrawable;

        handleDrawable = activity.getResources().getDrawable(R.raw.ic_handle_drawable);
        pressedDrawable = activity.getResources().getDrawable(R.raw.ic_handle_drawable);
        // Both handle states use the same drawable
        scroller.notTouchingDrawable = handleDrawable;
        scroller.touchingDrawable = pressedDrawable;
        // The handle is repainted only after both drawables are assigned, so it picks up the pair
        // together.
        scroller.updateHandle();
    }
}
