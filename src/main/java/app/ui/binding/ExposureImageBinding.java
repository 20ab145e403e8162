/*
 * Wraps an exposure_image tree whose root is an ExposureLinearLayout, requiring image views under
 * iv_cover and iv_item_title. bind checks those two ids and casts the root. The constructor
 * additionally looks up firstImage and secondImage on its own. LottieListBinding calls bind on its
 * included header view, so the same checks apply there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.exposure.ExposureLinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ExposureImageBinding implements ViewBinding {
    @NonNull
    public final ExposureLinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivItemTitle;


    /**
     * Looked up by the constructor with findViewById, outside the ids bind requires; secondImage
     * is handled the same way.
     */
    @NonNull
    public final View firstImage;

    /**
     * Same reference as rootView, stored by the constructor.
     */
    @NonNull
    public final ExposureLinearLayout root;

    @NonNull
    public final ImageView secondImage;
    public ExposureImageBinding(
            @NonNull ExposureLinearLayout rootView,
            @NonNull ImageView ivCover,
            @NonNull ImageView ivItemTitle
    ) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivItemTitle = ivItemTitle;
        this.firstImage = rootView.findViewById(R.id.firstImage);
        this.root = rootView;
        this.secondImage = rootView.findViewById(R.id.secondImage);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExposureImageBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so with iv_cover present and iv_item_title missing, the
        // message names iv_item_title. The cast to ExposureLinearLayout happens only after both
        // lookups succeed.
        missingId:
        {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_item_title;
            ImageView ivItemTitle = rootView.findViewById(id);
            if (ivItemTitle == null) {
                break missingId;
            }

            return new ExposureImageBinding((ExposureLinearLayout) rootView, ivCover, ivItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExposureImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends layout parameters during inflation. addView attaches when asked and needs
     * parent to be non-null.
     */
    @NonNull
    public static ExposureImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.exposure_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
