/*
 * Opens the comment filter dialog when the fragment's content layout is tapped. The dialog's
 * arguments carry the fragment's current filter type, book id, date bounds and list of on-shelf
 * books, so it opens with the active filter. A nested listener is attached so the user's choice
 * flows back into the fragment and triggers a reload.
 */
package com.evvodex.vixs.author.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.impl.sdk.ad.f;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.author.dialog.AuthorCommentFilterDialog;

import java.util.ArrayList;

class AuthorCommentFragment$1 extends OnNoDoubleClickListener {

    public final AuthorCommentFragment fragment;

    public AuthorCommentFragment$1(final AuthorCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNoDoubleClick() {
        final AuthorCommentFragment fragment = this.fragment;
        final Activity activity = fragment.activity;
        final ArrayList bookList = fragment.bookList;
        final String filterType = fragment.filterType;
        final String filterBookId = fragment.filterBookId;
        final long filterDateStart = fragment.filterDateStart;
        final long filterDateEnd = fragment.filterDateEnd;
        final AuthorCommentFilterDialog instance = new AuthorCommentFilterDialog();
        // The two string filter values go in first; the date bounds and the book list are added to
        // the same bundle next.
        final Bundle bundle = f.c("filterType", filterType, "filterBookId", filterBookId);
        bundle.putLong("filterDateStart", filterDateStart);
        bundle.putLong("filterDateEnd", filterDateEnd);
        // This is the fragment's own list, filled by showOnShelvesBooks; if that request has not
        // yet answered, the dialog gets an empty list.
        bundle.putSerializable("bookList", bookList);
        instance.setArguments(bundle);
        // The listener is set on the dialog after construction and before show, so a selection
        // made in the dialog reaches this fragment.
        instance.filterListener = new AuthorCommentFragment$1$1(this);
        instance.show(fragment.getParentFragmentManager(), "comment_reply");
    }
}
