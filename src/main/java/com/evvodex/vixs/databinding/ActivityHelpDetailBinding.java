/*
 * Holds typed references to the views of the activity_help_detail layout, including a nested
 * binding for the included toolbar. inflate creates the tree and passes it to bind, which looks up
 * six children in a fixed order, wraps the toolbar view in its own binding, and only then builds
 * the holder. If any lookup fails, no instance is returned, and a NullPointerException names the
 * first missing resource.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class ActivityHelpDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout helpContent;

    @NonNull
    public final LinearLayout helpFeedback;

    @NonNull
    public final TextView helpName;

    @NonNull
    public final LinearLayout helpOnline;

    @NonNull
    public final WebView helpWebview;

    /**
     * Typed as the toolbar's own binding rather than as a View, so the toolbar's children are
     * reached through this field's fields.
     */
    @NonNull
    public final ToolBarLayoutBinding toolBar;

    private ActivityHelpDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout helpContent,
            @NonNull LinearLayout helpFeedback, @NonNull TextView helpName, @NonNull LinearLayout helpOnline,
            @NonNull WebView helpWebview, @NonNull ToolBarLayoutBinding toolBar) {
        this.rootView = rootView;
        this.helpContent = helpContent;
        this.helpFeedback = helpFeedback;
        this.helpName = helpName;
        this.helpOnline = helpOnline;
        this.helpWebview = helpWebview;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand with addView only when attachToParent is set, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_help_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpDetailBinding bind(@NonNull View rootView) {
        // Because id holds the last ID tried, a missing help_name, for example, stops the search
        // there and names help_name in the message, while help_online, help_webview and tool_bar
        // go unchecked.
        int id;
        missingId: {
            id = R.id.help_content;
            LinearLayout helpContent = ViewBindings.findChildViewById(rootView, id);
            if (helpContent == null) {
                break missingId;
            }

            id = R.id.help_feedback;
            LinearLayout helpFeedback = ViewBindings.findChildViewById(rootView, id);
            if (helpFeedback == null) {
                break missingId;
            }

            id = R.id.help_name;
            TextView helpName = ViewBindings.findChildViewById(rootView, id);
            if (helpName == null) {
                break missingId;
            }

            id = R.id.help_online;
            LinearLayout helpOnline = ViewBindings.findChildViewById(rootView, id);
            if (helpOnline == null) {
                break missingId;
            }

            id = R.id.help_webview;
            WebView helpWebview = ViewBindings.findChildViewById(rootView, id);
            if (helpWebview == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // The included toolbar is looked up as a plain View, and its children are resolved
            // afterwards by ToolBarLayoutBinding.bind.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

            // The cast assumes the layout's root is a LinearLayout, matching what getRoot returns.
            return new ActivityHelpDetailBinding((LinearLayout) rootView, helpContent, helpFeedback, helpName,
                    helpOnline, helpWebview, binding_toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
