/*
 * Opens the chapter list dialog for the book on the detail screen: on click it copies the chapter
 * count, id, type, free flag and promotion discount into a Bundle, attaches it to a new
 * ChapterListDialog and adds that fragment through the activity's fragment manager.
 */
package app.bookdetail.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.bookreader.dialog.ChapterListDialog;

/**
 * @Description: 目录 Dialog 点击回调
 */
public class ChapterDialogClickListener implements View.OnClickListener {
    public final BookDetail2Activity bookDetail2Activity;

    public ChapterDialogClickListener(BookDetail2Activity bookDetailActivity) {
        this.bookDetail2Activity = bookDetailActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // bookDetail is read without a null check, so a tap before it is loaded throws
        // NullPointerException.
        int section_num = this.bookDetail2Activity.bookDetail.getSection_num();
        String book_id = this.bookDetail2Activity.bookDetail.getBook_id();
        int book_type = this.bookDetail2Activity.bookDetail.getBook_type();
        int is_free = this.bookDetail2Activity.bookDetail.getIs_free();
        int promotion_discount = this.bookDetail2Activity.bookDetail.getPromotion_discount();

        Fragment f = new ChapterListDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("chapterCount", section_num);
        bundle.putString("bookId", book_id);
        bundle.putInt("bookType", book_type);
        bundle.putInt("is_free", is_free);
        bundle.putInt("promotion_discount", promotion_discount);
        f.setArguments(bundle);
        androidx.fragment.app.FragmentTransaction transaction = this.bookDetail2Activity.getSupportFragmentManager().beginTransaction();
        // add(fragment, tag) attaches the fragment without a container view; the tag lets it be
        // found later by name.
        transaction.add(f, "ChapterDialog");
        // Unlike commit(), this does not throw if the activity has already saved its state, but
        // the dialog may then be lost on restore.
        transaction.commitAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
