/*
 * Click handler for the message entry of the author center. It starts AuthorMessageActivity from
 * the fragment's activity with no extras and no check on loaded data.
 */
package com.evvodex.vixs.author.fragment;

import android.content.Context;
import android.content.Intent;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.author.activity.AuthorMessageActivity;

class AuthorAccountFragment$7 extends OnNoDoubleClickListener {

    public final AuthorAccountFragment fragment;

    public AuthorAccountFragment$7(AuthorAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick() {
        Context context = fragment.activity;
        context.startActivity(new Intent(context, AuthorMessageActivity.class));
    }
}
