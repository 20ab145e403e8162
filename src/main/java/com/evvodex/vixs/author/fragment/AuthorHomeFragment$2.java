/*
 * Click handler for homeWork. When the fragment sits inside AuthorCenterFragment, it switches that
 * parent's navigation bar to tab 1, the same tab that task codes 1002 to 1007 jump to.
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.databinding.FragmentAuthorCenterBinding;

class AuthorHomeFragment$2 extends OnNoDoubleClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$2(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onNoDoubleClick() {
        // With no parent, or a parent of another type, the click does nothing.
        if (this.this$0.getParentFragment() != null && (this.this$0.getParentFragment() instanceof AuthorCenterFragment)) {
            ((FragmentAuthorCenterBinding) ((AuthorCenterFragment) this.this$0.getParentFragment()).binding).navigationBar.setCurrentTab(1);
        }
    }
}
