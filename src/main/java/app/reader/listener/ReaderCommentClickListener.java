/*
 * Handles the novel reader's comment button. A signed-out user is sent to LoginActivity. A
 * signed-in user gets the comment list for the chapter at currentPos, after the shared comment
 * analytics entry is filled from the book detail's sensor data.
 */
package app.reader.listener;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.analySensor.SensorsDiction;
import com.evvodex.vixs.analySensor.SensorsEntryData;
import com.evvodex.vixs.bookdetail.activity.CommentListActivity;
import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.user.session.UserManager;

public class ReaderCommentClickListener implements View.OnClickListener {

    public final BookReaderNovelActivity activity;

    public ReaderCommentClickListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (!UserManager.isLoggedIn()) {
            activity.startActivity(new Intent(activity.mContext, LoginActivity.class));
        } else {
            // Every link of the chain is checked before the section id is read; if any is null
            // or the position is out of range, the click only gets tracked.
            if (activity.bookBean != null && activity.bookBean.getBookChapters() != null && activity.currentPos >= 0 && activity.currentPos < activity.bookBean.getBookChapters().size() && activity.bookBean.getBookChapters().get(activity.currentPos) != null) {
                String sectionId = activity.bookBean.getBookChapters().get(activity.currentPos).getSection_id();
                // Genre, item type and item id come from presenter.bookDetail, and the entry is
                // marked as coming from BookRead. This runs before CommentListActivity.start, so
                // the values are already set when the list opens.
                SensorsEntryData.getInstance().getCommentParams().setGenre_id(activity.presenter.bookDetail.getSensorData().getGenreId()).setBook_detail_entry(SensorsDiction.CommentDicition.BookRead).setItem_type(activity.presenter.bookDetail.getSensorData().getItemType()).setItem_id(activity.presenter.bookDetail.getSensorData().getItemId());
                CommentListActivity.start(activity.bookBean.getBook_name(), activity.mContext, activity.bookBean.getBook_id(), "1", "1", sectionId);
            }
        }
        // Outside both branches, so the click is tracked on the login path, on the comment path
        // and when the chapter checks fail.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
