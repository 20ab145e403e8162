/*
 * Runs when the search box fires an editor action. It saves the typed text as the fragment's
 * keyword, posts a KeyboardShowRunnable on the input view, and reloads the comment list from page
 * 1 with the current filter.
 */
package com.evvodex.vixs.author.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evvodex.vixs.databinding.FragmentAuthorCommentBinding;

class AuthorCommentFragment$2 implements TextView.OnEditorActionListener {

    public final AuthorCommentFragment fragment;

    public AuthorCommentFragment$2(final AuthorCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // The keyword is kept on the fragment so that paging, refresh and filter changes search
        // with the same text.
        this.fragment.keyword = ((FragmentAuthorCommentBinding) this.fragment.binding).commentInput.getText().toString();
        ((FragmentAuthorCommentBinding) this.fragment.binding).commentInput.post(new KeyboardShowRunnable(this));
        this.fragment.presenter.loadCommentList(this.fragment.keyword, this.fragment.filterType, this.fragment.filterBookId, this.fragment.filterDateStart, this.fragment.filterDateEnd, 1);
        // Returning true marks the action as handled, so the default editor-action handling does
        // not run as well.
        return true;
    }
}
