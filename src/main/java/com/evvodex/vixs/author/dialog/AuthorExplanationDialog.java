/*
 * Shows a text given at creation in a pop-up with no title bar. newInstance stores the text in the
 * arguments under "content"; onCreateView inflates the layout, and onViewCreated adds a TextView
 * with that text to contentLayout and makes the close image dismiss the dialog.
 */
package com.evvodex.vixs.author.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.databinding.DialogAuthorExplanationBinding;

import java.util.Objects;

/**
 * Explanation pop-up of the author centre: shows the text it was created with in its content
 * layout; the close image dismisses it.
 */
public class AuthorExplanationDialog extends DialogFragment {

    public DialogAuthorExplanationBinding binding;

    public static AuthorExplanationDialog newInstance(String content) {
        AuthorExplanationDialog dialog = new AuthorExplanationDialog();
        Bundle args = new Bundle();
        // The text is kept in the arguments rather than in a field, so it is restored when the
        // fragment is recreated. The key must match the one read in onViewCreated.
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be dropped before any content is set, so this runs ahead of
        // inflating. getDialog() is null when the fragment is not shown as a dialog, and
        // requireNonNull then throws.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAuthorExplanationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView content = new TextView(requireContext());
        // requireArguments throws when the dialog was built without newInstance.
        content.setText(requireArguments().getString("content"));
        binding.contentLayout.addView(content);
        binding.imageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                dismiss();
            }
        });
    }
}
