/*
 * On a debounced click, opens a rating dialog for the book on the push-more screen, or sends the
 * user to login. Before the dialog is added, the shared comment analytics params are filled from
 * the activity's sensor data with the read-end entry. The dialog gets its arguments as a bundle
 * and is added through a fragment transaction.
 */
package app.reader.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvodex.vixs.analySensor.SensorsDiction;
import com.evvodex.vixs.analySensor.SensorsEntryData;
import com.evvodex.vixs.bookreader.activity.PushMoreActivity;
import com.evvodex.vixs.login.LoginActivity;

import app.bookreader.dialog.RatingDialog;
import app.user.session.UserManager;
import app.util.DebouncedClickListener;

public class PushMoreCommentClickListener extends DebouncedClickListener {
    public final PushMoreActivity activity;

    public PushMoreCommentClickListener(PushMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The dialog needs a logged-in user for whom isVerifiedUser is false. Every other case,
        // including a logged-in verified user, goes to login with fromType "comment".
        if (UserManager.isLoggedIn() && !UserManager.isVerifiedUser()) {
            // 弹框评论
            Fragment ratingDialog = RatingDialog.newInstance();
            Bundle args = new Bundle();
            // The dialog starts at five stars, with book type "1", enter id "0" and enter type
            // "2".
            args.putInt("USER_STAR_NUM", 5);
            args.putString("BOOK_ID", activity.bookId);
            args.putString("BOOK_TYPE", "1");
            args.putString("BOOK_TITLE", activity.bookName);
            args.putString("ENTER_ID", "0");
            args.putString("ENTER_TYPE", "2");
            SensorsEntryData.getInstance().getCommentParams()
                    .setGenre_id(activity.sensorData.getGenreId())
                    .setBook_detail_entry(SensorsDiction.CommentDicition.BookReadEnd)
                    .setItem_id(activity.sensorData.getItemId())
                    .setItem_type(activity.sensorData.getItemType());
            ratingDialog.setArguments(args);
            androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(ratingDialog, "user_comment");
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, where commit would throw. The dialog may then not come back when the
            // activity is restored.
            transaction.commitAllowingStateLoss();
        } else {
            activity.startActivity(new Intent(activity.mContext,
                    LoginActivity.class).putExtra("fromType", "comment"));
        }
    }
}
