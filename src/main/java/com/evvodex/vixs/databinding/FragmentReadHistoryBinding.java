/*
 * Binds fragment_read_history: a RelativeLayout root and the historyList inside it, resolved in
 * bind after inflation.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentReadHistoryBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 阅读历史列表
     */
    @NonNull
    public final RefreshRecyclerView historyList;

    /**
     * The public constructor checks nothing; bind is the path that confirms historyList is
     * present.
     */
    public FragmentReadHistoryBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RefreshRecyclerView historyList) {
        this.rootLayout = rootLayout;
        this.historyList = historyList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent is null and attach is false, so the returned root has no parent and no
        // parent-specific layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_read_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReadHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is a single required child. When it is absent, the break jumps past
            // construction and the exception below names historyList.
            id = R.id.historyList;
            RefreshRecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }
            // This cast fails with ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new FragmentReadHistoryBinding((RelativeLayout) rootView, historyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
