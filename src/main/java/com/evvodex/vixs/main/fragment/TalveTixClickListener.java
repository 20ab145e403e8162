package com.evvodex.vixs.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvodex.vixs.guide.LanguageActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.search.SearchListActivity;
import com.evvodex.vixs.task.TaskActivity;

/**
 * One listener class for several book mall buttons; actionType picks the target.
 */
public final class TalveTixClickListener implements View.OnClickListener {
    public final int actionType;
    public final TalveTixFragment fragment;

    public TalveTixClickListener(TalveTixFragment fragment1, int type) {
        this.actionType = type;
        this.fragment = fragment1;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            // Types 0 and 1 both open search with the "discover" source.
            case 0:
                SearchListActivity.startSearch(this.fragment.getContext(), "discover");
                return;
            case 1:
                SearchListActivity.startSearch(this.fragment.getContext(), "discover");
                return;
            case 2:
                TalveTixFragment fragment2 = this.fragment;
                fragment2.startActivity(new Intent(fragment2.activity, TaskActivity.class));
                return;
            case 3:
                TalveTixFragment fragment3 = this.fragment;
                fragment3.startActivity(new Intent(fragment3.activity, LanguageActivity.class));
                return;
            // Any type other than 0 to 3 opens login.
            default:
                Fragment fragment4 = this.fragment;
                fragment4.startActivity(new Intent(fragment4.getActivity(), LoginActivity.class));
        }
    }
}
