/*
 * Shows a centered dialog with the user's coin-task progress: a grid of task steps, a progress bar
 * and an optional featured task. The task data arrives as a serialized argument in onCreateView,
 * and onViewCreated wires the close and action buttons before calling bindData to fill the views.
 * Tapping a step's ad button calls requestReward, which on success shows a reward toast, refreshes
 * the user and fetches the task totals again to rebind this same dialog. taskEntity is the shared
 * state: the click handlers read it and each bindData call replaces it.
 */
package com.evvodex.vixs.bookreader.view;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.impl.sdk.ad.f;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsUtil;
import com.evvodex.vixs.bookreader.entity.TotalTaskEntity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.DialogGetCoinsBinding;
import com.evvodex.vixs.databinding.ToastTaskResultBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.adapter.TaskStepAdapter;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.task.TaskActivity;
import com.evvodex.vixs.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GetCoinsDialog extends DialogFragment {

    public DialogGetCoinsBinding binding;

    /**
     * Each bindData call builds a new adapter and stores it here, so the step click handler always
     * reads items from the current list.
     */
    public TaskStepAdapter stepAdapter;

    public TotalTaskEntity taskEntity;

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        // Inflates through the fragment's own layout inflater rather than the one passed in. The
        // dialog needs the "totalTaskEntity" argument, because onViewCreated passes taskEntity
        // straight to bindData.
        binding = DialogGetCoinsBinding.inflate(getLayoutInflater());
        Bundle bundle = getArguments();
        if (bundle != null) {
            taskEntity = (TotalTaskEntity) bundle.getSerializable("totalTaskEntity");
        }
        return binding.rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Sizes the window to 90 percent of the screen width, so a 1080 px wide display gives
            // a 972 px dialog, and its height follows the content.
            layoutParams.width = (int) (dm.widthPixels * 0.9);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.style.DialogAnimation2;
            window.setAttributes(layoutParams);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            StatusBarUtil.setWindowStatusBar(window);
            // The back key can close the dialog, but a touch outside it does not.
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Committing with state loss allowed lets the dialog be shown even after the host has
        // saved its state, where a normal commit would throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                dismiss();
            }
        });

        binding.tvTaskAction.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The action only runs when there is a featured task that is not yet done (has_do
                // other than 1). It reports the start to the server, ignores the response, and
                // opens the task's link in the browser.
                if (taskEntity.getTaskData() != null && taskEntity.getTaskData().getHas_do() != 1) {
                    BaseHttpRequest request = ViseHttp.request("task/adCloudStart");
                    request.addParam("task_type", "" + taskEntity.getTaskData().getTask_type());
                    request.addParam("task_token", taskEntity.getTaskData().getTask_token());
                    request.execute(new ACallback<BaseTr<Object>>() {
                        @Override
                        public void onFail(int errCode, String msg) {

                        }

                        @Override
                        public void onSuccess(BaseTr<Object> result) {

                        }
                    });
                    // 记录点击时间
                    lastAdClickTime = System.currentTimeMillis();
                    ContentUtil.openUrlInBrowser(getActivity(), taskEntity.getTaskData().getLink_param());
                }
            }
        });
        bindData(taskEntity);
    }

    /** 展示数据 */
    public void bindData(TotalTaskEntity taskTotalEntity) {
        // Returns early once the fragment is detached, so a late network callback cannot touch
        // views or call getString on a detached fragment.
        if (!isAdded()) return;
        this.taskEntity = taskTotalEntity;
        binding.tvTotalReward.setText(
            String.format(
                getString(R.string.bind_data_text_3),
                taskTotalEntity.getNowReward(),
                taskTotalEntity.getTotalReward()
            )
        );
        // With no steps, the dialog opens TaskActivity and closes itself. Returning here also
        // keeps the 100 / size division below from dividing by zero.
        if (taskEntity.getList() == null || taskEntity.getList().isEmpty()) {
            TaskActivity.start(getActivity());
            dismiss();
            return;
        }
        // The span count equals the number of steps, so all steps share a single row.
        binding.rvTaskSteps.setLayoutManager(new GridLayoutManager(getActivity(), taskEntity.getList().size()));
        stepAdapter = new TaskStepAdapter();
        stepAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId=view.getId();
                // Only the ad button inside a step claims a reward, using that step's own task
                // code and token.
                if (viewId == R.id.btn_task_ad) {
                    requestReward(
                        stepAdapter.getItem(position).getTaskCode(),
                        stepAdapter.getItem(position).getTaskToken()
                    );
                }
            }
        });
        binding.rvTaskSteps.setAdapter(stepAdapter);
        stepAdapter.replaceData(taskEntity.getList());

        binding.progressBar.setProgress(0);
        // Each step gets an equal share of 100, truncated toward zero. For example, 3 steps give
        // 33 each and 4 steps give 25.
        int progressShort = 100 / taskTotalEntity.getList().size();
        int progress = 0;
        // Scans from the last step back to the first and stops at the highest completed step. If
        // that step is the last one, the bar fills that step's whole share; otherwise it stops
        // halfway through it. With 4 steps and step index 1 done, the value is (int)(25 * 1.5) =
        // 37.
        for (int i = taskTotalEntity.getList().size() - 1; i >= 0; i--) {
            if (taskTotalEntity.getList().get(i).getHasDo() == 0) {// 没完成
            } else {// 完成
                if (i == taskTotalEntity.getList().size() - 1) {// 最后一次
                    progress = progressShort * (i + 1);
                } else {
                    progress = (int) (progressShort * (i + 0.5));
                }
                break;
            }
        }
        // 增加一点宽度
        if (progress > 0) {
            // Adds 5 percent of one share when any step is done: 37 becomes 37 + (int)(1.25) = 38.
            // When nothing is done, the bar stays at 0.
            progress += (int) (progressShort * 0.05);
        }
        Logger.d("progress======>" + progress);

        binding.progressBar.setProgress(progress);

        // Without a featured task, its name, icon and reward are hidden, and the action button
        // takes the same look as a finished task.
        if (taskTotalEntity.getTaskData() == null) {
            binding.tvTaskName.setVisibility(View.GONE);
            binding.ivTaskIcon.setVisibility(View.GONE);
            binding.tvTaskReward.setVisibility(View.GONE);
            binding.tvTaskAction.setBackground(getContext().getDrawable(R.drawable.bg_tv_task_action_2));
            binding.tvTaskAction.setTextColor(getContext().getColor(R.color.tv_task_action_color));
        } else {
            binding.tvTaskName.setText(taskTotalEntity.getTaskData().getTask_name());
            binding.tvTaskReward.setText("+" + taskTotalEntity.getTaskData().getReward_coupon());
            binding.tvTaskName.setVisibility(View.VISIBLE);
            binding.ivTaskIcon.setVisibility(View.VISIBLE);
            binding.tvTaskReward.setVisibility(View.VISIBLE);
            // A has_do of 0 gets the active button style; every other value gets the finished
            // style.
            if (taskTotalEntity.getTaskData().getHas_do() == 0) {// 没完成
                binding.tvTaskAction.setBackground(getContext().getDrawable(R.drawable.bg_tv_task_action));
                binding.tvTaskAction.setTextColor(getContext().getColor(R.color.unlock_view_color_14));
            } else {
                binding.tvTaskAction.setBackground(getContext().getDrawable(R.drawable.bg_tv_task_action_2));
                binding.tvTaskAction.setTextColor(getContext().getColor(R.color.tv_task_action_color));
            }
        }
    }

    /**
     * Claims one step's reward. The request carries the task code and token, the local UTC value,
     * a local time string and the preset analytics properties. A network failure shows a generic
     * toast, and a server-side refusal shows the server's error message.
     */
    public void requestReward(int taskCode, String taskToken) {
        BaseHttpRequest request = ViseHttp.request("task/reward");
        request.addParam("task_code", taskCode + "");
        request.addParam("local_utc", DateUtil.getLocalUtc() + "");
        request.addParam("local_time", f.f(1000L, "", new StringBuilder()));
        request.addParam("task_token", taskToken);
        request.addParam("mobi_task_id", "");
        request.addParams(SensorsUtil.getPresetProperties());
        request.execute(new ACallback<BaseTr<TaskRewardEntity>>() {
            @Override
            public void onFail(int errCode, String msg) {
                ToastUtils.showRes(R.string.on_fail_toast, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(BaseTr<TaskRewardEntity> result) {
                // A reward counts as granted only when the result is 1 and data is present.
                if (result.getResult() == 1 && result.getData() != null) {
                    String award_coupon = result.getData().getReward_coupon() + "";
                    // A custom toast view needs a live activity; without one, a plain text toast
                    // shows the same "+amount".
                    if (getActivity() != null && getActivity().getLayoutInflater() != null) {
                        ToastTaskResultBinding binding = ToastTaskResultBinding.inflate(getActivity().getLayoutInflater());
                        binding.tvReward.setText("+" + award_coupon);
                        Toast toast = new Toast(getActivity());
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(binding.rootView);
                        toast.show();
                    } else {
                        ToastUtils.showText(Toast.LENGTH_SHORT, "+" + award_coupon);
                    }
                    UserUtils.refreshUser();

                    // Reloads the task totals so the progress and step states reflect the claim.
                    // On failure, or on a non-1 result, the dialog shows a message and closes.
                    ViseHttp.request("task/totalTask")
                        .execute(new ACallback<BaseTr<TotalTaskEntity>>() {
                                @Override
                                public void onFail(int errCode, String msg) {
                                    ToastUtils.showRes(R.string.on_fail_toast_2, Toast.LENGTH_SHORT);
                                    dismiss();
                                }

                                @Override
                                public void onSuccess(BaseTr<TotalTaskEntity> result) {
                                    int resultCode = result.getResult();
                                    if (resultCode == 1 && result.getData() != null) {
                                        bindData(result.getData());
                                    } else {
                                        ToastUtils.showText(Toast.LENGTH_SHORT, result.getErrorMsg());
                                        dismiss();
                                    }
                                }
                            }
                        );
                } else {
                    ToastUtils.showText(Toast.LENGTH_SHORT, result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Holds the epoch milliseconds of the latest action-button click that opened the task link,
     * and stays 0 until the first click.
     */
    public Long lastAdClickTime = 0L;
    @Override
    public void dismiss() {
        try {
            // While the dialog is attached, it closes with state loss allowed, so closing after
            // the host has saved its state does not throw. Otherwise it falls back to a plain
            // dismiss and logs the case. Any exception from either path is caught and logged, so a
            // dismiss called from a network callback cannot crash the app.
            if (getFragmentManager() != null && getDialog() != null) {
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();
                Logger.e("GetCoinsDialog dismiss failed ");
            }
        } catch (Exception e) {
            Logger.e("GetCoinsDialog dismiss fail" + e);
        }
    }
}
