/*
 * Opens the comment list for the book and section shown on the push-more screen, after filling the
 * comment analytics params. Otherwise it opens login.
 */
package app.reader.listener;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.analySensor.SensorsDiction;
import com.evvodex.vixs.analySensor.SensorsEntryData;
import com.evvodex.vixs.bookdetail.activity.CommentListActivity;
import com.evvodex.vixs.bookreader.activity.PushMoreActivity;
import com.evvodex.vixs.login.LoginActivity;

import app.user.session.UserManager;
import app.util.DebouncedClickListener;

public class PushMoreCommentListClickListener extends DebouncedClickListener {
    public final PushMoreActivity activity;

    public PushMoreCommentListClickListener(PushMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // This is the same gate as the rating dialog: logged in and not verified. Any other user,
        // including a logged-in verified one, goes to login, here with no fromType extra.
        if (UserManager.isLoggedIn() && !UserManager.isVerifiedUser()) {
            // The analytics params are set before the list starts, so they are in place when it
            // opens. The list gets the book name, book id, "1", "1" and the section id.
            SensorsEntryData.getInstance().getCommentParams()
                    .setGenre_id(activity.sensorData.getGenreId())
                    .setBook_detail_entry(SensorsDiction.CommentDicition.BookReadEnd)
                    .setItem_id(activity.sensorData.getItemId())
                    .setItem_type(activity.sensorData.getItemType());
            // 小说-评论列表
            CommentListActivity.start(activity.bookName, activity.mContext,
                    activity.bookId, "1",
                    "1", activity.sectionId);
        } else {
            activity.startActivity(new Intent(activity.mContext, LoginActivity.class));
        }
    }
}
