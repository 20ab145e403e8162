/*
 * Click handler for homeTaskHelp. It shows an AuthorExplanationDialog built from the
 * task_word_explanation string, in the parent fragment manager, under the same tag the
 * homeWordTaskHelp handler uses.
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.dialog.AuthorExplanationDialog;

class AuthorHomeFragment$8 extends OnNoDoubleClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$8(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onNoDoubleClick() {
        AuthorExplanationDialog.newInstance(this.this$0.getString(R.string.task_word_explanation))
                .show(this.this$0.getParentFragmentManager(), "author_explanation_dialog");
    }
}
