/*
 * Opens a screen from the genres fragment when a view is clicked, and the type given at
 * construction picks which one. Type 0 starts SearchListActivity and every other value starts
 * TaskActivity. Both are launched through the fragment, with the fragment's activity field used as
 * the Intent context.
 */
package com.evvodex.vixs.main.fragment;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.search.SearchListActivity;
import com.evvodex.vixs.task.TaskActivity;

public final class GenresClickListener implements View.OnClickListener {
    public final int type;
    public final GenresFragment fragment;

    public GenresClickListener(GenresFragment genresFragment, int type) {
        this.type = type;
        this.fragment = genresFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                GenresFragment genresFragment = this.fragment;
                genresFragment.startActivity(new Intent(genresFragment.activity, SearchListActivity.class));
                return;
            }
            default: {
                GenresFragment genresFragment = this.fragment;
                genresFragment.startActivity(new Intent(genresFragment.activity, TaskActivity.class));
                return;
            }
        }
    }
}
