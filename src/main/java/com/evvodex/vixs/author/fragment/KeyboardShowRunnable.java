/*
 * Closes the soft keyboard on the comment input of the fragment reached through owner. As a
 * Runnable, it can be posted to run later.
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.vixs.databinding.FragmentAuthorCommentBinding;
import com.evvodex.vixs.utils.KeyboardHelper;

public final class KeyboardShowRunnable implements Runnable {

    public final AuthorCommentFragment$2 owner;

    public KeyboardShowRunnable(AuthorCommentFragment$2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        KeyboardHelper.closeKeyboard(((FragmentAuthorCommentBinding) owner.fragment.binding).commentInput);
    }
}
