/*
 * Click handler for the prepayment help icon. It shows an AuthorExplanationDialog with the text of
 * R.string.on_no_double_click_text_19 in the parent fragment manager, under the tag
 * "author_explanation_dialog".
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.dialog.AuthorExplanationDialog;

class AuthorAccountFragment$4 extends OnNoDoubleClickListener {

    public final AuthorAccountFragment fragment;

    public AuthorAccountFragment$4(AuthorAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick() {
        AuthorExplanationDialog dialog = AuthorExplanationDialog.newInstance(
            fragment.getString(R.string.on_no_double_click_text_19));
        dialog.show(fragment.getParentFragmentManager(), "author_explanation_dialog");
    }
}
