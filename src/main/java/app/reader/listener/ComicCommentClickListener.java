/*
 * Opens the comment list for the chapter being read, or the login screen when the user is not
 * logged in.
 */
package app.reader.listener;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.bookdetail.activity.CommentListActivity;
import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.user.session.UserManager;

/**
 * 阅读底部 评论
 */
public final class ComicCommentClickListener implements View.OnClickListener {
    public final BookReaderComicActivity activity;

    public ComicCommentClickListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!UserManager.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else if (activity.book != null && activity.presenter.chapters != null &&
                activity.presenter.chapters.get(activity.currentChapter) != null) {
            // The section id comes from the chapter at currentChapter. It is passed with the book
            // name and id, type "2" and "1".
            String sectionId = activity.presenter.chapters.get(activity.currentChapter).getSection_id();
            CommentListActivity.start(activity.book.getBook_name(), activity.mContext,
                    activity.book.getBook_id(),"2", "1",
                    sectionId);
        }
        // Tracking runs on every path, including the one where nothing opened because the book,
        // the chapter list or the current entry was null.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
