/*
 * Flips the selected state of the comic catalog's sort button and uses it to order the chapter
 * list: when selected, reverse layout with stack from end shows the chapters last to first. The
 * adapter is then told that every row changed, so the rows are bound again in the new order.
 */
package app.reader.listener;

import app.core.main.databinding.ComicReaderBinding;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ComicSelectedToggleListener implements View.OnClickListener {
    public final BookReaderComicActivity activity;

    public ComicSelectedToggleListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        v.setSelected(!v.isSelected());
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((ComicReaderBinding) activity.viewBinding).catalog.chapterList.getLayoutManager();
        layoutManager.setStackFromEnd(v.isSelected());
        layoutManager.setReverseLayout(v.isSelected());
        activity.categoryAdapter.notifyDataSetChanged();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
