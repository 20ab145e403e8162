/*
 * Binds the pop_income_data layout, whose root is a ShadowLayout from the com.lihang library. bind
 * requires four descendants, titleText, countText, amountText and totalText, in that order, and
 * throws naming the first absent one. The constructor then looks up the four tv text views by id
 * on the root and exposes them alongside it.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class PopIncomeDataBinding implements ViewBinding {

    @NonNull
    public final ShadowLayout rootLayout;


    @NonNull
    public final TextView tvAdIncome;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvRechargeIncome;

    @NonNull
    public final TextView tvTotalIncome;
    /**
     * The four tv fields come from findViewById, independently of the four views bind verified.
     * bind does not check these ids, so a missing one leaves its field null.
     */
    public PopIncomeDataBinding(@NonNull ShadowLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView countText, @NonNull TextView amountText, @NonNull TextView totalText) {
        this.rootLayout = rootLayout;
        this.tvAdIncome = rootLayout.findViewById(R.id.tvAdIncome);
        this.tvDate = rootLayout.findViewById(R.id.tvDate);
        this.tvRechargeIncome = rootLayout.findViewById(R.id.tvRechargeIncome);
        this.tvTotalIncome = rootLayout.findViewById(R.id.tvTotalIncome);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopIncomeDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopIncomeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_income_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopIncomeDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so a break leaves it naming the failing view.
            // Example: titleText and countText found but amountText absent gives a message ending
            // in id/amountText.
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.totalText;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            // The ShadowLayout cast runs only after all four lookups succeed, so a root of another
            // type fails with ClassCastException, not the missing-view message.
            return new PopIncomeDataBinding((ShadowLayout) rootView, titleText, countText, amountText, totalText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
