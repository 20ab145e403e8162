/*
 * Binds the dialog_ads_progress layout, rooted at a LinearLayout, to its ads progress bar and ads
 * icon. bind resolves both children by id and throws with the resource name of the first one
 * absent; inflate produces the view tree and defers to bind for those checks.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogAdsProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView adsIcon;
    @NonNull
    public final ProgressBar adsProgress;


    @NonNull
    public final View icon;

    @NonNull
    public final ProgressBar progressBar;
    /**
     * Parameters come progress bar first, icon second; icon and progressBar are further names for
     * the same two views held in adsIcon and adsProgress.
     */
    public DialogAdsProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar adsProgress, @NonNull ImageView adsIcon) {
        this.rootView = rootView;
        this.adsIcon = adsIcon;
        this.adsProgress = adsProgress;
        this.icon = adsIcon;
        this.progressBar = adsProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAdsProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ads_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdsProgressBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each null lookup break to one shared throw, while id keeps the id
        // being tried, so adsProgress is reported ahead of adsIcon when both are absent.
        missingId: {
            id = R.id.adsProgress;
            ProgressBar adsProgress = ViewBindings.findChildViewById(rootView, id);
            if (adsProgress == null) {
                break missingId;
            }

            id = R.id.adsIcon;
            ImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
            if (adsIcon == null) {
                break missingId;
            }
            // The cast requires the root view to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new DialogAdsProgressBinding((LinearLayout) rootView, adsProgress, adsIcon);
        }
        // Only reached through a break, so id is the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
