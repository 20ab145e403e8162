/*
 * Custom frame layout showing a task list that collapses to its first six entries, with a header
 * toggle when there are more. setData is the one place that decides header visibility and what the
 * adapter receives. Header clicks flip expanded and rerun setData on the stored list. The
 * adapter's click and countdown listeners are forwarded through setters.
 */
package com.evvodex.vixs.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ViewTaskListBinding;
import com.evvodex.vixs.main.adapter.TaskAdapter;
import com.evvodex.vixs.main.entity.TaskListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务
 */
public class TaskListView extends FrameLayout {
    public final Context context;
    public final ViewTaskListBinding binding;
    /**
     * Holds the full list last given to setData; the adapter may hold only a subList view of it.
     */
    public List<TaskListEntity> entities = new ArrayList<>();
    public final TaskAdapter adapter;
    /**
     * Matters only when there are more than six entries, and it persists across setData calls.
     */
    public boolean expanded = false;

    public TaskListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The view is inflated against this view for layout params but not attached, then added
        // explicitly.
        binding = ViewTaskListBinding.inflate(LayoutInflater.from(context), this, false);
        this.addView(binding.getRoot());
        binding.headerLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                expanded = !expanded;
                setData(entities);
            }
        });

        this.adapter = new TaskAdapter(new ArrayList<>());
        binding.taskRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.taskRecyclerView.setAdapter(this.adapter);
    }

    public List<TaskListEntity> getData() {
        // Guards against null, though setData itself calls size() and so needs a non-null list.
        return this.entities == null ? new ArrayList<>() : this.entities;
    }

    public void setCountDownTimeListener(TaskAdapter.CountDownTimeListener listener) {
        if (adapter != null) {
            adapter.countDownTimeListener = listener;
        }
    }

    public void setData(List<TaskListEntity> entities) {
        this.entities = entities;
        // Example with 8 entries: the header shows; collapsed, the adapter gets subList(0, 6),
        // which is items 0 to 5, and expanded it gets all 8. With exactly 6 entries, the header is
        // hidden and all of them show.
        if (entities.size() > 6) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            if (this.expanded) {
                binding.titleText.setText(getResources().getString(R.string.collapse_tasks));
                binding.iconImage.setImageResource(R.mipmap.ic_icon_image);
                adapter.replaceData(this.entities);
            } else {
                binding.titleText.setText(getResources().getString(R.string.view_full_tasks));
                binding.iconImage.setImageResource(R.mipmap.ic_icon_image_2);
                // subList is a view backed by entities, so changing that list's size afterwards
                // invalidates what the adapter holds.
                adapter.replaceData(this.entities.subList(0, 6));
            }
        } else {
            binding.headerLayout.setVisibility(View.GONE);
            adapter.replaceData(this.entities);
        }
    }

    public void setIsNotice(boolean isNotice) {
        // Each entry whose type is "system" gets has_do set to 2, and setData runs again once per
        // matching entry.
        for (TaskListEntity entity : this.entities) {
            if (entity.getType().equals("system")) {
                entity.setHas_do(2);
                setData(this.entities);
            }
        }
    }

    public void setTitle(String title) {
        binding.footerText.setText(title);
    }

    public void setTaskClickListener(TaskAdapter.OnClickListener onClickListener) {
        if (adapter != null) {
            adapter.onClickListener = onClickListener;
        }
    }
}
