/*
 * Binds layout_detail2_you_might_like. bind locates the titleHeader include and a
 * SwipeRecyclerView under the root, wraps the include in its own binding, and passes both to the
 * constructor. The lookups run in order and stop at the first missing id, which is reported in a
 * NullPointerException.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.swipeback.SwipeRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LayoutDetail2YouMightLikeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final IncludeTalveTixTitleHeaderBinding titleHeader;
    @NonNull
    public final SwipeRecyclerView recyclerView;


    /**
     * Holds the same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout rootLayout;
    public LayoutDetail2YouMightLikeBinding(@NonNull LinearLayout rootView, @NonNull IncludeTalveTixTitleHeaderBinding titleHeader, @NonNull SwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleHeader = titleHeader;
        this.recyclerView = recyclerView;
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDetail2YouMightLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDetail2YouMightLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_detail2_you_might_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDetail2YouMightLikeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleHeader;
            // findChildViewById searches the root's descendants but not the root itself. The
            // include must therefore be a child view carrying R.id.titleHeader.
            View titleHeader = ViewBindings.findChildViewById(rootView, id);
            if (titleHeader == null) {
                break missingId;
            }
            // The include is bound before recyclerView is looked up. Any exception from
            // IncludeTalveTixTitleHeaderBinding.bind propagates out of this method, and
            // recyclerView is then never searched.
            IncludeTalveTixTitleHeaderBinding binding_titleHeader = IncludeTalveTixTitleHeaderBinding.bind(titleHeader);

            id = R.id.recyclerView;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Only reached when both lookups succeed. The cast fails with ClassCastException
            // unless the root is a LinearLayout.
            return new LayoutDetail2YouMightLikeBinding((LinearLayout) rootView, binding_titleHeader, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
