/*
 * Handles taps on the book detail share button. A logged-in user gets a ShareDialogFragment, added
 * through the activity's fragment manager under the tag bookDetail and filled with the book id,
 * the share link and the book's analytics data. A logged-out user is sent to LoginActivity
 * instead. Nothing happens while book details are not yet loaded.
 */
package app.bookdetail.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.dialog.ShareDialogFragment;
import app.user.session.UserManager;
import app.util.DebouncedClickListener;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.login.LoginActivity;

/**
 * 分享按钮点击事件监听，未登录时跳转登录页
 */
public class BookDetailReadClickListener extends DebouncedClickListener {
    public final BookDetail2Activity activity;

    public BookDetailReadClickListener(BookDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (UserManager.isLoggedIn()) {

            if (activity.bookDetail == null) {
                return;
            }

            ShareDialogFragment shareDF = ShareDialogFragment.newInstance();
            // When a share link is configured, the dialog gets share type 1, and otherwise it gets
            // share type 2. Both branches enable tracking and attach the same sensor data.
            if (!TextUtils.isEmpty(activity.shareLink)) {
                // 已配置分享链接，链接中没有book_id时补上
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                String bookId = activity.bookId;
                String shareLink = activity.shareLink;
                // book_id is appended only when the link does not already contain it, reusing a
                // trailing "&". For id 42, "s?a=1&" becomes "s?a=1&book_id=42", and "s?a=1"
                // becomes "s?a=1&book_id=42".
                if (!shareLink.contains("book_id")) {
                    if (shareLink.endsWith("&")) {
                        shareLink = shareLink + "book_id=" + bookId;
                    } else {
                        shareLink = shareLink + "&book_id=" + bookId;
                    }
                }
                BookDetailEntity.SensorDataDTO sensorData = activity.bookDetail.getSensorData();
                shareDF.bookTitle = shareLink;
                shareDF.shareUrl = bookId;
                shareDF.shareType = 1;
                shareDF.trackEnabled = true;
                shareDF.bookSensorData = sensorData;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(shareDF, "bookDetail");
                transaction.commit();
            } else {
                // 未配置分享链接
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                String bookId = activity.bookId;
                // Here shareLink is null or empty, since TextUtils.isEmpty returned true for it.
                String shareLink = activity.shareLink;
                BookDetailEntity.SensorDataDTO sensorData = activity.bookDetail.getSensorData();
                shareDF.shareUrl = shareLink;
                shareDF.bookTitle = bookId;
                shareDF.shareType = 2;
                shareDF.trackEnabled = true;
                shareDF.bookSensorData = sensorData;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(shareDF, "bookDetail");
                transaction.commit();
            }
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
