/*
 * Wraps a compat_toolbar view tree whose root is itself a CompatToolbar, exposing its image, title
 * and subtitle views plus two further children. bind requires imageView, titleView and
 * subtitleView and throws naming the first one absent. The constructor then looks up contentLayout
 * and markAllRead on its own. Other bindings in this package call bind on an included toolbar
 * view, so a failure here surfaces from their bind as well.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.CompatToolbar;
import com.evvodex.vixs.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class CompatToolbarBinding implements ViewBinding {
    @NonNull
    public final CompatToolbar rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final CompatToolbar toolbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;


    /**
     * Looked up by the constructor rather than by bind, so it is not one of the ids whose absence
     * makes bind throw; markAllRead is handled the same way.
     */
    @NonNull
    public final View contentLayout;

    @NonNull
    public final View markAllRead;
    public CompatToolbarBinding(
            @NonNull CompatToolbar rootView,
            @NonNull CompatToolbar toolbar,
            @NonNull ImageView imageView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.markAllRead = rootView.findViewById(R.id.markAllRead);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CompatToolbarBinding bind(@NonNull View rootView) {
        // The cast runs before any id check, so a root that is not a CompatToolbar fails with
        // ClassCastException rather than with the missing-view message.
        CompatToolbar toolbar = (CompatToolbar) rootView;
        int id;
        // Checks run in the order imageView, titleView, subtitleView, and id keeps the one being
        // tried. With imageView present and both text views missing, the message names titleView.
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            return new CompatToolbarBinding(toolbar, toolbar, imageView
                    , titleView, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CompatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompatToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.compat_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
