/*
 * Routes taps from author screens to other activities. The dialog callback either opens the
 * withdraw-account page or only dismisses, and the list-item callback opens the chapter editor for
 * a draft or a chapter. The type given at construction decides how host and the tapped item are
 * cast, so each instance needs a host that matches its type.
 */
package com.evvodex.vixs.author.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorChapterEditActivity;
import com.evvodex.vixs.author.activity.AuthorWithdrawAccountActivity;
import com.evvodex.vixs.author.entity.AuthorChapterEntity;
import com.evvodex.vixs.author.entity.DraftListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AuthorFragmentClickHandler implements CustomDialog.OnCustomDialogItemClickListener, BaseQuickAdapter.OnItemClickListener {

    // 1: 章节列表，其他: 草稿列表
    public final int type;
    /**
     * host is cast without a check in each callback: to AuthorAccountFragment$2 for dialog taps,
     * to AuthorChapterListFragment when type is 1, and to AuthorDraftListFragment otherwise. A
     * mismatch throws ClassCastException.
     */
    public final Object host;

    public AuthorFragmentClickHandler(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onDialogItemClick(CustomDialog dialog, View view) {
        // Here host must be an AuthorAccountFragment$2.
        AuthorAccountFragment$2 that = (AuthorAccountFragment$2) host;
        // Only this id opens the withdraw account page. ok (the cancel button) only dismisses.
        if (view.getId() == R.id.detailView) {
            // The dialog is dismissed before the new activity starts. A tap on any id other than
            // these two leaves it open.
            dialog.dismiss();
            Context context = that.fragment.activity;
            context.startActivity(new Intent(context, AuthorWithdrawAccountActivity.class));
        } else if (view.getId() == R.id.ok) {
            dialog.dismiss();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Both branches open AuthorChapterEditActivity with the same four extras and fill exactly
        // one of chapterId or draftId. The default branch covers every type except 1, so type 0 or
        // 2 is handled as a draft list.
        switch (type) {
            default:
                AuthorDraftListFragment draftListFragment = (AuthorDraftListFragment) host;
                DraftListEntity item = (DraftListEntity) adapter.getItem(position);
                Context draftContext = draftListFragment.activity;
                Intent draftIntent = new Intent(draftContext, AuthorChapterEditActivity.class);
                draftIntent.putExtra("bookName", draftListFragment.bookName);
                draftIntent.putExtra("bookId", item.getBookId());
                // The empty chapterId marks a draft edit, and the book id comes from the tapped
                // draft rather than from the fragment.
                draftIntent.putExtra("chapterId", "");
                draftIntent.putExtra("draftId", item.getDraftId());
                draftContext.startActivity(draftIntent);
                break;
            case 1:
                AuthorChapterListFragment chapterListFragment = (AuthorChapterListFragment) host;
                AuthorChapterEntity entity = (AuthorChapterEntity) adapter.getItem(position);
                Context chapterContext = chapterListFragment.activity;
                Intent chapterIntent = new Intent(chapterContext, AuthorChapterEditActivity.class);
                chapterIntent.putExtra("bookName", chapterListFragment.novelTitle);
                // Here the book id and title come from the fragment; only the chapter id comes
                // from the tapped item.
                chapterIntent.putExtra("bookId", chapterListFragment.bookId);
                chapterIntent.putExtra("chapterId", entity.getChapterId());
                chapterIntent.putExtra("draftId", "");
                chapterContext.startActivity(chapterIntent);
                break;
        }
    }
}
