/*
 * Binds the dialog_author_ai_continue layout: a LinearLayout root holding a content LinearLayout,
 * a TextView and a BannerViewPager. The one-argument inflate passes a null parent to the
 * three-argument one, which inflates, optionally attaches and then calls bind. Only bind checks
 * the fields; the public constructor stores whatever it is given.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogAuthorAiContinueBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Found by the content_layout id. It is separate from rootLayout, which is the inflated view
     * itself and is never looked up by id.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final BannerViewPager bannerViewPager;

    public DialogAuthorAiContinueBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull LinearLayout contentLayout,
                                    @NonNull TextView textView,
                                    @NonNull BannerViewPager bannerViewPager) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.bannerViewPager = bannerViewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogAuthorAiContinueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthorAiContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_author_ai_continue, parent, false);
        // Attaching here rather than through the inflater keeps the returned view as the layout's
        // own top view; with attachToRoot true the inflater would return the parent instead, and
        // bind's cast needs the top view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthorAiContinueBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run content_layout, then text_view, then banner_view_pager. The first null
        // breaks out with id still set to that id, so later views are not searched. The snake_case
        // ids fill the camelCase fields.
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.banner_view_pager;
            BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }
            return new DialogAuthorAiContinueBinding((LinearLayout) rootView, contentLayout, textView, bannerViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
