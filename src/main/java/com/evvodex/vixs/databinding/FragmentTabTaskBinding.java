/*
 * Gives typed access to fragment_tab_task, whose ConstraintLayout root holds a NestedScrollView, a
 * SmartRefreshLayout, three TaskListView instances, a TaskAdsTipsLayout, three images, nested
 * layouts and an included header. bind resolves thirteen views by id in a fixed order. The header
 * is found as a plain View and handed to HeaderTaskViewBinding.bind, so its children are reached
 * through headerLayout. Any missing view, in this layout or inside the header, ends bind with a
 * NullPointerException naming it.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.main.view.TaskListView;
import com.evvodex.vixs.widget.TaskAdsTipsLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentTabTaskBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * 滚动视图
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * 广告提示
     */
    @NonNull
    public final TaskAdsTipsLayout adsTipsLayout;

    /**
     * 线性布局
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * 第一个任务视图
     */
    @NonNull
    public final TaskListView firstTaskList;

    @NonNull
    public final ImageView iconImage;

    /**
     * 约束布局
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * 第二个任务视图
     */
    @NonNull
    public final TaskListView secondTaskList;

    /**
     * 刷新视图
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * 头部任务视图
     */
    @NonNull
    public final HeaderTaskViewBinding headerLayout;

    @NonNull
    public final ImageView arrowImage;

    /**
     * 第三个任务视图
     */
    @NonNull
    public final TaskListView thirdTaskList;

    /**
     * Takes the header as its HeaderTaskViewBinding, not as a View, so direct callers must bind
     * the header first; no lookups happen here.
     */
    public FragmentTabTaskBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout,
            @NonNull NestedScrollView scrollView, @NonNull TaskAdsTipsLayout adsTipsLayout,
            @NonNull LinearLayout linearLayout, @NonNull TaskListView firstTaskList,
            @NonNull ImageView iconImage, @NonNull ConstraintLayout constraintLayout,
            @NonNull TaskListView secondTaskList, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull HeaderTaskViewBinding headerLayout, @NonNull ImageView arrowImage,
            @NonNull TaskListView thirdTaskList) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.adsTipsLayout = adsTipsLayout;
        this.linearLayout = linearLayout;
        this.firstTaskList = firstTaskList;
        this.iconImage = iconImage;
        this.constraintLayout = constraintLayout;
        this.secondTaskList = secondTaskList;
        this.refreshLayout = refreshLayout;
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.thirdTaskList = thirdTaskList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTabTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only shapes the root's layout params during inflation. Attaching happens in
        // the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tab_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabTaskBinding bind(@NonNull View rootView) {
        int id;
        // A layout with every view up to secondTaskList but no refreshLayout leaves id at
        // R.id.refreshLayout. The message then names refreshLayout, and the header is never bound.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.adsTipsLayout;
            // A view with this id but of another type makes the typed assignment throw
            // ClassCastException instead of the missing-view error.
            TaskAdsTipsLayout adsTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (adsTipsLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.firstTaskList;
            TaskListView firstTaskList = ViewBindings.findChildViewById(rootView, id);
            if (firstTaskList == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.secondTaskList;
            TaskListView secondTaskList = ViewBindings.findChildViewById(rootView, id);
            if (secondTaskList == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            // Found as a plain View, because its children are typed only through the nested
            // binding below.
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // This nested bind runs before arrowImage and thirdTaskList are searched, and throws
            // its own NullPointerException for a missing header child. If the header lacked
            // progressBar, the error names progressBar even when arrowImage is also absent. It
            // also casts the header root to LinearLayout.
            HeaderTaskViewBinding binding_headerLayout = HeaderTaskViewBinding.bind(headerLayout);

            id = R.id.arrowImage;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.thirdTaskList;
            TaskListView thirdTaskList = ViewBindings.findChildViewById(rootView, id);
            if (thirdTaskList == null) {
                break missingId;
            }
            // Reached only when all lookups and the header bind succeed; the outer root must be a
            // ConstraintLayout for this cast.
            return new FragmentTabTaskBinding((ConstraintLayout) rootView, imageView, relativeLayout, scrollView, adsTipsLayout, linearLayout, firstTaskList, iconImage, constraintLayout, secondTaskList, refreshLayout, binding_headerLayout, arrowImage, thirdTaskList);
        }
        // The message names the id held when the block was left, in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
