/*
 * Forwards editor actions from the search field to SearchListActivity.handleEditorAction. That
 * method decides from the action id whether to run a search and whether the event is consumed.
 */
package com.evvodex.vixs.search;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchListActivity activity;

    public SearchEditorActionListener(SearchListActivity mSearchListActivity) {
        this.activity = mSearchListActivity;
    }

    @Override
    public final boolean onEditorAction(TextView it, int actionId, KeyEvent event) {
        return SearchListActivity.handleEditorAction(activity, actionId);
    }
}
