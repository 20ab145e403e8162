/*
 * Binds header_task_view: a LinearLayout root with three texts, a ProgressBar, a TaskAdButton and
 * a RecyclerView task list. FragmentTabTaskBinding.bind calls bind on its included header view, so
 * a child missing here also surfaces through that outer bind. Lookups run in a fixed order and
 * stop at the first absent id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.TaskAdButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class HeaderTaskViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * 第一段文字
     */
    @NonNull
    public final TextView firstText;

    /**
     * 第二段文字
     */
    @NonNull
    public final TextView secondText;

    /**
     * 进度条
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * 广告按钮
     */
    @NonNull
    public final TaskAdButton adButton;

    /**
     * 第三段文字
     */
    @NonNull
    public final TextView thirdText;

    /**
     * 任务列表
     */
    @NonNull
    public final RecyclerView taskList;

    /**
     * Unchecked public constructor; parameters follow the field order, and bind passes them the
     * same way.
     */
    public HeaderTaskViewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull ProgressBar progressBar,
            @NonNull TaskAdButton adButton, @NonNull TextView thirdText,
            @NonNull RecyclerView taskList) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.progressBar = progressBar;
        this.adButton = adButton;
        this.thirdText = thirdText;
        this.taskList = taskList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HeaderTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderTaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is used only for layout params. The later addView attaches the root and fails
        // on a null parent.
        View root = inflater.inflate(R.layout.header_task_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderTaskViewBinding bind(@NonNull View rootView) {
        int id;
        // If firstText and secondText are found but progressBar is not, id stays R.id.progressBar.
        // The last three children are never searched, and the message names progressBar.
        missingId: {
            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.adButton;
            // A view with this id of a type other than TaskAdButton makes the typed assignment
            // throw ClassCastException instead of reaching the missing-view error.
            TaskAdButton adButton = ViewBindings.findChildViewById(rootView, id);
            if (adButton == null) {
                break missingId;
            }

            id = R.id.thirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.taskList;
            RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
            if (taskList == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout, which also holds when this layout is included
            // and bound from the task tab.
            return new HeaderTaskViewBinding((LinearLayout) rootView, firstText, secondText, progressBar, adButton, thirdText, taskList);
        }
        // The resource name, in package:type/name form, identifies which header child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
