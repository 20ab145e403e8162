package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.bookreader.refactor.view.GoldVipView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for the unlock layout. Every field is final and set once in the constructor, so the view
 * set is fixed for the binding's lifetime.
 */
public final class LayoutUnlockBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * When built by inflate, this is the same instance as rootView, because the root view is
     * passed for both arguments.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout topContentLayout;

    @NonNull
    public final RecyclerView topRecyclerView;

    @NonNull
    public final TextView topTitleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView topPriceText;

    @NonNull
    public final TextView topBalanceText;

    @NonNull
    public final TextView topDescText;

    @NonNull
    public final ImageView topCloseImage;

    @NonNull
    public final ImageView topIconImage;

    @NonNull
    public final ImageView topArrowImage;

    @NonNull
    public final TextView topTipsText;

    @NonNull
    public final View topLineView;

    @NonNull
    public final View topBottomLineView;

    @NonNull
    public final LinearLayout unlockLayout;

    @NonNull
    public final ImageView unlockIconImage;

    @NonNull
    public final TextView unlockTitleText;

    @NonNull
    public final TextView unlockPriceText;

    @NonNull
    public final TextView unlockBalanceText;

    @NonNull
    public final TextView unlockCoinsText;

    @NonNull
    public final TextView unlockBonusText;

    @NonNull
    public final TextView unlockDescText;

    @NonNull
    public final TextView unlockTipsText;

    @NonNull
    public final TextView autoUnlockText;

    @NonNull
    public final CheckBox autoUnlockCheckBox;

    @NonNull
    public final LinearLayout autoUnlockLayout;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final ConstraintLayout unlockButtonLayout;

    @NonNull
    public final TextView unlockButtonText;

    @NonNull
    public final TextView unlockButtonSubText;

    @NonNull
    public final TextView vipTitleText;

    @NonNull
    public final TextView vipPriceText;

    @NonNull
    public final TextView vipTipsText;

    @NonNull
    public final LinearLayout vipLayout;

    @NonNull
    public final TextView rechargeTitleText;

    @NonNull
    public final ImageView rechargeIconImage;

    @NonNull
    public final RelativeLayout rechargeLayout;

    @NonNull
    public final RelativeLayout rechargeMoreLayout;

    @NonNull
    public final LinearLayout rechargeContentLayout;

    @NonNull
    public final TextView rechargeTipsText;

    @NonNull
    public final ImageView rechargeArrowImage;

    @NonNull
    public final View rechargeDivider;

    @NonNull
    public final RecyclerView rechargeRecyclerView;

    @NonNull
    public final RecyclerView optionRecyclerView;

    @NonNull
    public final TextView bannerTitleText;

    @NonNull
    public final ImageView bannerIconImage;

    @NonNull
    public final TextView bannerTipsText;

    @NonNull
    public final ImageView bannerArrowImage;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final BannerViewPager bannerViewPager;

    @NonNull
    public final GoldVipView goldVipView;

    /**
     * Stores each argument unchanged. Callers other than inflate must keep the argument order,
     * since many neighbouring parameters share a type and a swap still compiles.
     */
    public LayoutUnlockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout topLayout, @NonNull LinearLayout topContentLayout,
            @NonNull RecyclerView topRecyclerView, @NonNull TextView topTitleText, @NonNull View topDivider,
            @NonNull TextView topPriceText, @NonNull TextView topBalanceText, @NonNull TextView topDescText,
            @NonNull ImageView topCloseImage, @NonNull ImageView topIconImage, @NonNull ImageView topArrowImage,
            @NonNull TextView topTipsText, @NonNull View topLineView, @NonNull View topBottomLineView,
            @NonNull LinearLayout unlockLayout, @NonNull ImageView unlockIconImage,
            @NonNull TextView unlockTitleText, @NonNull TextView unlockPriceText,
            @NonNull TextView unlockBalanceText, @NonNull TextView unlockCoinsText,
            @NonNull TextView unlockBonusText, @NonNull TextView unlockDescText, @NonNull TextView unlockTipsText,
            @NonNull TextView autoUnlockText, @NonNull CheckBox autoUnlockCheckBox,
            @NonNull LinearLayout autoUnlockLayout, @NonNull LinearLayout balanceLayout,
            @NonNull LinearLayout priceLayout, @NonNull ConstraintLayout unlockButtonLayout,
            @NonNull TextView unlockButtonText, @NonNull TextView unlockButtonSubText,
            @NonNull TextView vipTitleText, @NonNull TextView vipPriceText, @NonNull TextView vipTipsText,
            @NonNull LinearLayout vipLayout, @NonNull TextView rechargeTitleText,
            @NonNull ImageView rechargeIconImage, @NonNull RelativeLayout rechargeLayout,
            @NonNull RelativeLayout rechargeMoreLayout, @NonNull LinearLayout rechargeContentLayout,
            @NonNull TextView rechargeTipsText, @NonNull ImageView rechargeArrowImage,
            @NonNull View rechargeDivider, @NonNull RecyclerView rechargeRecyclerView,
            @NonNull RecyclerView optionRecyclerView, @NonNull TextView bannerTitleText,
            @NonNull ImageView bannerIconImage, @NonNull TextView bannerTipsText,
            @NonNull ImageView bannerArrowImage, @NonNull RelativeLayout bannerLayout,
            @NonNull BannerViewPager bannerViewPager, @NonNull GoldVipView goldVipView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.topContentLayout = topContentLayout;
        this.topRecyclerView = topRecyclerView;
        this.topTitleText = topTitleText;
        this.topDivider = topDivider;
        this.topPriceText = topPriceText;
        this.topBalanceText = topBalanceText;
        this.topDescText = topDescText;
        this.topCloseImage = topCloseImage;
        this.topIconImage = topIconImage;
        this.topArrowImage = topArrowImage;
        this.topTipsText = topTipsText;
        this.topLineView = topLineView;
        this.topBottomLineView = topBottomLineView;
        this.unlockLayout = unlockLayout;
        this.unlockIconImage = unlockIconImage;
        this.unlockTitleText = unlockTitleText;
        this.unlockPriceText = unlockPriceText;
        this.unlockBalanceText = unlockBalanceText;
        this.unlockCoinsText = unlockCoinsText;
        this.unlockBonusText = unlockBonusText;
        this.unlockDescText = unlockDescText;
        this.unlockTipsText = unlockTipsText;
        this.autoUnlockText = autoUnlockText;
        this.autoUnlockCheckBox = autoUnlockCheckBox;
        this.autoUnlockLayout = autoUnlockLayout;
        this.balanceLayout = balanceLayout;
        this.priceLayout = priceLayout;
        this.unlockButtonLayout = unlockButtonLayout;
        this.unlockButtonText = unlockButtonText;
        this.unlockButtonSubText = unlockButtonSubText;
        this.vipTitleText = vipTitleText;
        this.vipPriceText = vipPriceText;
        this.vipTipsText = vipTipsText;
        this.vipLayout = vipLayout;
        this.rechargeTitleText = rechargeTitleText;
        this.rechargeIconImage = rechargeIconImage;
        this.rechargeLayout = rechargeLayout;
        this.rechargeMoreLayout = rechargeMoreLayout;
        this.rechargeContentLayout = rechargeContentLayout;
        this.rechargeTipsText = rechargeTipsText;
        this.rechargeArrowImage = rechargeArrowImage;
        this.rechargeDivider = rechargeDivider;
        this.rechargeRecyclerView = rechargeRecyclerView;
        this.optionRecyclerView = optionRecyclerView;
        this.bannerTitleText = bannerTitleText;
        this.bannerIconImage = bannerIconImage;
        this.bannerTipsText = bannerTipsText;
        this.bannerArrowImage = bannerArrowImage;
        this.bannerLayout = bannerLayout;
        this.bannerViewPager = bannerViewPager;
        this.goldVipView = goldVipView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout, adds it to parent, then binds every required child. If any required
     * view is absent, it throws instead of returning a partial binding.
     */
    @NonNull
    public static LayoutUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the call returns the inflated layout root rather than parent.
        // The layout is then attached by hand on the next line.
        View view = inflater.inflate(2131493315, parent, false);
        // Attaching here means the view is already in parent before any child lookup runs. So a
        // failed lookup below still leaves the view added to parent.
        parent.addView(view);
        // The layout root must be a LinearLayout, or this cast throws ClassCastException before
        // any child is bound.
        LinearLayout rootView = (LinearLayout) view;
        // id always holds the ID of the lookup about to run. When a lookup yields null, the error
        // message names that first missing view.
        int id = 2131298490;
        // Lookups run in a fixed order, and the first null result from ViewBindings.a ends the
        // chain at the throw below. For example, if topTitleText is absent, id still holds its ID
        // and the later lookups never run.
        LinearLayout topLayout = (LinearLayout) ViewBindings.a(2131298490, view);
        if (topLayout != null) {
            id = 2131298491;
            LinearLayout topContentLayout = (LinearLayout) ViewBindings.a(2131298491, view);
            if (topContentLayout != null) {
                id = 2131298492;
                RecyclerView topRecyclerView = (RecyclerView) ViewBindings.a(2131298492, view);
                if (topRecyclerView != null) {
                    id = 2131298493;
                    TextView topTitleText = (TextView) ViewBindings.a(2131298493, view);
                    if (topTitleText != null) {
                        id = 2131298494;
                        View topDivider = ViewBindings.a(2131298494, view);
                        if (topDivider != null) {
                            id = 2131298495;
                            TextView topPriceText = (TextView) ViewBindings.a(2131298495, view);
                            if (topPriceText != null) {
                                id = 2131298496;
                                TextView topBalanceText = (TextView) ViewBindings.a(2131298496, view);
                                if (topBalanceText != null) {
                                    id = 2131298497;
                                    TextView topDescText = (TextView) ViewBindings.a(2131298497, view);
                                    if (topDescText != null) {
                                        id = 2131298498;
                                        ImageView topCloseImage = (ImageView) ViewBindings.a(2131298498, view);
                                        if (topCloseImage != null) {
                                            id = 2131298499;
                                            ImageView topIconImage = (ImageView) ViewBindings.a(2131298499, view);
                                            if (topIconImage != null) {
                                                id = 2131298500;
                                                ImageView topArrowImage = (ImageView) ViewBindings.a(2131298500, view);
                                                if (topArrowImage != null) {
                                                    id = 2131298501;
                                                    TextView topTipsText = (TextView) ViewBindings.a(2131298501, view);
                                                    if (topTipsText != null) {
                                                        id = 2131298502;
                                                        View topLineView = ViewBindings.a(2131298502, view);
                                                        if (topLineView != null) {
                                                            id = 2131298503;
                                                            View topBottomLineView = ViewBindings.a(2131298503, view);
                                                            if (topBottomLineView != null) {
                                                                // IDs are not contiguous across groups, so each
                                                                // lookup must keep its own constant rather than be
                                                                // derived from the previous one.
                                                                id = 2131298916;
                                                                LinearLayout unlockLayout = (LinearLayout) ViewBindings.a(2131298916, view);
                                                                if (unlockLayout != null) {
                                                                    id = 2131298917;
                                                                    ImageView unlockIconImage = (ImageView) ViewBindings.a(2131298917, view);
                                                                    if (unlockIconImage != null) {
                                                                        id = 2131298918;
                                                                        TextView unlockTitleText = (TextView) ViewBindings.a(2131298918, view);
                                                                        if (unlockTitleText != null) {
                                                                            id = 2131298919;
                                                                            TextView unlockPriceText = (TextView) ViewBindings.a(2131298919, view);
                                                                            if (unlockPriceText != null) {
                                                                                id = 2131298920;
                                                                                TextView unlockBalanceText = (TextView) ViewBindings.a(2131298920, view);
                                                                                if (unlockBalanceText != null) {
                                                                                    id = 2131298921;
                                                                                    TextView unlockCoinsText = (TextView) ViewBindings.a(2131298921, view);
                                                                                    if (unlockCoinsText != null) {
                                                                                        id = 2131298922;
                                                                                        TextView unlockBonusText = (TextView) ViewBindings.a(2131298922, view);
                                                                                        if (unlockBonusText != null) {
                                                                                            id = 2131298923;
                                                                                            TextView unlockDescText = (TextView) ViewBindings.a(2131298923, view);
                                                                                            if (unlockDescText != null) {
                                                                                                id = 2131298924;
                                                                                                TextView unlockTipsText = (TextView) ViewBindings.a(2131298924, view);
                                                                                                if (unlockTipsText != null) {
                                                                                                id = 2131298925;
                                                                                                // This view must exist for binding to succeed, but
                                                                                                // it is only checked for presence and is not kept as
                                                                                                // a field.
                                                                                                if ((LinearLayout) ViewBindings.a(2131298925, view) != null) {
                                                                                                id = 2131298926;
                                                                                                TextView autoUnlockText = (TextView) ViewBindings.a(2131298926, view);
                                                                                                if (autoUnlockText != null) {
                                                                                                id = 2131298927;
                                                                                                CheckBox autoUnlockCheckBox = (CheckBox) ViewBindings.a(2131298927, view);
                                                                                                if (autoUnlockCheckBox != null) {
                                                                                                id = 2131298928;
                                                                                                LinearLayout autoUnlockLayout = (LinearLayout) ViewBindings.a(2131298928, view);
                                                                                                if (autoUnlockLayout != null) {
                                                                                                id = 2131298929;
                                                                                                LinearLayout balanceLayout = (LinearLayout) ViewBindings.a(2131298929, view);
                                                                                                if (balanceLayout != null) {
                                                                                                id = 2131298930;
                                                                                                LinearLayout priceLayout = (LinearLayout) ViewBindings.a(2131298930, view);
                                                                                                if (priceLayout != null) {
                                                                                                id = 2131298931;
                                                                                                // Presence-only check; the view is required but not
                                                                                                // stored.
                                                                                                if ((ImageView) ViewBindings.a(2131298931, view) != null) {
                                                                                                id = 2131298932;
                                                                                                // Presence-only check; the view is required but not
                                                                                                // stored.
                                                                                                if ((TextView) ViewBindings.a(2131298932, view) != null) {
                                                                                                id = 2131298933;
                                                                                                ConstraintLayout unlockButtonLayout = (ConstraintLayout) ViewBindings.a(2131298933, view);
                                                                                                if (unlockButtonLayout != null) {
                                                                                                id = 2131298934;
                                                                                                // Presence-only check; the view is required but not
                                                                                                // stored.
                                                                                                if ((ImageView) ViewBindings.a(2131298934, view) != null) {
                                                                                                id = 2131298935;
                                                                                                // Presence-only check; the view is required but not
                                                                                                // stored.
                                                                                                if ((TextView) ViewBindings.a(2131298935, view) != null) {
                                                                                                id = 2131298940;
                                                                                                TextView unlockButtonText = (TextView) ViewBindings.a(2131298940, view);
                                                                                                if (unlockButtonText != null) {
                                                                                                id = 2131298941;
                                                                                                TextView unlockButtonSubText = (TextView) ViewBindings.a(2131298941, view);
                                                                                                if (unlockButtonSubText != null) {
                                                                                                id = 2131298942;
                                                                                                // Presence-only check; the view is required but not
                                                                                                // stored.
                                                                                                if ((LinearLayout) ViewBindings.a(2131298942, view) != null) {
                                                                                                id = 2131298943;
                                                                                                TextView vipTitleText = (TextView) ViewBindings.a(2131298943, view);
                                                                                                if (vipTitleText != null) {
                                                                                                id = 2131298944;
                                                                                                TextView vipPriceText = (TextView) ViewBindings.a(2131298944, view);
                                                                                                if (vipPriceText != null) {
                                                                                                id = 2131298945;
                                                                                                TextView vipTipsText = (TextView) ViewBindings.a(2131298945, view);
                                                                                                if (vipTipsText != null) {
                                                                                                id = 2131298947;
                                                                                                LinearLayout vipLayout = (LinearLayout) ViewBindings.a(2131298947, view);
                                                                                                if (vipLayout != null) {
                                                                                                id = 2131298951;
                                                                                                TextView rechargeTitleText = (TextView) ViewBindings.a(2131298951, view);
                                                                                                if (rechargeTitleText != null) {
                                                                                                id = 2131298952;
                                                                                                ImageView rechargeIconImage = (ImageView) ViewBindings.a(2131298952, view);
                                                                                                if (rechargeIconImage != null) {
                                                                                                id = 2131298953;
                                                                                                RelativeLayout rechargeLayout = (RelativeLayout) ViewBindings.a(2131298953, view);
                                                                                                if (rechargeLayout != null) {
                                                                                                id = 2131298954;
                                                                                                RelativeLayout rechargeMoreLayout = (RelativeLayout) ViewBindings.a(2131298954, view);
                                                                                                if (rechargeMoreLayout != null) {
                                                                                                id = 2131298955;
                                                                                                LinearLayout rechargeContentLayout = (LinearLayout) ViewBindings.a(2131298955, view);
                                                                                                if (rechargeContentLayout != null) {
                                                                                                id = 2131298956;
                                                                                                TextView rechargeTipsText = (TextView) ViewBindings.a(2131298956, view);
                                                                                                if (rechargeTipsText != null) {
                                                                                                id = 2131298957;
                                                                                                ImageView rechargeArrowImage = (ImageView) ViewBindings.a(2131298957, view);
                                                                                                if (rechargeArrowImage != null) {
                                                                                                id = 2131298958;
                                                                                                View rechargeDivider = ViewBindings.a(2131298958, view);
                                                                                                if (rechargeDivider != null) {
                                                                                                id = 2131298959;
                                                                                                RecyclerView rechargeRecyclerView = (RecyclerView) ViewBindings.a(2131298959, view);
                                                                                                if (rechargeRecyclerView != null) {
                                                                                                id = 2131298961;
                                                                                                RecyclerView optionRecyclerView = (RecyclerView) ViewBindings.a(2131298961, view);
                                                                                                if (optionRecyclerView != null) {
                                                                                                id = 2131298962;
                                                                                                TextView bannerTitleText = (TextView) ViewBindings.a(2131298962, view);
                                                                                                if (bannerTitleText != null) {
                                                                                                id = 2131298973;
                                                                                                ImageView bannerIconImage = (ImageView) ViewBindings.a(2131298973, view);
                                                                                                if (bannerIconImage != null) {
                                                                                                id = 2131298974;
                                                                                                TextView bannerTipsText = (TextView) ViewBindings.a(2131298974, view);
                                                                                                if (bannerTipsText != null) {
                                                                                                id = 2131298975;
                                                                                                ImageView bannerArrowImage = (ImageView) ViewBindings.a(2131298975, view);
                                                                                                if (bannerArrowImage != null) {
                                                                                                id = 2131298976;
                                                                                                RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.a(2131298976, view);
                                                                                                if (bannerLayout != null) {
                                                                                                id = 2131298977;
                                                                                                BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.a(2131298977, view);
                                                                                                if (bannerViewPager != null) {
                                                                                                id = 2131298979;
                                                                                                GoldVipView goldVipView = (GoldVipView) ViewBindings.a(2131298979, view);
                                                                                                if (goldVipView != null) {
                                                                                                    // This is reached only when every lookup above
                                                                                                    // returned non-null. rootView goes in twice, so
                                                                                                    // rootLayout and rootView are the same object.
                                                                                                    return new LayoutUnlockBinding(rootView, rootView, topLayout, topContentLayout,
                                                                                                            topRecyclerView, topTitleText, topDivider, topPriceText, topBalanceText,
                                                                                                            topDescText, topCloseImage, topIconImage, topArrowImage, topTipsText,
                                                                                                            topLineView, topBottomLineView, unlockLayout, unlockIconImage,
                                                                                                            unlockTitleText, unlockPriceText, unlockBalanceText, unlockCoinsText,
                                                                                                            unlockBonusText, unlockDescText, unlockTipsText, autoUnlockText,
                                                                                                            autoUnlockCheckBox, autoUnlockLayout, balanceLayout, priceLayout,
                                                                                                            unlockButtonLayout, unlockButtonText, unlockButtonSubText, vipTitleText,
                                                                                                            vipPriceText, vipTipsText, vipLayout, rechargeTitleText, rechargeIconImage,
                                                                                                            rechargeLayout, rechargeMoreLayout, rechargeContentLayout, rechargeTipsText,
                                                                                                            rechargeArrowImage, rechargeDivider, rechargeRecyclerView, optionRecyclerView,
                                                                                                            bannerTitleText, bannerIconImage, bannerTipsText, bannerArrowImage,
                                                                                                            bannerLayout, bannerViewPager, goldVipView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the chain. id then holds the first ID whose lookup
        // returned null, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
