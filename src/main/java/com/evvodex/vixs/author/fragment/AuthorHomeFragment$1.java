/*
 * Click handler that AuthorHomeFragment.initView puts on the overview detail view. It opens
 * AuthorOverviewActivity from the fragment's activity context.
 */
package com.evvodex.vixs.author.fragment;

import android.content.Context;
import android.content.Intent;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.author.activity.AuthorOverviewActivity;

class AuthorHomeFragment$1 extends OnNoDoubleClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$1(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onNoDoubleClick() {
        Context context = this.this$0.activity;
        // The Intent carries no extras, so the target screen gets no data from this fragment.
        context.startActivity(new Intent(context, AuthorOverviewActivity.class));
    }
}
