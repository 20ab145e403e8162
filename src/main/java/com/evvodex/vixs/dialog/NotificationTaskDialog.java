/*
 * Shows a centered, non-cancelable dialog for one TaskListEntity passed in its arguments,
 * displaying the task's reward coupon count and a highlighted reward sentence, with three buttons.
 * Later and Close call next() on the shared DialogQueueUtils and then dismiss. Sure asks
 * NotificationTaskUtils to prompt for notifications and dismisses without calling next(). Callers
 * should create the dialog with newInstance, because onCreateView reads the entity from the
 * arguments before it builds any text. dismiss acts only while the dialog is showing, and show
 * commits with state loss allowed.
 */
package com.evvodex.vixs.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import com.evvodex.vixs.databinding.DialogNotificationTaskBinding;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.NotificationTaskUtils;

public class NotificationTaskDialog extends DialogFragment {
    /**
     * Filled from the arguments at the start of onCreateView; it stays null when no arguments were
     * set.
     */
    public TaskListEntity taskEntity;

    /**
     * A dialog for entity, handed over under "taskEntity".
     */
    public static NotificationTaskDialog newInstance(TaskListEntity entity) {
        NotificationTaskDialog dialog = new NotificationTaskDialog();
        Bundle bundle = new Bundle();
        // The entity travels through the Bundle as a Serializable, so it comes back with the
        // fragment's arguments when the fragment is recreated.
        bundle.putSerializable("taskEntity", entity);
        dialog.setArguments(bundle);
        return dialog;
    }
    public DialogNotificationTaskBinding binding;

    @Override
    public void dismiss() {
        try {
            // dismissAllowingStateLoss avoids an exception after the host saved its state. If
            // there is no fragment manager or the dialog is not showing, only an error is logged,
            // and any exception is caught and logged, so repeated calls from the buttons are
            // harmless.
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
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before inflation so the texts below can use it; those texts require it to be
            // non-null.
            taskEntity = (TaskListEntity) bundle.getSerializable("taskEntity");
        }
        View view = getLayoutInflater().inflate(R.layout.notification_task_dialog, null, false);
        // Id of the first required view that could not be found
        int missingId = R.id.rewardView;
        // Five views are checked in order, and missingId moves to each one before its lookup, so
        // the exception names the first one absent.
        TextView rewardView = (TextView) ViewBindings.findChildViewById(view, R.id.rewardView);
        if (rewardView != null) {
            missingId = R.id.contentLayout2;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.contentLayout2);
            if (contentLayout != null) {
                missingId = R.id.rewardView2;
                TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.rewardView2);
                if (firstTextView != null) {
                    missingId = R.id.secondTextView3;
                    TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.secondTextView3);
                    if (secondTextView != null) {
                        missingId = R.id.thirdTextView;
                        TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, R.id.thirdTextView);
                        if (thirdTextView != null) {
                            binding = DialogNotificationTaskBinding.bind(view);

                            // For example, a reward_coupon of 5 shows "x5" here and makes tempText
                            // "+5 " followed by the temp_text string.
                            rewardView.setText("x" + taskEntity.getReward_coupon());
                            String tempText = "+" + taskEntity.getReward_coupon() + " " + getString(R.string.temp_text);
                            // dismiss_text must hold a %s placeholder so that tempText lands in
                            // text and indexOf finds it. indexOf takes the first match, which is
                            // the inserted text unless the same words appear earlier in the
                            // template.
                            String text = String.format(getString(R.string.dismiss_text), tempText);
                            SpannableString spannableString = new SpannableString(text);
                            int textIndex = spannableString.toString().indexOf(tempText);
                            // Both spans run from textIndex to textIndex plus tempText's length.
                            // For example, if tempText is 12 characters long and lands at index 7,
                            // color and bold apply to characters 7 through 18, with 19 as the
                            // exclusive end.
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.notification_task_dialog_color)), textIndex,
                                    textIndex + tempText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), textIndex,
                                    textIndex + tempText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            binding.notificationTaskContent.setText(spannableString);

                            binding.notificationTaskLater.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick() {
                                    // next() on the shared queue runs before dismiss, so it runs
                                    // even when dismiss finds the dialog no longer showing.
                                    DialogQueueUtils.getInstance().next();
                                    dismiss();
                                }
                            });
                            binding.notificationTaskClose.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick() {
                                    DialogQueueUtils.getInstance().next();
                                    dismiss();
                                }
                            });
                            // Sure never calls next() on the queue; it prompts only while attached
                            // to an activity, then dismisses.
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
            window.setAttributes(layoutParams);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // Not cancelable, so back presses and outside taps do not close it; within this class
            // only the buttons call dismiss.
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        // The commit is asynchronous and allowed after state is saved, so the dialog is attached
        // later, not when show returns.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
