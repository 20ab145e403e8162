package com.evvodex.vixs.bookdetail.activity;

import android.os.Bundle;
import android.view.View;

import com.evvodex.vixs.bookdetail.dialog.ChapterDialog;

class BookDetail2Activity$12 implements View.OnClickListener {

    public final BookDetail2Activity activity;

    public BookDetail2Activity$12(BookDetail2Activity bookDetail2Activity) {
        this.activity = bookDetail2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookDetail2Activity bookDetail2Activity = this.activity;
        // bookDetail is read without a null check, so it must already be loaded when this listener
        // can fire.
        int section_num = bookDetail2Activity.bookDetail.getSection_num();
        String book_id = bookDetail2Activity.bookDetail.getBook_id();
        int book_type = bookDetail2Activity.bookDetail.getBook_type();
        int isFree = bookDetail2Activity.bookDetail.getIs_free();
        int promotionDiscount = bookDetail2Activity.bookDetail.getPromotion_discount();
        ChapterDialog newInstance = new ChapterDialog();
        Bundle bundle = new Bundle();
        // These argument keys must match the ones ChapterDialog reads.
        bundle.putInt("chapterCount", section_num);
        bundle.putString("bookId", book_id);
        bundle.putInt("bookType", book_type);
        bundle.putInt("is_free", isFree);
        bundle.putInt("promotion_discount", promotionDiscount);
        newInstance.setArguments(bundle);
        newInstance.show(bookDetail2Activity.getSupportFragmentManager(), "ChapterDialog");
        // The listener is assigned after show(). show() commits its transaction asynchronously, so
        // the assignment still comes before the dialog is created.
        newInstance.itemClickListener = new ChapterDialog.OnItemClick() {
            @Override
            public final void onItemClick(int position) {
                BookDetail2Activity detailActivity = BookDetail2Activity$12.this.activity;
                // A picked chapter opens with false as the second argument, while the read button
                // passes true for chapter 0. The reader takes the chapter's list_order (from 1, as
                // the history hands it), not the row's place in the list.
                detailActivity.openChapter(newInstance.adapter.getItem(position).list_order, false);
            }
        };
    }
}
