/*
 * Handles two click targets chosen by key. Key 0, set on the search field, shows the cursor and
 * focuses the field; any other key, used by the history clear button, deletes the stored history
 * through SearchListActivity.clearSearchHistory.
 */
package com.evvodex.vixs.search;

import android.view.View;

public final class SearchViewClickListener implements View.OnClickListener {

    public final int key;
    public final SearchListActivity activity;

    public SearchViewClickListener(SearchListActivity mSearchListActivity, int key) {
        this.key = key;
        this.activity = mSearchListActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.key) {
            case 0:
                this.activity.viewBinding.editText.setCursorVisible(true);
                this.activity.viewBinding.editText.requestFocus();
                break;
            default:
                SearchListActivity.clearSearchHistory(this.activity);
                break;
        }
    }
}
