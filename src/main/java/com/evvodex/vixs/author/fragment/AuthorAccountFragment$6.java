/*
 * Click handler for the records entry of the author center. It starts AuthorBillListActivity from
 * the fragment's activity with no extras and no check on loaded data.
 */
package com.evvodex.vixs.author.fragment;

import android.content.Context;
import android.content.Intent;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.author.activity.AuthorBillListActivity;

class AuthorAccountFragment$6 extends OnNoDoubleClickListener {

    public final AuthorAccountFragment fragment;

    public AuthorAccountFragment$6(AuthorAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick() {
        Context context = fragment.activity;
        context.startActivity(new Intent(context, AuthorBillListActivity.class));
    }
}
