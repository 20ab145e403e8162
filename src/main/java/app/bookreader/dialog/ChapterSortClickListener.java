/*
 * Toggles the chapter list between normal and reversed order when the sort control is tapped. It
 * flips the layout manager, not the chapter data. With no chapters loaded, it disables the control
 * instead.
 */
package app.bookreader.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import cn.hutool.core.collection.CollUtil;

public final class ChapterSortClickListener implements View.OnClickListener {
    public final ChapterListDialog chapterDialog;

    public ChapterSortClickListener(ChapterListDialog chapterDialog) {
        this.chapterDialog = chapterDialog;
    }

    @Override
    public final void onClick(View v) {
        // With null or empty chapters, the control is disabled and the click is still tracked.
        if (CollUtil.isEmpty(chapterDialog.chapters)) {
            chapterDialog.binding.sort.setEnabled(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The view's selected state is the sort flag: selected means reversed. Reverse layout plus
        // stack-from-end shows the last chapter first, filling from the top.
        v.setSelected(!v.isSelected());
        LinearLayoutManager layout = (LinearLayoutManager) chapterDialog.binding.list.getLayoutManager();
        layout.setStackFromEnd(v.isSelected());
        layout.setReverseLayout(v.isSelected());
        chapterDialog.binding.scroller.show(false);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
