/*
 * Wraps the view tree inflated from the dialog_short_free_recharge layout and exposes its root
 * ConstraintLayout together with ten child views as final fields. The inflate overloads create the
 * tree and delegate to bind. bind checks the required ids one after another and constructs the
 * binding only after every one is found. Any missing id stops the chain and raises a
 * NullPointerException naming that id.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.R;

/**
 * The constructor is private, so bind is the only way an instance comes into existence. The fields
 * are final and set once from the lookup results.
 */
public final class DialogShortFreeRechargeBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as the ConstraintLayout that bind was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView shortFreeRechargeBtn;

    @NonNull
    public final ImageView shortFreeRechargeClose;

    @NonNull
    public final LinearLayout shortFreeRechargeGoods;

    /**
     * Inner ConstraintLayout with its own id, separate from the root.
     */
    @NonNull
    public final ConstraintLayout shortFreeRechargeItem;

    @NonNull
    public final LottieAnimationView shortFreeRechargeLav;

    @NonNull
    public final TextView shortFreeRechargeTips;

    @NonNull
    public final TextView shortFreeRechargeTitle;

    @NonNull
    public final TextView shortFreeRechargeTitle2;

    @NonNull
    public final TextView shortFreeTips1;

    @NonNull
    public final TextView shortFreeTips2;

    /**
     * Assigns the looked-up views. Its parameter order mirrors the order of the arguments in
     * bind's constructor call.
     */
    private DialogShortFreeRechargeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView shortFreeRechargeBtn,
            @NonNull ImageView shortFreeRechargeClose,
            @NonNull LinearLayout shortFreeRechargeGoods,
            @NonNull ConstraintLayout shortFreeRechargeItem,
            @NonNull LottieAnimationView shortFreeRechargeLav,
            @NonNull TextView shortFreeRechargeTips,
            @NonNull TextView shortFreeRechargeTitle,
            @NonNull TextView shortFreeRechargeTitle2,
            @NonNull TextView shortFreeTips1,
            @NonNull TextView shortFreeTips2) {
        this.rootView = rootView;
        this.shortFreeRechargeBtn = shortFreeRechargeBtn;
        this.shortFreeRechargeClose = shortFreeRechargeClose;
        this.shortFreeRechargeGoods = shortFreeRechargeGoods;
        this.shortFreeRechargeItem = shortFreeRechargeItem;
        this.shortFreeRechargeLav = shortFreeRechargeLav;
        this.shortFreeRechargeTips = shortFreeRechargeTips;
        this.shortFreeRechargeTitle = shortFreeRechargeTitle;
        this.shortFreeRechargeTitle2 = shortFreeRechargeTitle2;
        this.shortFreeTips1 = shortFreeTips1;
        this.shortFreeTips2 = shortFreeTips2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static DialogShortFreeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShortFreeRechargeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching. If attachToParent is set, parent is
        // used next and must be non-null.
        View root = inflater.inflate(R.layout.dialog_short_free_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ten required ids in order against the given root. It returns a new binding when
     * all are present and throws otherwise.
     */
    @NonNull
    public static DialogShortFreeRechargeBinding bind(@NonNull View rootView) {
        int id;
        // Each non-null lookup opens the next nested level. The first null exits the labeled block
        // with id naming the view that was not found.
        missingId:
        {
            // Lookups start with the button and end with short_free_tips2. Only the first absent
            // id in this sequence is reported.
            id = R.id.short_free_recharge_btn;
            TextView shortFreeRechargeBtn = ViewBindings.findChildViewById(rootView, id);
            if (shortFreeRechargeBtn != null) {
                id = R.id.short_free_recharge_close;
                ImageView shortFreeRechargeClose = ViewBindings.findChildViewById(rootView, id);
                if (shortFreeRechargeClose != null) {
                    id = R.id.short_free_recharge_goods;
                    LinearLayout shortFreeRechargeGoods = ViewBindings.findChildViewById(rootView, id);
                    if (shortFreeRechargeGoods != null) {
                        id = R.id.short_free_recharge_item;
                        ConstraintLayout shortFreeRechargeItem = ViewBindings.findChildViewById(rootView, id);
                        if (shortFreeRechargeItem != null) {
                            id = R.id.short_free_recharge_lav;
                            LottieAnimationView shortFreeRechargeLav = ViewBindings.findChildViewById(rootView, id);
                            if (shortFreeRechargeLav != null) {
                                id = R.id.short_free_recharge_tips;
                                TextView shortFreeRechargeTips = ViewBindings.findChildViewById(rootView, id);
                                if (shortFreeRechargeTips != null) {
                                    id = R.id.short_free_recharge_title;
                                    TextView shortFreeRechargeTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (shortFreeRechargeTitle != null) {
                                        id = R.id.short_free_recharge_title2;
                                        TextView shortFreeRechargeTitle2 = ViewBindings.findChildViewById(rootView, id);
                                        if (shortFreeRechargeTitle2 != null) {
                                            id = R.id.short_free_tips1;
                                            TextView shortFreeTips1 = ViewBindings.findChildViewById(rootView, id);
                                            if (shortFreeTips1 != null) {
                                                id = R.id.short_free_tips2;
                                                TextView shortFreeTips2 = ViewBindings.findChildViewById(rootView, id);
                                                if (shortFreeTips2 != null) {
                                                    // Reached only when all ten views were found. The
                                                    // root is cast to ConstraintLayout, so a root of
                                                    // another type throws ClassCastException here.
                                                    return new DialogShortFreeRechargeBinding(
                                                            (ConstraintLayout) rootView,
                                                            shortFreeRechargeBtn,
                                                            shortFreeRechargeClose,
                                                            shortFreeRechargeGoods,
                                                            shortFreeRechargeItem,
                                                            shortFreeRechargeLav,
                                                            shortFreeRechargeTips,
                                                            shortFreeRechargeTitle,
                                                            shortFreeRechargeTitle2,
                                                            shortFreeTips1,
                                                            shortFreeTips2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if everything up to short_free_recharge_title resolves but
        // short_free_recharge_title2 does not, id holds the title2 id and getResourceName turns it
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
