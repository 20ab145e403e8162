/*
 * Binds relative_score, a RelativeLayout whose bind requires a ScoreView, a TextView and a nested
 * RelativeLayout before building the binding, which keeps only the root. A missing id throws
 * NullPointerException naming it, so the class checks the layout's shape and returns its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.vixs.widget.ScoreView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RelativeScoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public RelativeScoreBinding(@NonNull RelativeLayout rootView, @NonNull ScoreView scoreView, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the RelativeLayout root; attaching on request uses addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.relative_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeScoreBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks with id naming it; the order is scoreView, textView,
        // relativeLayout.
        missingId: {
            // The lookup is typed ScoreView, so a view of another type with this id throws
            // ClassCastException.
            id = R.id.scoreView;
            ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
            if (scoreView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }
            // ClassCastException if the root is not a RelativeLayout.
            return new RelativeScoreBinding((RelativeLayout) rootView, scoreView, textView, relativeLayout);
        }
        // Example: with scoreView present and textView missing, the message ends in id/textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
