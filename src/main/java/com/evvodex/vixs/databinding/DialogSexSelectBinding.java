/*
 * Binds the dialog_sex_select layout, whose LinearLayout root holds two required text views. bind
 * looks up both, throws if either is missing, and passes them to the constructor. The constructor
 * stores each one twice: femaleText and maleText are the same objects as female and male, so
 * setting text through one name changes what the other shows.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

// 表示这是一个 ViewBinding 类，用于访问布局中的视图
public final class DialogSexSelectBinding implements ViewBinding {
    // 根视图，在这里是一个 LinearLayout
    @NonNull
    public final LinearLayout rootView;

    // 除了根视图外的其他视图，这里表示一个名为 "male" 的 TextView
    @NonNull
    public final TextView male;

    // 除了根视图外的其他视图，这里表示一个名为 "female" 的 TextView
    @NonNull
    public final TextView female;


    /**
     * Refers to the same TextView as female; no separate lookup is done for it.
     */
    @NonNull
    public final TextView femaleText;

    /**
     * Refers to the same TextView as male.
     */
    @NonNull
    public final TextView maleText;
    // 构造函数，将视图分配给相应的字段
    public DialogSexSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView male,
            @NonNull TextView female
    ) {
        this.rootView = rootView;
        this.male = male;
        this.female = female;
        this.femaleText = female;
        this.maleText = male;
    }

    // 获取根视图的方法
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sex_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSexSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // male is looked up first, so with both missing the message names male.
            id = R.id.male;
            TextView male = ViewBindings.findChildViewById(rootView, id);
            if (male == null) {
                break missingId;
            }

            id = R.id.female;
            TextView female = ViewBindings.findChildViewById(rootView, id);
            if (female == null) {
                break missingId;
            }
            // Arguments go male then female, matching the constructor's parameters. Both are
            // TextView, so swapping them here would compile and mislabel the options.
            return new DialogSexSelectBinding((LinearLayout) rootView, male, female);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
