/*
 * Implements three callback interfaces in one class, with the meaning of target set by the caller.
 * Ad-button clicks on the task tab either open the task wall or request the sign-in reward video.
 * Confirmation-dialog clicks delete shelf books or clear reading history, depending on type. Shelf
 * selection changes either refresh the select-all state or leave edit mode.
 */
package com.evvodex.vixs.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.FragmentTabTaskBinding;
import com.evvodex.vixs.main.activity.TaskWallActivity;
import com.evvodex.vixs.main.adapter.RackAdapter;
import com.evvodex.vixs.main.entity.TaskInfoEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.widget.TaskAdButton;

import java.util.List;

/**
 * What target holds depends on the entry point. It is a BookTaskFragment for onAdViewClick and a
 * JalraFenItemFragment for onSelectionChanged. For onDialogItemClick it is JalraFenItemFragment$5 or
 * ReadHistoryFragment, chosen by type. A mismatched target throws ClassCastException.
 */
public final class TaskActionListener implements CustomDialog.OnCustomDialogItemClickListener, RackAdapter.ICall, TaskAdButton.OnAdViewClickListener {
    public final int type;
    public final Object target;

    public TaskActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAdViewClick(int option) {
        BookTaskFragment fragment = (BookTaskFragment) this.target;
        // Option 0 is the task-wall button; it does nothing unless the button holds a wall entity
        // whose is_show is non-zero.
        if (option == 0) {
            TaskListEntity taskWallEntity = ((FragmentTabTaskBinding) fragment.binding).headerLayout.adButton.getTaskWallEntity();
            if (taskWallEntity == null || taskWallEntity.getIs_show() == 0) {
                return;
            }
            Context context = fragment.activity;
            context.startActivity(new Intent(context, TaskWallActivity.class));
            return;
        }
        // Any option other than 0 and 1 is ignored.
        if (option != 1) {
            return;
        }
        TaskInfoEntity taskInfoEntity = fragment.signVideoEntity;
        // The reward ad is requested only when a sign video task is loaded, and its task type,
        // type and token are passed along.
        if (taskInfoEntity != null) {
            fragment.showRewardAd(taskInfoEntity.getTaskType(), fragment.signVideoEntity.getType(), fragment.signVideoEntity.getTaskToken());
        }
    }

    @Override
    public void onDialogItemClick(CustomDialog customDialog, View view) {
        switch (this.type) {
            case 0: {
                // Type 0 handles the shelf delete dialog: OK dismisses it, shows the loading
                // dialog and passes the adapter's data list to deleteBooks; cancel only dismisses;
                // any other view does nothing.
                JalraFenItemFragment$5 rackCallback = (JalraFenItemFragment$5) this.target;
                if (view.getId() == R.id.ok) {
                    customDialog.dismiss();
                    JalraFenItemFragment jalraFenItemFragment = rackCallback.fragment;
                    jalraFenItemFragment.showLoadingDialog();
                    jalraFenItemFragment.presenter.deleteBooks(jalraFenItemFragment.adapter.getData());
                    return;
                }
                if (view.getId() == R.id.cancel) {
                    customDialog.dismiss();
                    return;
                }
                return;
            }
            default: {
                // Every other type handles the history dialog the same way, except that OK calls
                // clearReadHistory with false.
                ReadHistoryFragment readHistoryFragment = (ReadHistoryFragment) this.target;
                if (view.getId() == R.id.ok) {
                    customDialog.dismiss();
                    readHistoryFragment.showLoadingDialog();
                    readHistoryFragment.presenter.clearReadHistory(readHistoryFragment.adapter.getData(), false);
                    return;
                }
                if (view.getId() == R.id.cancel) {
                    customDialog.dismiss();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onSelectionChanged(List list) {
        JalraFenItemFragment jalraFenItemFragment = (JalraFenItemFragment) this.target;
        // A non-empty selection list refreshes the select-all state, while an empty list takes the
        // shelf page out of edit mode.
        if (!DataUtils.isEmpty(list)) {
            jalraFenItemFragment.updateSelectAllState(list);
        } else {
            jalraFenItemFragment.exitEditMode();
        }
    }
}
