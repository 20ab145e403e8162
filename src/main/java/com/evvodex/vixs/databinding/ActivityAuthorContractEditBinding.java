/*
 * Holds typed references to the activity_author_contract_edit layout. It has eight MyEditText
 * inputs, eight TextView labels, two RoundImageView images with RelativeLayout containers, two
 * LinearLayout containers and one ImageView icon, under a LinearLayout root with no toolbar
 * include. inflate builds the tree and passes the root to bind. bind searches the twenty-three
 * children in field order and returns the instance once all are found. Otherwise it throws
 * NullPointerException naming the first child it could not find.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.widget.RoundImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAuthorContractEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Inputs use the project's MyEditText type, so the layout must declare that class or a
     * subclass at each input ID.
     */
    @NonNull
    public final MyEditText input1;

    @NonNull
    public final MyEditText input2;

    /**
     * container1 and container2 are RelativeLayouts while container3 and container4 are
     * LinearLayouts. Each field's declared type must match the layout, since the lookup result is
     * cast on assignment and a mismatch throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout container1;

    /**
     * The images are the project's RoundImageView widget, each sitting after its container in the
     * lookup order.
     */
    @NonNull
    public final RoundImageView image1;

    @NonNull
    public final RelativeLayout container2;

    @NonNull
    public final RoundImageView image2;

    @NonNull
    public final MyEditText input3;

    @NonNull
    public final TextView label1;

    @NonNull
    public final LinearLayout container3;

    @NonNull
    public final TextView label2;

    @NonNull
    public final LinearLayout container4;

    /**
     * icon1 is a plain ImageView, unlike the two RoundImageView fields above.
     */
    @NonNull
    public final ImageView icon1;

    @NonNull
    public final TextView label3;

    @NonNull
    public final MyEditText input4;

    @NonNull
    public final MyEditText input5;

    @NonNull
    public final TextView label4;

    @NonNull
    public final MyEditText input6;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final MyEditText input7;

    @NonNull
    public final TextView label7;

    @NonNull
    public final MyEditText input8;

    @NonNull
    public final TextView label8;

    /**
     * All 24 parameters are positional, and many share a type. Reordering two MyEditText or
     * TextView arguments compiles but misassigns views.
     */
    public ActivityAuthorContractEditBinding(@NonNull LinearLayout rootView, @NonNull MyEditText input1, @NonNull MyEditText input2, @NonNull RelativeLayout container1, @NonNull RoundImageView image1, @NonNull RelativeLayout container2, @NonNull RoundImageView image2, @NonNull MyEditText input3, @NonNull TextView label1, @NonNull LinearLayout container3, @NonNull TextView label2, @NonNull LinearLayout container4, @NonNull ImageView icon1, @NonNull TextView label3, @NonNull MyEditText input4, @NonNull MyEditText input5, @NonNull TextView label4, @NonNull MyEditText input6, @NonNull TextView label5, @NonNull TextView label6, @NonNull MyEditText input7, @NonNull TextView label7, @NonNull MyEditText input8, @NonNull TextView label8) {
        this.rootView = rootView;
        this.input1 = input1;
        this.input2 = input2;
        this.container1 = container1;
        this.image1 = image1;
        this.container2 = container2;
        this.image2 = image2;
        this.input3 = input3;
        this.label1 = label1;
        this.container3 = container3;
        this.label2 = label2;
        this.container4 = container4;
        this.icon1 = icon1;
        this.label3 = label3;
        this.input4 = input4;
        this.input5 = input5;
        this.label4 = label4;
        this.input6 = input6;
        this.label5 = label5;
        this.label6 = label6;
        this.input7 = input7;
        this.label7 = label7;
        this.input8 = input8;
        this.label8 = label8;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthorContractEditBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorContractEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_contract_edit, parent, false);
        // A true flag with a null parent throws at addView, since attaching is done here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorContractEditBinding bind(@NonNull View rootView) {
        int id;
        // Twenty-three lookups run in declaration order, with id updated before each. If label1 is
        // absent, for instance, the break happens on the eighth lookup, container3 onward is never
        // searched and the message names label1.
        missingId: {
            id = R.id.input1;
            MyEditText input1 = ViewBindings.findChildViewById(rootView, id);
            if (input1 == null) {
                break missingId;
            }

            id = R.id.input2;
            MyEditText input2 = ViewBindings.findChildViewById(rootView, id);
            if (input2 == null) {
                break missingId;
            }

            id = R.id.container1;
            RelativeLayout container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.image1;
            RoundImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.container2;
            RelativeLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.image2;
            RoundImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.input3;
            MyEditText input3 = ViewBindings.findChildViewById(rootView, id);
            if (input3 == null) {
                break missingId;
            }

            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.container3;
            LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.container4;
            LinearLayout container4 = ViewBindings.findChildViewById(rootView, id);
            if (container4 == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.label3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.input4;
            MyEditText input4 = ViewBindings.findChildViewById(rootView, id);
            if (input4 == null) {
                break missingId;
            }

            id = R.id.input5;
            MyEditText input5 = ViewBindings.findChildViewById(rootView, id);
            if (input5 == null) {
                break missingId;
            }

            id = R.id.label4;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.input6;
            MyEditText input6 = ViewBindings.findChildViewById(rootView, id);
            if (input6 == null) {
                break missingId;
            }

            // label5 and label6 are looked up back to back, matching their adjacent fields, before
            // input7.
            id = R.id.label5;
            TextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            id = R.id.label6;
            TextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }

            id = R.id.input7;
            MyEditText input7 = ViewBindings.findChildViewById(rootView, id);
            if (input7 == null) {
                break missingId;
            }

            id = R.id.label7;
            TextView label7 = ViewBindings.findChildViewById(rootView, id);
            if (label7 == null) {
                break missingId;
            }

            id = R.id.input8;
            MyEditText input8 = ViewBindings.findChildViewById(rootView, id);
            if (input8 == null) {
                break missingId;
            }

            id = R.id.label8;
            TextView label8 = ViewBindings.findChildViewById(rootView, id);
            if (label8 == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root, and the argument order must track the
            // constructor exactly.
            return new ActivityAuthorContractEditBinding((LinearLayout) rootView, input1, input2, container1, image1, container2, image2, input3, label1, container3, label2, container4, icon1, label3, input4, input5, label4, input6, label5, label6, input7, label7, input8, label8);
        }
        // The message names the resource left in id by the failing step, never a later child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
