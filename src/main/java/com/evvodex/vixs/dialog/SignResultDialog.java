/*
 * Shows the reward earned by a sign-in. Below it, setupTaskView uses the arguments to pick one
 * follow-up: a task-wall offer, a sign-in video task, or a plain close tile. onViewCreated reads
 * the "rewards", "signVideoTaskInfo" and "taskWallEntity" arguments, fills in the reward text,
 * picks the follow-up and wires the buttons. The confirm button only forwards to onConfirm. The
 * close button notifies the listener and then dismisses, and the task tiles dismiss after starting
 * their screen.
 */
package com.evvodex.vixs.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogSignResultBinding;
import com.evvodex.vixs.main.activity.TaskWallActivity;
import com.evvodex.vixs.main.activity.TaskWallWebActivity;
import com.evvodex.vixs.main.entity.TaskInfoEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskStarmobiInfo;
import com.google.gson.Gson;

public class SignResultDialog extends DialogFragment {

    public DialogSignResultBinding binding;
    /**
     * Assigned by the caller before showing; its dismiss is called before the close button closes
     * this dialog.
     */
    public SignListDialogListen listener;

    /**
     * Set from the arguments in onViewCreated, then set again by setupTaskView's video-task
     * branch.
     */
    public TaskInfoEntity signVideoTaskInfo;
    public TaskListEntity taskWallEntity;

    public interface SignListDialogListen {
        void onConfirm();

        void dismiss();
    }

    @Override
    public void dismiss() {
        try {
            // Without a fragment manager, a dialog or a showing dialog, it logs and takes the
            // ordinary dismiss path; otherwise it uses the state-loss path. An exception from
            // either path falls back to super.dismiss.
            if (getFragmentManager() == null || getDialog() == null || !getDialog().isShowing()) {
                Logger.e("LuckResultDialog dismiss fail");
                super.dismiss();
                return;
            }
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            Logger.e("LuckResultDialog dismiss fail" + e);
            super.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSignResultBinding.bind(getLayoutInflater().inflate(R.layout.dialog_sign_result, null, false));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                Window window = getDialog().getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.windowAnimations = R.style.DialogAnimal;
                window.setAttributes(attributes);
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Cancelable is left unchanged here, so only outside touches are blocked, and the
                // back key follows the dialog's cancelable setting.
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // All setup sits under this check: without arguments the reward text and follow-up keep
        // their inflated state, and neither button gets a click handler.
        if (bundle != null) {
            String rewards = bundle.getString("rewards");
            signVideoTaskInfo = (TaskInfoEntity) bundle.getSerializable("signVideoTaskInfo");
            taskWallEntity = (TaskListEntity) bundle.getSerializable("taskWallEntity");

            // The rewards string is substituted, unparsed, into the festival_reward format
            // resource.
            binding.rewardText.setText(String.format(getContext().getString(R.string.festival_reward), rewards));

            // Runs before the button handlers are set; the video-task branch only changes the
            // confirm button's look and visibility, and the handler set below supplies its action.
            setupTaskView(signVideoTaskInfo, taskWallEntity);

            binding.confirmButton.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick() {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            });

            binding.closeButton.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick() {
                    if (listener != null) {
                        listener.dismiss();
                    }
                    // Runs after the listener's dismiss, so the caller is notified before the
                    // dialog closes.
                    dismiss();
                }
            });
        }
    }

    /**
     * Shows the offer when the task wall entry exists, is_show is not 0, has_do is not 1 and
     * task_param is non-empty. For example, is_show 1 and has_do 0 with a JSON task_param shows
     * the offer, while has_do 1 falls through to the video task. That branch needs isShow exactly
     * 1 and hasDo exactly 0; anything else, or a null task, leaves the close tile with the share
     * text.
     */
    public void setupTaskView(TaskInfoEntity taskInfoEntity, TaskListEntity taskListEntity) {
        // Task wall offer
        if (taskListEntity != null && taskListEntity.getIs_show() != 0
                && taskListEntity.getHas_do() != 1 && !TextUtils.isEmpty(taskListEntity.getTask_param())) {
            binding.taskContainer.setVisibility(View.VISIBLE);
            binding.taskActionText.setVisibility(View.VISIBLE);
            binding.taskRewardText.setTextColor(getResources().getColor(R.color.color_40DB62));

            // For the native and Adcloud link types the reward comes from parsing task_param as
            // TaskStarmobiInfo JSON, so a total reward of 120 shows "+120" and then the coupon
            // label; other link types show reward_coupon.
            if ((taskListEntity.getLink_type().equals("taskWallNative") || taskListEntity.getLink_type().equals("Adcloud"))
                    && !TextUtils.isEmpty(taskListEntity.getTask_param())) {
                TaskStarmobiInfo taskStarmobiInfo = new Gson().fromJson(taskListEntity.getTask_param(), TaskStarmobiInfo.class);
                binding.taskRewardText.setText("+" + taskStarmobiInfo.getTotalReward() + " " + getContext().getString(R.string.home_coupons));
            } else {
                binding.taskRewardText.setText("+" + taskListEntity.getReward_coupon() + " "+ getContext().getString(R.string.home_coupons));
            }

            binding.taskActionText.setText(R.string.task_action_text);
            binding.taskContainer.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick() {
                    // taskWall opens the web task screen with task_param as the "taskParams"
                    // extra, and the native and Adcloud types open TaskWallActivity with no
                    // extras. Any other link type starts nothing, but the dialog still dismisses.
                    if (taskListEntity.getLink_type().equals("taskWall")) {
                        Context context = getContext();
                        String taskParams = taskListEntity.getTask_param();
                        int code = TaskWallWebActivity.defaultCode;
                        Intent intent = new Intent(context, TaskWallWebActivity.class);
                        intent.putExtra("taskParams", taskParams);
                        context.startActivity(intent);
                    } else if (taskListEntity.getLink_type().equals("taskWallNative") || taskListEntity.getLink_type().equals("Adcloud")) {
                        Context context = getContext();
                        Intent intent = new Intent(context, TaskWallActivity.class);
                        context.startActivity(intent);
                    }
                    dismiss();
                }
            });
        } else { // Sign-in video task, or a plain close button
            signVideoTaskInfo = taskInfoEntity;
            if (signVideoTaskInfo != null && signVideoTaskInfo.getIsShow() == 1 && signVideoTaskInfo.getHasDo() == 0) {
                binding.confirmButton.setBackgroundResource(R.mipmap.dialog_unlock_btn_bg);
                binding.confirmButton.setClickable(true);
                binding.confirmButton.setVisibility(View.VISIBLE);
                binding.taskContainer.setVisibility(View.GONE);
                binding.rewardTipText.setText(String.format(getResources().getString(R.string.reward_tip_text), signVideoTaskInfo.getRewardCoupon()));
            } else {
                binding.confirmButton.setVisibility(View.GONE);
                binding.taskContainer.setVisibility(View.VISIBLE);
                binding.taskActionText.setVisibility(View.GONE);
                // The fallback tile shows the share string with the action text hidden, and
                // tapping it only closes the dialog.
                binding.taskRewardText.setText(getString(R.string.share));
                binding.taskContainer.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick() {
                        dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
        // Adds this dialog in a new transaction and commits it
        mFragTransaction.add(this, tag);
        // Committing with state loss lets the dialog be shown after the host saved its state
        // without throwing; such a dialog is not restored on recreation.
        mFragTransaction.commitAllowingStateLoss();
    }
}
