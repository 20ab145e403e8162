/*
 * Click handler for homeWordTaskHelp. It shows an AuthorExplanationDialog built from the
 * task_integral_explanation string, using the parent fragment manager.
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.dialog.AuthorExplanationDialog;

class AuthorHomeFragment$7 extends OnNoDoubleClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$7(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onNoDoubleClick() {
        // The tag "author_explanation_dialog" is also used by the homeTaskHelp handler, so both
        // dialogs share one tag.
        AuthorExplanationDialog.newInstance(this.this$0.getString(R.string.task_integral_explanation))
                .show(this.this$0.getParentFragmentManager(), "author_explanation_dialog");
    }
}
