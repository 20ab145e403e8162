/*
 * Wraps the view tree inflated from the dialog_short_cancel_recharge layout and exposes its root
 * ConstraintLayout plus sixteen child views as final fields, so callers reach each view without
 * repeated lookups. Both inflate overloads build the tree from that layout and pass it to bind.
 * bind looks up every required id in a fixed order and creates the object only when all of them
 * are present. Whether a caller inflates here or hands an already inflated root to bind, the
 * result is the same fully populated instance. A missing id ends in a NullPointerException that
 * names the id, never in a partly filled binding.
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
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the same views for its whole life and cannot be re-targeted at a
 * different tree.
 */
public final class DialogShortCancelRechargeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It holds the very view handed to bind, after the
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView shortCancelRechargeBtn;

    @NonNull
    public final ImageView shortCancelRechargeClose;

    @NonNull
    public final TextView shortCancelRechargeDiscount;

    /**
     * Container found under short_cancel_recharge_goods. Only the container is held here; any
     * views inside it that lack an id listed in bind are not reachable through this binding.
     */
    @NonNull
    public final LinearLayout shortCancelRechargeGoods;

    /**
     * A ConstraintLayout found by its own id inside the tree, distinct from rootView even though
     * both share the same type.
     */
    @NonNull
    public final ConstraintLayout shortCancelRechargeItem;

    /**
     * Animation view from the Lottie library, looked up like the other children and required in
     * the same way.
     */
    @NonNull
    public final LottieAnimationView shortCancelRechargeLav;

    @NonNull
    public final TextView shortCancelRechargeOff;

    @NonNull
    public final TextView shortCancelRechargePrice;

    @NonNull
    public final TextView shortCancelRechargePriceOriginal;

    @NonNull
    public final TextView shortCancelRechargeSymbol;

    /**
     * LinearLayout found under short_cancel_recharge_time. The hour, minute and second TextViews
     * are separate fields with their own ids, so they stay reachable without searching inside this
     * container.
     */
    @NonNull
    public final LinearLayout shortCancelRechargeTime;

    @NonNull
    public final TextView shortCancelRechargeTimeHour;

    @NonNull
    public final TextView shortCancelRechargeTimeMinute;

    @NonNull
    public final TextView shortCancelRechargeTimeSecond;

    @NonNull
    public final TextView shortCancelRechargeTips;

    @NonNull
    public final TextView shortCancelRechargeTitle;

    /**
     * Only stores references. bind calls it after every lookup has succeeded, passing the views in
     * the same order as these parameters, so nothing here needs a null check.
     */
    private DialogShortCancelRechargeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView shortCancelRechargeBtn,
            @NonNull ImageView shortCancelRechargeClose,
            @NonNull TextView shortCancelRechargeDiscount,
            @NonNull LinearLayout shortCancelRechargeGoods,
            @NonNull ConstraintLayout shortCancelRechargeItem,
            @NonNull LottieAnimationView shortCancelRechargeLav,
            @NonNull TextView shortCancelRechargeOff,
            @NonNull TextView shortCancelRechargePrice,
            @NonNull TextView shortCancelRechargePriceOriginal,
            @NonNull TextView shortCancelRechargeSymbol,
            @NonNull LinearLayout shortCancelRechargeTime,
            @NonNull TextView shortCancelRechargeTimeHour,
            @NonNull TextView shortCancelRechargeTimeMinute,
            @NonNull TextView shortCancelRechargeTimeSecond,
            @NonNull TextView shortCancelRechargeTips,
            @NonNull TextView shortCancelRechargeTitle) {
        this.rootView = rootView;
        this.shortCancelRechargeBtn = shortCancelRechargeBtn;
        this.shortCancelRechargeClose = shortCancelRechargeClose;
        this.shortCancelRechargeDiscount = shortCancelRechargeDiscount;
        this.shortCancelRechargeGoods = shortCancelRechargeGoods;
        this.shortCancelRechargeItem = shortCancelRechargeItem;
        this.shortCancelRechargeLav = shortCancelRechargeLav;
        this.shortCancelRechargeOff = shortCancelRechargeOff;
        this.shortCancelRechargePrice = shortCancelRechargePrice;
        this.shortCancelRechargePriceOriginal = shortCancelRechargePriceOriginal;
        this.shortCancelRechargeSymbol = shortCancelRechargeSymbol;
        this.shortCancelRechargeTime = shortCancelRechargeTime;
        this.shortCancelRechargeTimeHour = shortCancelRechargeTimeHour;
        this.shortCancelRechargeTimeMinute = shortCancelRechargeTimeMinute;
        this.shortCancelRechargeTimeSecond = shortCancelRechargeTimeSecond;
        this.shortCancelRechargeTips = shortCancelRechargeTips;
        this.shortCancelRechargeTitle = shortCancelRechargeTitle;
    }

    /**
     * Returns the exact root passed to bind, typed as ConstraintLayout rather than plain View, so
     * callers can use layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The inflated root therefore gets no layout params
     * derived from a parent.
     */
    @NonNull
    public static DialogShortCancelRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds the result to parent, then binds it. The returned
     * binding's getRoot is the same view that was added.
     */
    @NonNull
    public static DialogShortCancelRechargeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false is always passed here, so the inflater never attaches the view itself; parent only
        // supplies layout params. Attaching, when asked for, happens explicitly on the next lines,
        // before bind runs.
        View root = inflater.inflate(R.layout.dialog_short_cancel_recharge, parent, false);
        // When attachToParent is true the root is added to parent, so a non-null parent is needed
        // in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child of an existing root and returns a binding, or throws if any of
     * them is absent. It can bind a view that was inflated elsewhere, as long as that view comes
     * from a layout with the same ids and a ConstraintLayout root.
     */
    @NonNull
    public static DialogShortCancelRechargeBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup most recently attempted. After a failure it is the id
        // that was not found, and the throw below reports that id.
        int id;
        // Labeled block. Each successful lookup nests one level deeper. The first null skips every
        // later lookup and leaves the block, so control reaches the throw with id still set to the
        // missing view.
        missingId:
        {
            // Lookups run in this fixed order, btn first and title last. Only the first missing id
            // is ever reported, even if several are absent.
            id = R.id.short_cancel_recharge_btn;
            TextView shortCancelRechargeBtn = ViewBindings.findChildViewById(rootView, id);
            if (shortCancelRechargeBtn != null) {
                id = R.id.short_cancel_recharge_close;
                ImageView shortCancelRechargeClose = ViewBindings.findChildViewById(rootView, id);
                if (shortCancelRechargeClose != null) {
                    id = R.id.short_cancel_recharge_discount;
                    TextView shortCancelRechargeDiscount = ViewBindings.findChildViewById(rootView, id);
                    if (shortCancelRechargeDiscount != null) {
                        id = R.id.short_cancel_recharge_goods;
                        LinearLayout shortCancelRechargeGoods = ViewBindings.findChildViewById(rootView, id);
                        if (shortCancelRechargeGoods != null) {
                            id = R.id.short_cancel_recharge_item;
                            ConstraintLayout shortCancelRechargeItem = ViewBindings.findChildViewById(rootView, id);
                            if (shortCancelRechargeItem != null) {
                                id = R.id.short_cancel_recharge_lav;
                                LottieAnimationView shortCancelRechargeLav = ViewBindings.findChildViewById(rootView, id);
                                if (shortCancelRechargeLav != null) {
                                    id = R.id.short_cancel_recharge_off;
                                    TextView shortCancelRechargeOff = ViewBindings.findChildViewById(rootView, id);
                                    if (shortCancelRechargeOff != null) {
                                        id = R.id.short_cancel_recharge_price;
                                        TextView shortCancelRechargePrice = ViewBindings.findChildViewById(rootView, id);
                                        if (shortCancelRechargePrice != null) {
                                            id = R.id.short_cancel_recharge_price_original;
                                            TextView shortCancelRechargePriceOriginal = ViewBindings.findChildViewById(rootView, id);
                                            if (shortCancelRechargePriceOriginal != null) {
                                                id = R.id.short_cancel_recharge_symbol;
                                                TextView shortCancelRechargeSymbol = ViewBindings.findChildViewById(rootView, id);
                                                if (shortCancelRechargeSymbol != null) {
                                                    id = R.id.short_cancel_recharge_time;
                                                    LinearLayout shortCancelRechargeTime = ViewBindings.findChildViewById(rootView, id);
                                                    if (shortCancelRechargeTime != null) {
                                                        id = R.id.short_cancel_recharge_time_hour;
                                                        TextView shortCancelRechargeTimeHour = ViewBindings.findChildViewById(rootView, id);
                                                        if (shortCancelRechargeTimeHour != null) {
                                                            id = R.id.short_cancel_recharge_time_minute;
                                                            TextView shortCancelRechargeTimeMinute = ViewBindings.findChildViewById(rootView, id);
                                                            if (shortCancelRechargeTimeMinute != null) {
                                                                id = R.id.short_cancel_recharge_time_second;
                                                                TextView shortCancelRechargeTimeSecond = ViewBindings.findChildViewById(rootView, id);
                                                                if (shortCancelRechargeTimeSecond != null) {
                                                                    id = R.id.short_cancel_recharge_tips;
                                                                    TextView shortCancelRechargeTips = ViewBindings.findChildViewById(rootView, id);
                                                                    if (shortCancelRechargeTips != null) {
                                                                        id = R.id.short_cancel_recharge_title;
                                                                        TextView shortCancelRechargeTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (shortCancelRechargeTitle != null) {
                                                                            // Reached only when all sixteen lookups returned
                                                                            // non-null. The cast requires the root to be a
                                                                            // ConstraintLayout; any other root type makes it
                                                                            // throw ClassCastException here.
                                                                            return new DialogShortCancelRechargeBinding(
                                                                                    (ConstraintLayout) rootView,
                                                                                    shortCancelRechargeBtn,
                                                                                    shortCancelRechargeClose,
                                                                                    shortCancelRechargeDiscount,
                                                                                    shortCancelRechargeGoods,
                                                                                    shortCancelRechargeItem,
                                                                                    shortCancelRechargeLav,
                                                                                    shortCancelRechargeOff,
                                                                                    shortCancelRechargePrice,
                                                                                    shortCancelRechargePriceOriginal,
                                                                                    shortCancelRechargeSymbol,
                                                                                    shortCancelRechargeTime,
                                                                                    shortCancelRechargeTimeHour,
                                                                                    shortCancelRechargeTimeMinute,
                                                                                    shortCancelRechargeTimeSecond,
                                                                                    shortCancelRechargeTips,
                                                                                    shortCancelRechargeTitle);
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
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if btn and close are found but
        // short_cancel_recharge_discount is not, id still holds the discount id and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
