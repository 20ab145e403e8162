/*
 * Binds layout_refreshfoot, a FrameLayout root holding a loading frame, a content layout and an
 * end frame. bind looks these up in that order and throws a NullPointerException naming the first
 * one absent. Otherwise it passes all three to the constructor, which stores each in its field.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LayoutRefreshfootBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout endFrame;

    public LayoutRefreshfootBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingFrame, @NonNull LinearLayout contentLayout, @NonNull FrameLayout endFrame) {
        this.rootView = rootView;
        this.loadingFrame = loadingFrame;
        this.contentLayout = contentLayout;
        this.endFrame = endFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRefreshfootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshfootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only provides layout params. Attaching via addView requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_refreshfoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshfootBinding bind(@NonNull View rootView) {
        // id is set before each search. With loadingFrame and contentLayout found but no endFrame,
        // the message ends in the resource name of R.id.endFrame.
        int id;
        missingId: {
            id = R.id.loadingFrame;
            FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
            if (loadingFrame == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.endFrame;
            // Typed as FrameLayout, so a view of another class under R.id.endFrame throws
            // ClassCastException rather than the missing-id error.
            FrameLayout endFrame = ViewBindings.findChildViewById(rootView, id);
            if (endFrame == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root.
            return new LayoutRefreshfootBinding((FrameLayout) rootView, loadingFrame, contentLayout, endFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
