/*
 * Click handler for the payouts button. It opens AuthorWithdrawActivity only when a cash method
 * with a non-empty cash account is known. Otherwise it shows a CustomDialog built from
 * R.layout.author_account_fragment_2, whose ok, detailView and view_0290 clicks go to
 * AuthorFragmentClickHandler.
 */
package com.evvodex.vixs.author.fragment;

import android.content.Context;
import android.content.Intent;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorWithdrawActivity;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;

class AuthorAccountFragment$2 extends OnNoDoubleClickListener {

    public final AuthorAccountFragment fragment;

    public AuthorAccountFragment$2(AuthorAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick() {
        AuthorCashMethodEntity cashMethod = fragment.cashMethod;
        // cashMethod is null until the presenter calls showCashMethod, so a tap before that
        // response also lands in the dialog branch.
        if (cashMethod == null || cashMethod.getCashAccount().isEmpty()) {
            new CustomDialog(fragment.activity, R.layout.author_account_fragment_2, new int[]{R.id.ok, R.id.detailView,
                R.id.view_0290}, new AuthorFragmentClickHandler(this, 0)).show();

        } else {
            Context context = fragment.activity;
            context.startActivity(new Intent(context, AuthorWithdrawActivity.class));
        }
    }
}
