/*
 * Opens the comment list for the book on the detail screen, first filling the shared
 * SensorsEntryData comment params with the book's genre, item id and type and the book-detail
 * entry marker.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorsDiction;
import com.evvodex.vixs.analySensor.SensorsEntryData;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.activity.CommentListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CommentEntryClickListener implements View.OnClickListener {
    public final BookDetail2Activity activity;

    public CommentEntryClickListener(BookDetail2Activity bookdetail2activity) {
        this.activity = bookdetail2activity;
    }

    @Override
    public final void onClick(View v) {
        BookDetail2Activity bookdetail2activity = activity;
        // Without loaded detail nothing opens, yet the click is still tracked below.
        if (bookdetail2activity.bookDetail != null) {
            SensorsEntryData.getInstance().getCommentParams().setGenre_id(bookdetail2activity.bookDetail.getSensorData().getGenreId()).setBook_detail_entry(SensorsDiction.CommentDicition.BookDetatil).setItem_id(bookdetail2activity.bookDetail.getSensorData().getItemId()).setItem_type(bookdetail2activity.bookDetail.getSensorData().getItemType());
            // The book type goes as a string, e.g. type 2 becomes "2"; bookId comes from the
            // activity field, not from bookDetail.
            CommentListActivity.start(bookdetail2activity.bookDetail.getBook_name(), bookdetail2activity, bookdetail2activity.bookId, bookdetail2activity.bookDetail.getBook_type() + "", "0", "0");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
