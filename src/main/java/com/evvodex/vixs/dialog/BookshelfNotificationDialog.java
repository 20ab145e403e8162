/*
 * Shows a centered, non-cancelable dialog from a fixed layout with three buttons. Two of them
 * dismiss it and then notify an optional DialogCallback. The third asks NotificationTaskUtils to
 * prompt the user to enable notifications and dismisses without notifying the callback. Callers
 * use showDialog, which adds the fragment with a commit that tolerates state loss, and may set the
 * callback afterwards; the commit runs asynchronously, so a callback set right after showDialog
 * returns is in place before any click. Views are checked in onCreateView, and window size,
 * gravity and background are fixed in onStart.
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

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogNotificationTask2Binding;
import com.evvodex.vixs.utils.NotificationTaskUtils;

public class BookshelfNotificationDialog extends DialogFragment {
    /**
     * Null until setDialogCallback is called; each click handler checks it before use.
     */
    public DialogCallback callback;
    public DialogNotificationTask2Binding binding;
    @Override
    public void dismiss() {
        // Uses dismissAllowingStateLoss so that dismissing after the host saved its state does not
        // throw. When there is no fragment manager or the dialog is not showing, nothing is
        // dismissed and only an error is logged. Any exception is also caught and logged, so a
        // repeated click or a late call is harmless.
        try {
            if (getFragmentManager() != null && getDialog() != null && getDialog().isShowing()) {
                super.dismissAllowingStateLoss();
            } else {
                Logger.e("LuckResultDialog dismiss fail");
            }
        } catch (Exception e) {
            Logger.e("LuckResultDialog dismiss fail" + e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.notification_task_dialog2, null, false);
        // Id of the first required view that could not be found
        int missingId = R.id.contentLayout2;
        // Each lookup first moves missingId to the id about to be checked, so on failure the
        // exception names exactly the first absent view; for example, if rewardView2 is missing,
        // missingId is rewardView2 when the nesting exits.
        RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.contentLayout2);
        if (contentLayout != null) {
            missingId = R.id.rewardView2;
            TextView rewardView = (TextView) ViewBindings.findChildViewById(view, R.id.rewardView2);
            if (rewardView != null) {
                missingId = R.id.secondTextView3;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.secondTextView3);
                if (secondTextView != null) {
                    missingId = R.id.thirdTextView;
                    TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, R.id.thirdTextView);
                    if (thirdTextView != null) {
                        // All four required views exist at this point, so the generated binding is
                        // created from the same inflated view, and its root is what is returned.
                        binding = DialogNotificationTask2Binding.bind(view);

                        rewardView.setText(R.string.reward_view);

                        // Every button uses OnNoDoubleClickListener. Later and Close behave the
                        // same way: they dismiss first, then call the callback if one is set.
                        binding.notificationTaskLater.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick() {
                                dismiss();
                                if (callback != null) {
                                    callback.onDismiss();
                                }
                            }
                        });
                        binding.notificationTaskClose.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick() {
                                dismiss();
                                if (callback != null) {
                                    callback.onDismiss();
                                }
                            }
                        });
                        // Confirm runs the prompt only while the fragment is attached to an
                        // activity, and it never calls the callback.
                        binding.notificationTaskSure.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick() {
                                if (getActivity() != null) {
                                    NotificationTaskUtils.getInstance().promptEnableNotifications(getActivity());
                                }
                                dismiss();
                            }
                        });
                        return binding.getRoot();
                    }
                }
            }
        }
        // Reached when any nested check fails; the resource name of missingId turns the failure
        // into a readable NullPointerException instead of a later cast or null error.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes are made after super.onStart, when the dialog's window exists; the guard
        // skips them if the dialog or its window is null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            // setLayout after setAttributes sizes the window to wrap its content, and the
            // transparent resource replaces the default window background.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // Not cancelable, so back presses and outside taps cannot close it; within this class
            // only the three buttons call dismiss.
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        // commitAllowingStateLoss lets show run even after the host saved its state, and the
        // commit is applied asynchronously, so the dialog is not yet attached when this returns.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * A new dialog, shown at once in fragmentManager.
     */
    public static BookshelfNotificationDialog showDialog(FragmentManager fragmentManager) {
        BookshelfNotificationDialog dialog = new BookshelfNotificationDialog();
        // The fixed tag lets callers find this dialog again through the same FragmentManager.
        dialog.show(fragmentManager, "NotificationTaskDialog2");
        return dialog;
    }

    public void setDialogCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public interface DialogCallback {
        void onDismiss();
    }
}
