/*
 * Click handler for homeWorkEmpty, the view showBookList shows when the book list is empty. Like
 * the homeWorkAdd handler, it calls ContentUtil.jumpAuthorEntry.
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.bookreader.page.ContentUtil;

class AuthorHomeFragment$4 extends OnNoDoubleClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$4(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onNoDoubleClick() {
        ContentUtil.jumpAuthorEntry(this.this$0.activity);
    }
}
