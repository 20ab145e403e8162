/*
 * Binds the fragment_chapter_list layout, whose RelativeLayout root holds a single chapterList;
 * bind refuses to build a binding when that child is absent.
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

public final class FragmentChapterListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 章节列表
     */
    @NonNull
    public final RefreshRecyclerView chapterList;

    public FragmentChapterListBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RefreshRecyclerView chapterList) {
        this.rootLayout = rootLayout;
        this.chapterList = chapterList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing attachToParent as true needs a non-null parent, since addView is called on it
        // directly. With false, the parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_chapter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChapterListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, the only id the error below can name is chapterList.
            id = R.id.chapterList;
            RefreshRecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
            if (chapterList == null) {
                break missingId;
            }
            // A root that is not a RelativeLayout makes this cast throw ClassCastException instead
            // of the missing-view error.
            return new FragmentChapterListBinding((RelativeLayout) rootView, chapterList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException even though no null was
        // dereferenced, so callers must catch that type to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
