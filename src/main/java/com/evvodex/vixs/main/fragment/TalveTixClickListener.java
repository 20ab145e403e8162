/*
 * Turns a click into navigation chosen by actionType: 0 and 1 both open search with the "discover"
 * source, 2 opens the task screen, 3 the language screen, and any other value the login screen.
 */
package com.evvodex.vixs.main.fragment;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.guide.LanguageActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.search.SearchListActivity;
import com.evvodex.vixs.task.TaskActivity;

public final class TalveTixClickListener implements View.OnClickListener {
    public final int actionType;
    public final TalveTixFragment fragment;

    public TalveTixClickListener(TalveTixFragment fragment, int type) {
        this.actionType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                SearchListActivity.startSearch(this.fragment.getContext(), "discover");
                return;
            case 1:
                SearchListActivity.startSearch(this.fragment.getContext(), "discover");
                return;
            case 2:
                this.fragment.startActivity(new Intent(this.fragment.activity, TaskActivity.class));
                return;
            case 3:
                this.fragment.startActivity(new Intent(this.fragment.activity, LanguageActivity.class));
                return;
            default:
                // Any unmatched type, negatives included, falls through to login; this branch
                // builds its intent from getActivity() rather than the fragment's activity field.
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), LoginActivity.class));
        }
    }
}
