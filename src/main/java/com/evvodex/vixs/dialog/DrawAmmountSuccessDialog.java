/*
 * Shows a centered dialog built from a layout whose root is a RelativeLayout holding one required
 * text view. The lookup in onCreateView fills the binding, and onViewCreated then hands clicks on
 * that text view to DialogClickListener, along with this dialog and the code 2. onStart wraps the
 * window to its content, clears its background and stops outside taps from closing it, while back
 * presses still cancel it. show adds the fragment with a commit that tolerates state loss.
 */
package com.evvodex.vixs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogHasdrawLayoutBinding;

public class DrawAmmountSuccessDialog extends DialogFragment {

    public DialogHasdrawLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.recycler_refresh, null, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.detailView);
        // A missing detailView fails at once, with its resource name in the message.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.detailView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root itself must be a RelativeLayout, because the binding is built directly
        // from it and the text view.
        RelativeLayout rootLayout = (RelativeLayout) view;
        binding = new DialogHasdrawLayoutBinding(rootLayout, textView);
        return rootLayout;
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

            // Only outside taps are blocked; the dialog can still be cancelled with the back
            // button.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        // binding was set in onCreateView, which runs before onViewCreated, so it is not null
        // here; the code 2 is passed along with this dialog.
        binding.textView.setOnClickListener(new DialogClickListener(this, 2));
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public interface OnConfirmClickListener {
    }
}
