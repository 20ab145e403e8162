/*
 * Binds the dialog_score_bottom_edit layout: an EditText and two text views under a LinearLayout
 * root. DialogScore2Binding builds one of these from an included view, and inflate builds one
 * standalone. Both paths go through bind, which requires all three children before constructing.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogScoreBottomEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A standard android.widget.EditText. bind finds it by id and does not read or set its text.
     */
    @NonNull
    public final EditText etEdit;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCommit;

    public DialogScoreBottomEditBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etEdit,
            @NonNull TextView tvCancel,
            @NonNull TextView tvCommit
    ) {
        this.rootView = rootView;
        this.etEdit = etEdit;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScoreBottomEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScoreBottomEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout parameters for that
        // parent. The explicit addView then attaches it when asked.
        View root = inflater.inflate(R.layout.dialog_score_bottom_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScoreBottomEditBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run etEdit, tvCancel, tvCommit, and id keeps the current one. So with only
        // tvCommit missing, the block exits at the last check and the message names tvCommit.
        missingId: {
            id = R.id.etEdit;
            EditText etEdit = ViewBindings.findChildViewById(rootView, id);
            if (etEdit == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }
            // All three children are known non-null here; only the LinearLayout cast can still
            // fail.
            return new DialogScoreBottomEditBinding((LinearLayout) rootView, etEdit, tvCancel, tvCommit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
