/*
 * Binds the views of the fragment_author_income_data layout to typed final fields, so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up thirty-one child views by resource ID in a fixed order and builds the object only
 * when every one of them is present. The first absent ID aborts the whole binding with a
 * NullPointerException that names it. An instance holds nothing beyond these view references, and
 * getRoot returns the LinearLayout at the top of the layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds one reference per required view; every field is final and set once by the private
 * constructor, so a binding never changes which views it points at after bind returns it.
 */
public final class FragmentAuthorIncomeDataBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot; bind obtains it
     * by casting the View it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout homeClock;

    @NonNull
    public final TextView incomeAd;

    @NonNull
    public final TextView incomeAdIncrease;

    @NonNull
    public final TextView incomeAdTotal;

    @NonNull
    public final TextView incomeAdYesterday;

    /**
     * Chart view from the AAChart library; bind requires a view of this class under
     * R.id.income_charts.
     */
    @NonNull
    public final AAChartView incomeCharts;

    @NonNull
    public final TextView incomeDateDay14;

    @NonNull
    public final TextView incomeDateDay7;

    @NonNull
    public final TextView incomeDateMonth1;

    @NonNull
    public final TextView incomeRecharge;

    @NonNull
    public final TextView incomeRechargeIncrease;

    @NonNull
    public final TextView incomeRechargeTotal;

    @NonNull
    public final TextView incomeRechargeYesterday;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library, looked up under
     * R.id.income_refresh like any other child.
     */
    @NonNull
    public final SmartRefreshLayout incomeRefresh;

    @NonNull
    public final TextView incomeReward;

    @NonNull
    public final TextView incomeRewardIncrease;

    @NonNull
    public final TextView incomeRewardTotal;

    @NonNull
    public final TextView incomeRewardYesterday;

    @NonNull
    public final TextView incomeRoyaltiesExclusive;

    @NonNull
    public final TextView incomeRoyaltiesFocus;

    @NonNull
    public final ImageView incomeRoyaltiesHelp;

    @NonNull
    public final TextView incomeRoyaltiesTotal;

    /**
     * Scrolling container found by R.id.income_sv; it is bound as a separate field from the root.
     */
    @NonNull
    public final NestedScrollView incomeSv;

    @NonNull
    public final TextView incomeTitle;

    @NonNull
    public final ImageView incomeTitleHelp;

    @NonNull
    public final TextView incomeTotal;

    @NonNull
    public final TextView incomeTotalIncrease;

    /**
     * Banner pager from the bannerview library, required under R.id.income_works_banner.
     */
    @NonNull
    public final BannerViewPager incomeWorksBanner;

    @NonNull
    public final ImageView incomeWorksHelp;

    @NonNull
    public final TextView incomeWorksTotal;

    @NonNull
    public final TextView incomeWorksYesterday;

    /**
     * Private so that bind is the only way to build an instance; the parameter order must match
     * the argument list in bind exactly, because many neighbouring parameters share the TextView
     * type and a swap would still compile.
     */
    private FragmentAuthorIncomeDataBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout homeClock, @NonNull TextView incomeAd,
            @NonNull TextView incomeAdIncrease, @NonNull TextView incomeAdTotal,
            @NonNull TextView incomeAdYesterday, @NonNull AAChartView incomeCharts,
            @NonNull TextView incomeDateDay14, @NonNull TextView incomeDateDay7,
            @NonNull TextView incomeDateMonth1, @NonNull TextView incomeRecharge,
            @NonNull TextView incomeRechargeIncrease, @NonNull TextView incomeRechargeTotal,
            @NonNull TextView incomeRechargeYesterday, @NonNull SmartRefreshLayout incomeRefresh,
            @NonNull TextView incomeReward, @NonNull TextView incomeRewardIncrease,
            @NonNull TextView incomeRewardTotal, @NonNull TextView incomeRewardYesterday,
            @NonNull TextView incomeRoyaltiesExclusive, @NonNull TextView incomeRoyaltiesFocus,
            @NonNull ImageView incomeRoyaltiesHelp, @NonNull TextView incomeRoyaltiesTotal,
            @NonNull NestedScrollView incomeSv, @NonNull TextView incomeTitle,
            @NonNull ImageView incomeTitleHelp, @NonNull TextView incomeTotal,
            @NonNull TextView incomeTotalIncrease, @NonNull BannerViewPager incomeWorksBanner,
            @NonNull ImageView incomeWorksHelp, @NonNull TextView incomeWorksTotal,
            @NonNull TextView incomeWorksYesterday) {
        // No checks happen here: bind has already rejected every null lookup before calling, so
        // each field is non-null as its annotation says.
        this.rootView = rootView;
        this.homeClock = homeClock;
        this.incomeAd = incomeAd;
        this.incomeAdIncrease = incomeAdIncrease;
        this.incomeAdTotal = incomeAdTotal;
        this.incomeAdYesterday = incomeAdYesterday;
        this.incomeCharts = incomeCharts;
        this.incomeDateDay14 = incomeDateDay14;
        this.incomeDateDay7 = incomeDateDay7;
        this.incomeDateMonth1 = incomeDateMonth1;
        this.incomeRecharge = incomeRecharge;
        this.incomeRechargeIncrease = incomeRechargeIncrease;
        this.incomeRechargeTotal = incomeRechargeTotal;
        this.incomeRechargeYesterday = incomeRechargeYesterday;
        this.incomeRefresh = incomeRefresh;
        this.incomeReward = incomeReward;
        this.incomeRewardIncrease = incomeRewardIncrease;
        this.incomeRewardTotal = incomeRewardTotal;
        this.incomeRewardYesterday = incomeRewardYesterday;
        this.incomeRoyaltiesExclusive = incomeRoyaltiesExclusive;
        this.incomeRoyaltiesFocus = incomeRoyaltiesFocus;
        this.incomeRoyaltiesHelp = incomeRoyaltiesHelp;
        this.incomeRoyaltiesTotal = incomeRoyaltiesTotal;
        this.incomeSv = incomeSv;
        this.incomeTitle = incomeTitle;
        this.incomeTitleHelp = incomeTitleHelp;
        this.incomeTotal = incomeTotal;
        this.incomeTotalIncrease = incomeTotalIncrease;
        this.incomeWorksBanner = incomeWorksBanner;
        this.incomeWorksHelp = incomeWorksHelp;
        this.incomeWorksTotal = incomeWorksTotal;
        this.incomeWorksYesterday = incomeWorksYesterday;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's
     * LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container; use the three-argument form when a parent is available.
     */
    @NonNull
    public static FragmentAuthorIncomeDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false; with a null parent and true, the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static FragmentAuthorIncomeDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches the view itself; a non-null parent
        // still supplies layout parameters for the root, and attachment is decided on the next
        // lines.
        View root = inflater.inflate(R.layout.fragment_author_income_data, parent, false);
        // Adds the inflated root as the parent's last child only on request, leaving fragments
        // free to let the framework attach it instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path funnels into bind, so the same missing-view check applies whether the
        // caller inflated or not.
        return bind(root);
    }

    /**
     * Accepts a root that is already inflated, for example a fragment's view. The root must be a
     * LinearLayout, and each required ID must be found beneath it.
     */
    @NonNull
    public static FragmentAuthorIncomeDataBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so when a lookup fails the code after the
        // block knows exactly which view was absent.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error path with a single break, instead of nesting thirty-one if statements.
        missingId: {
            id = R.id.home_clock;
            // findChildViewById returns null when no view with this ID exists beneath rootView;
            // that null is what triggers the break.
            LinearLayout homeClock = ViewBindings.findChildViewById(rootView, id);
            if (homeClock == null) {
                break missingId;
            }

            id = R.id.income_ad;
            TextView incomeAd = ViewBindings.findChildViewById(rootView, id);
            if (incomeAd == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first miss. If income_ad is found but
            // income_ad_increase is not, id still holds R.id.income_ad_increase, and that is the
            // name the exception reports.
            id = R.id.income_ad_increase;
            TextView incomeAdIncrease = ViewBindings.findChildViewById(rootView, id);
            if (incomeAdIncrease == null) {
                break missingId;
            }

            id = R.id.income_ad_total;
            TextView incomeAdTotal = ViewBindings.findChildViewById(rootView, id);
            if (incomeAdTotal == null) {
                break missingId;
            }

            id = R.id.income_ad_yesterday;
            TextView incomeAdYesterday = ViewBindings.findChildViewById(rootView, id);
            if (incomeAdYesterday == null) {
                break missingId;
            }

            id = R.id.income_charts;
            // The generic result is cast to the declared type when it is assigned, so a view
            // carrying this ID but of another class throws ClassCastException here rather than
            // taking the missing-ID path.
            AAChartView incomeCharts = ViewBindings.findChildViewById(rootView, id);
            if (incomeCharts == null) {
                break missingId;
            }

            id = R.id.income_date_day_14;
            TextView incomeDateDay14 = ViewBindings.findChildViewById(rootView, id);
            if (incomeDateDay14 == null) {
                break missingId;
            }

            id = R.id.income_date_day_7;
            TextView incomeDateDay7 = ViewBindings.findChildViewById(rootView, id);
            if (incomeDateDay7 == null) {
                break missingId;
            }

            id = R.id.income_date_month_1;
            TextView incomeDateMonth1 = ViewBindings.findChildViewById(rootView, id);
            if (incomeDateMonth1 == null) {
                break missingId;
            }

            id = R.id.income_recharge;
            TextView incomeRecharge = ViewBindings.findChildViewById(rootView, id);
            if (incomeRecharge == null) {
                break missingId;
            }

            id = R.id.income_recharge_increase;
            TextView incomeRechargeIncrease = ViewBindings.findChildViewById(rootView, id);
            if (incomeRechargeIncrease == null) {
                break missingId;
            }

            id = R.id.income_recharge_total;
            TextView incomeRechargeTotal = ViewBindings.findChildViewById(rootView, id);
            if (incomeRechargeTotal == null) {
                break missingId;
            }

            id = R.id.income_recharge_yesterday;
            TextView incomeRechargeYesterday = ViewBindings.findChildViewById(rootView, id);
            if (incomeRechargeYesterday == null) {
                break missingId;
            }

            id = R.id.income_refresh;
            // Same rule as the chart: the view under R.id.income_refresh must actually be a
            // SmartRefreshLayout, or this assignment fails with a ClassCastException.
            SmartRefreshLayout incomeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (incomeRefresh == null) {
                break missingId;
            }

            id = R.id.income_reward;
            TextView incomeReward = ViewBindings.findChildViewById(rootView, id);
            if (incomeReward == null) {
                break missingId;
            }

            id = R.id.income_reward_increase;
            TextView incomeRewardIncrease = ViewBindings.findChildViewById(rootView, id);
            if (incomeRewardIncrease == null) {
                break missingId;
            }

            id = R.id.income_reward_total;
            TextView incomeRewardTotal = ViewBindings.findChildViewById(rootView, id);
            if (incomeRewardTotal == null) {
                break missingId;
            }

            id = R.id.income_reward_yesterday;
            TextView incomeRewardYesterday = ViewBindings.findChildViewById(rootView, id);
            if (incomeRewardYesterday == null) {
                break missingId;
            }

            id = R.id.income_royalties_exclusive;
            TextView incomeRoyaltiesExclusive = ViewBindings.findChildViewById(rootView, id);
            if (incomeRoyaltiesExclusive == null) {
                break missingId;
            }

            id = R.id.income_royalties_focus;
            TextView incomeRoyaltiesFocus = ViewBindings.findChildViewById(rootView, id);
            if (incomeRoyaltiesFocus == null) {
                break missingId;
            }

            id = R.id.income_royalties_help;
            ImageView incomeRoyaltiesHelp = ViewBindings.findChildViewById(rootView, id);
            if (incomeRoyaltiesHelp == null) {
                break missingId;
            }

            id = R.id.income_royalties_total;
            TextView incomeRoyaltiesTotal = ViewBindings.findChildViewById(rootView, id);
            if (incomeRoyaltiesTotal == null) {
                break missingId;
            }

            id = R.id.income_sv;
            // Looked up as a child of rootView like the others, so this scroll view and the views
            // checked after it must sit somewhere below the root LinearLayout.
            NestedScrollView incomeSv = ViewBindings.findChildViewById(rootView, id);
            if (incomeSv == null) {
                break missingId;
            }

            id = R.id.income_title;
            TextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (incomeTitle == null) {
                break missingId;
            }

            id = R.id.income_title_help;
            ImageView incomeTitleHelp = ViewBindings.findChildViewById(rootView, id);
            if (incomeTitleHelp == null) {
                break missingId;
            }

            id = R.id.income_total;
            TextView incomeTotal = ViewBindings.findChildViewById(rootView, id);
            if (incomeTotal == null) {
                break missingId;
            }

            id = R.id.income_total_increase;
            TextView incomeTotalIncrease = ViewBindings.findChildViewById(rootView, id);
            if (incomeTotalIncrease == null) {
                break missingId;
            }

            id = R.id.income_works_banner;
            // The banner must be a BannerViewPager; its type parameters are left raw in this
            // binding.
            BannerViewPager incomeWorksBanner = ViewBindings.findChildViewById(rootView, id);
            if (incomeWorksBanner == null) {
                break missingId;
            }

            id = R.id.income_works_help;
            ImageView incomeWorksHelp = ViewBindings.findChildViewById(rootView, id);
            if (incomeWorksHelp == null) {
                break missingId;
            }

            id = R.id.income_works_total;
            TextView incomeWorksTotal = ViewBindings.findChildViewById(rootView, id);
            if (incomeWorksTotal == null) {
                break missingId;
            }

            id = R.id.income_works_yesterday;
            // Last required lookup; reaching the return below means all thirty-one lookups found a
            // view.
            TextView incomeWorksYesterday = ViewBindings.findChildViewById(rootView, id);
            if (incomeWorksYesterday == null) {
                break missingId;
            }

            // The cast of rootView happens only after every child is found, so a root of the wrong
            // class surfaces as a ClassCastException rather than a missing-ID error.
            return new FragmentAuthorIncomeDataBinding((LinearLayout) rootView, homeClock, incomeAd,
                    incomeAdIncrease, incomeAdTotal, incomeAdYesterday, incomeCharts,
                    incomeDateDay14, incomeDateDay7, incomeDateMonth1, incomeRecharge,
                    incomeRechargeIncrease, incomeRechargeTotal, incomeRechargeYesterday,
                    incomeRefresh, incomeReward, incomeRewardIncrease, incomeRewardTotal,
                    incomeRewardYesterday, incomeRoyaltiesExclusive, incomeRoyaltiesFocus,
                    incomeRoyaltiesHelp, incomeRoyaltiesTotal, incomeSv, incomeTitle,
                    incomeTitleHelp, incomeTotal, incomeTotalIncrease, incomeWorksBanner,
                    incomeWorksHelp, incomeWorksTotal, incomeWorksYesterday);
        }
        // Only reached through a break. getResourceName turns the numeric ID into the readable
        // form package:id/entry, so the message names the view, not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though no dereference failed; the message ends
        // with the resource name of the first missing view, for example one ending in id/income_sv
        // when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
