/*
 * Click handler for the account entry of the author center. It starts
 * AuthorWithdrawAccountActivity from the fragment's activity with no extras and no check on loaded
 * data.
 */
package com.evvodex.vixs.author.fragment;

import android.content.Context;
import android.content.Intent;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.author.activity.AuthorWithdrawAccountActivity;

class AuthorAccountFragment$5 extends OnNoDoubleClickListener {

    public final AuthorAccountFragment fragment;

    public AuthorAccountFragment$5(AuthorAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick() {
        Context context = fragment.activity;
        context.startActivity(new Intent(context, AuthorWithdrawAccountActivity.class));
    }
}
