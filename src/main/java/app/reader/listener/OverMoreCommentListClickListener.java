/*
 * Debounced handler that opens the comment list for the current book from the over-more screen. It
 * first fills the shared comment sensor params from the activity's sensor data. Users who are
 * logged out or verified go to LoginActivity instead, here without a fromType extra.
 */
package app.reader.listener;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.analySensor.SensorsDiction;
import com.evvodex.vixs.analySensor.SensorsEntryData;
import com.evvodex.vixs.bookdetail.activity.CommentListActivity;
import com.evvodex.vixs.bookreader.activity.OverMoreActivity;
import com.evvodex.vixs.login.LoginActivity;

import app.user.session.UserManager;
import app.util.DebouncedClickListener;

public class OverMoreCommentListClickListener extends DebouncedClickListener {
    private final OverMoreActivity activity;

    public OverMoreCommentListClickListener(OverMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (UserManager.isLoggedIn() && !UserManager.isVerifiedUser()) {
            SensorsEntryData.getInstance().getCommentParams()
                    .setGenre_id(activity.sensorData.getGenreId())
                    .setBook_detail_entry(SensorsDiction.CommentDicition.BookReadEnd)
                    .setItem_id(activity.sensorData.getItemId())
                    .setItem_type(activity.sensorData.getItemType());
            // The activity passes its book name, context, book id and section id, plus two fixed
            // "1" values.
            CommentListActivity.start(activity.bookName, activity.mContext, activity.bookId, "1", "1", activity.sectionId);
        } else {
            activity.startActivity(new Intent(activity.mContext, LoginActivity.class));
        }
    }
}
