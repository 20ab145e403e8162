/*
 * Click handler for homeWorkAdd, which showBookList makes visible only when there is exactly one
 * book. It calls ContentUtil.jumpAuthorEntry with the fragment's activity.
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.bookreader.page.ContentUtil;

class AuthorHomeFragment$3 extends OnNoDoubleClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$3(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onNoDoubleClick() {
        ContentUtil.jumpAuthorEntry(this.this$0.activity);
    }
}
