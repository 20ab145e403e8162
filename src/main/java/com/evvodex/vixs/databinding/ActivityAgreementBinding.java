/*
 * Holds typed references to the activity_agreement layout's WebView and included toolbar under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks the two children in order, wraps the toolbar in ToolBarLayoutBinding and builds the
 * instance; a missing child ends in NullPointerException naming its resource.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    /**
     * This nested binding comes from the included toolbar's root view.
     */
    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    public ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.webView = webView;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload gives no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        // A true flag needs a non-null parent, because the view is added here with addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so the error path can name whichever child broke out; if
        // webView exists but toolBarLayout does not, the message names toolBarLayout.
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.toolBarLayout;
            View toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolBarLayout = ToolBarLayoutBinding.bind(toolBarLayout);
            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new ActivityAgreementBinding((LinearLayout) rootView, webView, binding_toolBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
