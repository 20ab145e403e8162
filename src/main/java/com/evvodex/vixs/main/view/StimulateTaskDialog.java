/*
 * Shows a centred dialog listing tasks that the user must finish before confirming. The caller
 * builds it with newInstance, sets the public listener, and shows it; the arguments are read back
 * in onViewCreated, which also creates the adapter. The action button either passes the first
 * unfinished task to the listener or, once every task is done, sends the stored taskType, type and
 * taskToken to onStimulateConfirm. As tasks complete, the caller reports them through
 * markTaskDone, which refreshes the list and confirms automatically when none remain.
 */
package com.evvodex.vixs.main.view;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogTaskStimulateBinding;
import com.evvodex.vixs.main.adapter.StimulateTaskAdapter;
import com.evvodex.vixs.main.entity.TaskStimulateEntity;

import java.io.Serializable;
import java.util.List;

public class StimulateTaskDialog extends DialogFragment {
    public DialogTaskStimulateBinding binding;
    public int pageType;
    public List<TaskStimulateEntity> taskList;
    public OnStimulateTaskListener listener;
    public StimulateTaskAdapter adapter;

    public int taskType;
    public String type;
    public String taskToken;

    /**
     * taskList must be a Serializable List implementation such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static StimulateTaskDialog newInstance(int pageType, List<TaskStimulateEntity> taskList, int taskType,String type, String taskToken) {
        StimulateTaskDialog dialog = new StimulateTaskDialog();
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        args.putSerializable("taskList", (Serializable) taskList);
        args.putInt("taskType", taskType);
        args.putString("type", type);
        args.putString("taskToken", taskToken);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final void dismiss() {
        // The dialog is dismissed only while it is attached and showing, with
        // dismissAllowingStateLoss so it also works after state is saved. Otherwise, or if an
        // exception is thrown, the failure is only logged.
        try {
            if (getFragmentManager() != null && getDialog() != null && getDialog().isShowing()) {
                super.dismissAllowingStateLoss();
            } else {
                Logger.e("WebTaskDialog dismiss fail");
            }
        } catch (Exception e) {
            Logger.e("WebTaskDialog dismiss fail" + e);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTaskStimulateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                Window window = getDialog().getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                if (getActivity() != null) {
                    DisplayMetrics metric = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
                    // The dialog is 85% of the display width; for example, 1080 px becomes 918 px.
                    layoutParams.width = (int) (metric.widthPixels * 0.85);
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.windowAnimations = R.style.DialogAnimation;
                window.setAttributes(layoutParams);
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Back presses and outside touches are disabled, so the dialog closes only through
                // the close button or a dismiss call.
                getDialog().setCancelable(false);
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys default to 1. Without any bundle, pageType stays 0, so the else branch
            // picks the title.
            pageType = bundle.getInt("pageType", 1);
            taskList = (List<TaskStimulateEntity>) bundle.getSerializable("taskList");
            taskType = bundle.getInt("taskType", 1);
            type = bundle.getString("type");
            taskToken = bundle.getString("taskToken");
        }
        //页面类型
        if (pageType == 1) {
            binding.tvTitle.setText(R.string.tv_title_2);
        } else {
            binding.tvTitle.setText(R.string.on_finish_text);
        }
        //关闭监听
        binding.ivClose.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.close();
                }
                dismiss();
            }
        });
        //确认按钮监听
        binding.tvAction.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    if (!isAllTasksDone()) {//还有未完成的任务
                        // The index of the first unfinished adapter item is used to read taskList.
                        // This works because replaceData(taskList) fills the adapter in the same
                        // order.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (!adapter.getItem(i).isHasDo()) {
                                listener.onTaskSelected(taskList.get(i));
                                break;
                            }
                        }
                    } else {//所有任务都已经完成
                        listener.onStimulateConfirm(taskType,type,taskToken);
                    }
                }
            }
        });
        //加载任务列表
        adapter = new StimulateTaskAdapter();
        binding.rvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTask.setAdapter(adapter);
        adapter.replaceData(taskList);
        // The label is set from the initial done flags, so a list that is already complete opens
        // with the reward label.
        binding.tvAction.setText(isAllTasksDone() ? R.string.tv_reward_2 : R.string.tv_action);
    }

    //所有任务列表是否全部完成
    public final boolean isAllTasksDone() {
        // An empty list counts as all done.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getItem(i).isHasDo()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Any fragment already under the same tag is removed first, so only one dialog per tag
        // exists. commitAllowingStateLoss avoids an exception when this is called after state is
        // saved.
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    //标记某个任务已完成
    public final void markTaskDone(TaskStimulateEntity entity){
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Only the first item whose taskId equals the given one is marked. Each item's taskId
            // must be non-null for equals to be called on it. If nothing matches, the list stays
            // unchanged but the label is still refreshed.
            if(adapter.getItem(i).getTaskId().equals(entity.getTaskId())){
                adapter.getItem(i).setHasDo(true);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        //按钮文案切换
        binding.tvAction.setText(isAllTasksDone() ? R.string.tv_reward_2 : R.string.tv_action);
        // Unlike the click handlers, this path calls the listener without a null check, so the
        // listener must be set before markTaskDone runs.
        if(isAllTasksDone()){
            listener.onStimulateConfirm(taskType,type,taskToken);
        }
    }

    /**
     * Implemented by the caller. close fires from the close button, onTaskSelected passes on the
     * next unfinished task, and onStimulateConfirm fires once every task is done.
     */
    public interface OnStimulateTaskListener {
        void close();

        void onTaskSelected(TaskStimulateEntity task);

        void onStimulateConfirm(int taskType,String type,String taskToken);
    }
}
