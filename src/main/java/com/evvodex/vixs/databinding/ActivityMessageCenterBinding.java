package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

/**
 * The toolbar is the only nested binding.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RefreshRecyclerView messageList;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * rootView and emptyLayout are both LinearLayouts, so swapping the first and third arguments
     * compiles. messageList is typed as the widget package's RefreshRecyclerView.
     */
    public ActivityMessageCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon,
            @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText,
            @NonNull RefreshRecyclerView messageList, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.messageList = messageList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
