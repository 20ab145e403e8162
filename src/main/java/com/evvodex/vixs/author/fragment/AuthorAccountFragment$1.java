/*
 * Click handler for the author-info area. Once the fragment's account info is loaded, it
 * serializes that entity to JSON with Gson and opens AuthorInfoActivity with the JSON under the
 * "AUTHOR_INFO" extra.
 */
package com.evvodex.vixs.author.fragment;

import android.content.Context;
import android.content.Intent;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.author.activity.AuthorInfoActivity;
import com.evvodex.vixs.author.entity.AuthorAccountInfoEntity;
import com.google.gson.Gson;

class AuthorAccountFragment$1 extends OnNoDoubleClickListener {

    public final AuthorAccountFragment fragment;

    public AuthorAccountFragment$1(AuthorAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick() {
        AuthorAccountInfoEntity accountInfo = fragment.accountInfo;
        // accountInfo stays null until showAccountInfo first runs, so a tap before the first load
        // does nothing.
        if (accountInfo != null) {
            Context context = fragment.activity;
            Intent intent = new Intent(context, AuthorInfoActivity.class);
            intent.putExtra("AUTHOR_INFO", new Gson().toJson(accountInfo));
            context.startActivity(intent);
        }
    }
}
