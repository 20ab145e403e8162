/*
 * Opens the book detail page for the current book, passing OTHERS as source and sub-source and
 * READ_COMMEND as the operation, then tracks the click.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ReadRecommendClickListener implements View.OnClickListener {
    public final BookReaderNovelActivity activity;

    public ReadRecommendClickListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BookDetail2Activity.launch(activity.mContext, activity.bookBean.getBook_id(), 1, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), 0L, OperateEnum.READ_COMMEND.getId(), 0, null);
        // Finishing the reader takes it off the back stack, so going back from the detail page
        // does not return to it.
        activity.finish();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
