/*
 * Opens the author page for the book shown on the detail screen, passing the book's author id as
 * the author_id extra of an explicit intent, then records the click.
 */
package app.bookdetail.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorEntryClickListener implements View.OnClickListener {
    public final BookDetail2Activity activity;

    public final BookDetailEntity bookDetail;

    public AuthorEntryClickListener(BookDetail2Activity bookDetailActivity, BookDetailEntity entity) {
        this.activity = bookDetailActivity;
        this.bookDetail = entity;
    }

    @Override
    public final void onClick(View view) {
        BookDetailEntity bookDetail = this.bookDetail;
        Context context = this.activity;
        String authorId = bookDetail.getAuthor_id();
        Intent intent = new Intent(context, AuthorSimpleActivity.class);
        // A null author id is still put, so the extra exists with a null value.
        intent.putExtra("author_id", authorId);
        // The activity serves as the Context, so the new screen starts in the current task.
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
