/*
 * Binds the views of the dialog_author_ai_check layout to typed fields so callers can reach them
 * without their own lookups. Either inflate method inflates the layout and then calls bind. bind
 * requires four views: if any is absent it throws, and only when all are found does it call the
 * constructor. The constructor then fetches the remaining four views from the root by ID.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class DialogAuthorAiCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aiCheckAgain;

    @NonNull
    public final TextView aiCheckChange;

    @NonNull
    public final ImageView aiCheckClose;

    @NonNull
    public final TextView aiCheckResult;


    @NonNull
    public final TextView contentView;

    @NonNull
    public final View imgView;

    @NonNull
    public final View tvSubTitle;

    @NonNull
    public final View tvTitle;
    /**
     * Receives the four views that bind has already found, then looks up the other four with
     * findViewById on the root, so these last fields are filled at construction time and never
     * checked here.
     */
    private DialogAuthorAiCheckBinding(@NonNull LinearLayout rootView,
            @NonNull TextView aiCheckAgain, @NonNull TextView aiCheckChange,
            @NonNull ImageView aiCheckClose, @NonNull TextView aiCheckResult) {
        this.rootView = rootView;
        this.aiCheckAgain = aiCheckAgain;
        this.aiCheckChange = aiCheckChange;
        this.aiCheckClose = aiCheckClose;
        this.aiCheckResult = aiCheckResult;
        this.contentView = rootView.findViewById(R.id.contentView);
        this.imgView = rootView.findViewById(R.id.imgView);
        this.tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuthorAiCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthorAiCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false, so the parent only supplies layout
        // parameters; when attachToParent is true it is added by hand afterwards, and in both
        // cases bind receives the inflated root itself.
        View root = inflater.inflate(R.layout.dialog_author_ai_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthorAiCheckBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break out of this labelled block leaves id
        // naming the first missing view; falling through to the end means every view was found.
        missingId: {
            id = R.id.ai_check_again;
            TextView aiCheckAgain = ViewBindings.findChildViewById(rootView, id);
            if (aiCheckAgain == null) {
                break missingId;
            }

            id = R.id.ai_check_change;
            TextView aiCheckChange = ViewBindings.findChildViewById(rootView, id);
            if (aiCheckChange == null) {
                break missingId;
            }

            id = R.id.ai_check_close;
            ImageView aiCheckClose = ViewBindings.findChildViewById(rootView, id);
            if (aiCheckClose == null) {
                break missingId;
            }

            id = R.id.ai_check_result;
            TextView aiCheckResult = ViewBindings.findChildViewById(rootView, id);
            if (aiCheckResult == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new DialogAuthorAiCheckBinding((LinearLayout) rootView, aiCheckAgain,
                    aiCheckChange, aiCheckClose, aiCheckResult);
        }
        // The integer ID is turned into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
