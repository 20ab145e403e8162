/*
 * Debounced handler for writing a comment from the over-more screen. A logged-in user who is not
 * verified gets a RatingDialog holding the current book's id and title, and first the shared
 * comment sensor params are filled from the activity's sensor data. Anyone else is sent to
 * LoginActivity with fromType set to comment.
 */
package app.reader.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvodex.vixs.analySensor.SensorsDiction;
import com.evvodex.vixs.analySensor.SensorsEntryData;
import com.evvodex.vixs.bookreader.activity.OverMoreActivity;
import com.evvodex.vixs.login.LoginActivity;

import app.bookreader.dialog.RatingDialog;
import app.user.session.UserManager;
import app.util.DebouncedClickListener;

public class OverMoreCommentClickListener extends DebouncedClickListener {
    private final OverMoreActivity activity;
    public OverMoreCommentClickListener(OverMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Both conditions must hold; a logged-out user and a verified user both fall through to
        // the login screen.
        if (UserManager.isLoggedIn() && !UserManager.isVerifiedUser()) {
            Fragment dialog = RatingDialog.newInstance();
            Bundle bundle = new Bundle();
            // The dialog opens at five stars; book type and the entry values go in as strings,
            // with book type 1.
            bundle.putInt("USER_STAR_NUM",5);
            bundle.putString("BOOK_ID", activity.bookId);
            bundle.putString("BOOK_TYPE", "1");
            bundle.putString("BOOK_TITLE", activity.bookName);
            bundle.putString("ENTER_ID", "0");
            bundle.putString("ENTER_TYPE", "2");
            // The shared comment params are filled before the dialog is added, tagging them with
            // the book-read-end entry and this book's item data.
            SensorsEntryData.getInstance().getCommentParams()
                    .setGenre_id(activity.sensorData.getGenreId())
                    .setBook_detail_entry(SensorsDiction.CommentDicition.BookReadEnd)
                    .setItem_id(activity.sensorData.getItemId())
                    .setItem_type(activity.sensorData.getItemType());
            dialog.setArguments(bundle);
            androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(dialog, "user_comment");
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, though the added dialog may then be lost if that state is restored.
            transaction.commitAllowingStateLoss();
        }else {
            activity.startActivity(new Intent(activity.mContext, LoginActivity.class).putExtra("fromType","comment"));
        }
    }
}
