/*
 * Click handler for the homeActiveLl section, which showActivityBanners hides when there are no
 * activities. It opens AuthorActiveActivity with no extras.
 */
package com.evvodex.vixs.author.fragment;

import android.content.Context;
import android.content.Intent;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.author.activity.AuthorActiveActivity;

class AuthorHomeFragment$5 extends OnNoDoubleClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$5(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onNoDoubleClick() {
        Context context = this.this$0.activity;
        context.startActivity(new Intent(context, AuthorActiveActivity.class));
    }
}
