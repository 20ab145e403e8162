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

/**
 * Binding for one rack tab page. It holds a RelativeLayout root and one RefreshRecyclerView.
 */
public final class FragmentTabRackItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 列表内容
     */
    @NonNull
    public final RefreshRecyclerView itemList;

    public FragmentTabRackItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RefreshRecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }

    /**
     * Returns rootLayout. The list is exposed separately as itemList.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTabRackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabRackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_rack_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabRackItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.itemList;
            RefreshRecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            return new FragmentTabRackItemBinding((RelativeLayout) rootView, itemList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
