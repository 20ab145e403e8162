/*
 * Shows a centered dialog with an error message taken from its arguments under "errorMsg". A
 * second text view sends its clicks to DialogClickListener, along with this dialog and the code 3.
 * onCreateView checks the three required views and builds the binding, onViewCreated fills it from
 * the arguments, and onStart wraps the window to its content with a transparent background. The
 * dialog stays cancelable, and show adds the fragment with a commit that tolerates state loss.
 */
package com.evvodex.vixs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogErrorBinding;

public class ErrorDialog extends DialogFragment {

    public DialogErrorBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_error, null, false);
        // Id of the first required view that could not be found
        int missingId = R.id.view_0344;
        // The image view must be present but is only tested, not stored in the binding; missingId
        // advances before each test, so the exception names the first absent view.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.view_0344) != null) {
            missingId = R.id.row2;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.row2);
            if (firstTextView != null) {
                missingId = R.id.secondTextView;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.secondTextView);
                if (secondTextView != null) {
                    // The inflated root must be a ConstraintLayout for this cast and for the
                    // binding constructor.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    binding = new DialogErrorBinding(rootLayout, firstTextView, secondTextView);
                    return rootLayout;
                }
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
        Bundle bundle = getArguments();
        // Without arguments nothing is set: the message stays as the layout defines it, and the
        // second text view gets no click listener.
        if (bundle != null) {
            String errorMsg = bundle.getString("errorMsg");
            bundle.getString("rewards");
            bundle.getString("getStr");

            // A missing "errorMsg" key yields null, which TextView shows as empty text.
            binding.firstTextView.setText(errorMsg);
            binding.secondTextView.setOnClickListener(new DialogClickListener(this, 3));
        }
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
