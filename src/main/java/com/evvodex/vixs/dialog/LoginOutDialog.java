/*
 * Shows a centered, cancelable dialog with two text views, each given a LoginOutClickListener
 * built from this dialog and a code: 0 for the first and 1 for the second, so one listener class
 * can tell the two choices apart. onCreateView checks both views and builds the binding by hand
 * from the LinearLayout root, and onViewCreated wires the clicks. onStart wraps the window to its
 * content with a transparent background, and show adds the fragment with a commit that tolerates
 * state loss.
 */
package com.evvodex.vixs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogLoginOutBinding;

public class LoginOutDialog extends DialogFragment {

    public DialogLoginOutBinding binding;
    public OnClickListener clickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_login_out, null, false);
        // Id of the first required view that could not be found
        int missingId = R.id.firstTextView;
        // missingId starts at the first view and moves to the second only after the first is
        // found, so the thrown message names the earliest missing view.
        TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.firstTextView);
        if (firstTextView != null) {
            missingId = R.id.secondTextView4;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.secondTextView4);
            if (secondTextView != null) {
                // The layout root must be a LinearLayout for this cast and for the binding
                // constructor.
                LinearLayout rootLayout = (LinearLayout) view;
                binding = new DialogLoginOutBinding(rootLayout, firstTextView, secondTextView);
                return rootLayout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having set binding; the codes 0 and 1 are all that separate the
        // two handlers.
        binding.firstTextView.setOnClickListener(new LoginOutClickListener(this, 0));
        binding.secondTextView.setOnClickListener(new LoginOutClickListener(this, 1));
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * A single no-argument callback type, the type of the public clickListener field.
     */
    public interface OnClickListener {
        void onClick();
    }

}
