/*
 * Binds the activity_readhistory layout under a LinearLayout root: a RefreshRecyclerView named
 * historyList, two ImageViews (deleteIcon and selectAllIcon), and a TextView named editText. The
 * layout includes no toolbar. bind looks these up in that order and throws a NullPointerException
 * naming the first one missing. inflate builds the tree and calls bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityReadhistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final RefreshRecyclerView historyList;

    /**
     * Despite its name, editText is declared and looked up as a TextView, so any TextView subclass
     * with this id binds.
     */
    @NonNull
    public final TextView editText;

    @NonNull
    public final ImageView selectAllIcon;

    /**
     * bind passes arguments positionally in this order, which differs from the field order.
     * deleteIcon and selectAllIcon share a type, so swapping them would compile and bind the wrong
     * icons.
     */
    public ActivityReadhistoryBinding(@NonNull LinearLayout rootView, @NonNull RefreshRecyclerView historyList,
            @NonNull ImageView deleteIcon, @NonNull ImageView selectAllIcon, @NonNull TextView editText) {
        this.rootView = rootView;
        this.historyList = historyList;
        this.deleteIcon = deleteIcon;
        this.selectAllIcon = selectAllIcon;
        this.editText = editText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadhistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent lends layout params only. A null parent with attachToParent true fails in
        // addView.
        View root = inflater.inflate(R.layout.activity_readhistory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadhistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.historyList;
            // A view with this id that is not a RefreshRecyclerView raises ClassCastException
            // here.
            RefreshRecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.deleteIcon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.selectAllIcon;
            ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectAllIcon == null) {
                break missingId;
            }

            id = R.id.editText;
            TextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new ActivityReadhistoryBinding((LinearLayout) rootView, historyList, deleteIcon, selectAllIcon, editText);
        }
        // Example: if deleteIcon is absent, id holds R.id.deleteIcon, and selectAllIcon and
        // editText are not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
