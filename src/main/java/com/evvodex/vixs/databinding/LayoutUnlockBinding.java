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
import com.evvodex.vixs.R;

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


    @NonNull
    public final View llContent;

    @NonNull
    public final View shortUnlockContentLl;

    @NonNull
    public final View shortUnlockContentLl2;

    @NonNull
    public final RecyclerView shortUnlockRechargeRv;

    @NonNull
    public final TextView shortUnlockTitle;

    @NonNull
    public final View shortUnlockTop;

    @NonNull
    public final TextView shortUnlockVipTips1;

    @NonNull
    public final TextView shortUnlockVipTips2;

    @NonNull
    public final TextView shortUnlockVipTips3;

    @NonNull
    public final ImageView shortUnlockVipTipsIv1;

    @NonNull
    public final ImageView shortUnlockVipTipsIv2;

    @NonNull
    public final ImageView shortUnlockVipTipsIv3;

    @NonNull
    public final TextView shortUnlockVipTitle;

    @NonNull
    public final View shortUnlockVipTitleLine1;

    @NonNull
    public final View shortUnlockVipTitleLine2;

    @NonNull
    public final View unlockAdBtn;

    @NonNull
    public final ImageView unlockAdBtnIv;

    @NonNull
    public final TextView unlockAdBtnTv;

    @NonNull
    public final TextView unlockAdProgress;

    @NonNull
    public final TextView unlockBalance;

    @NonNull
    public final TextView unlockBalanceBonus;

    @NonNull
    public final TextView unlockBalanceBonusUnit;

    @NonNull
    public final TextView unlockBalanceCoin;

    @NonNull
    public final TextView unlockBalanceCoinUnit;

    @NonNull
    public final LinearLayout unlockBtn;

    @NonNull
    public final CheckBox unlockCheckbox;

    @NonNull
    public final View unlockContentLl;

    @NonNull
    public final View unlockContentLl2;

    @NonNull
    public final View unlockFreeBtn;

    @NonNull
    public final View unlockGift;

    @NonNull
    public final TextView unlockOrigin;

    @NonNull
    public final TextView unlockPrice;

    @NonNull
    public final TextView unlockPriceOff;

    @NonNull
    public final TextView unlockPriceTips;

    @NonNull
    public final TextView unlockPriceTitle;

    @NonNull
    public final View unlockRechargeBtn;

    @NonNull
    public final TextView unlockRechargeGo;

    @NonNull
    public final ImageView unlockRechargeGoIv;

    @NonNull
    public final View unlockRechargeItem;

    @NonNull
    public final View unlockRechargeItem1;

    @NonNull
    public final View unlockRechargeItem2;

    @NonNull
    public final TextView unlockRechargeItemTitle;

    @NonNull
    public final ImageView unlockRechargeIv;

    @NonNull
    public final View unlockRechargeLine;

    @NonNull
    public final RecyclerView unlockRechargePayRv;

    @NonNull
    public final RecyclerView unlockRechargeRv;

    @NonNull
    public final TextView unlockRechargeTv;

    @NonNull
    public final ImageView unlockShortTopIv;

    @NonNull
    public final TextView unlockTitle;

    @NonNull
    public final ImageView unlockTopIv;

    @NonNull
    public final View unlockTopLl;

    @NonNull
    public final View unlockVipBanner;

    @NonNull
    public final View unlockVipGold;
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
        this.llContent = rootView.findViewById(R.id.llContent);
        this.shortUnlockContentLl = rootView.findViewById(R.id.shortUnlockContentLl);
        this.shortUnlockContentLl2 = rootView.findViewById(R.id.shortUnlockContentLl2);
        this.shortUnlockRechargeRv = rootView.findViewById(R.id.shortUnlockRechargeRv);
        this.shortUnlockTitle = rootView.findViewById(R.id.shortUnlockTitle);
        this.shortUnlockTop = rootView.findViewById(R.id.shortUnlockTop);
        this.shortUnlockVipTips1 = rootView.findViewById(R.id.shortUnlockVipTips1);
        this.shortUnlockVipTips2 = rootView.findViewById(R.id.shortUnlockVipTips2);
        this.shortUnlockVipTips3 = rootView.findViewById(R.id.shortUnlockVipTips3);
        this.shortUnlockVipTipsIv1 = rootView.findViewById(R.id.shortUnlockVipTipsIv1);
        this.shortUnlockVipTipsIv2 = rootView.findViewById(R.id.shortUnlockVipTipsIv2);
        this.shortUnlockVipTipsIv3 = rootView.findViewById(R.id.shortUnlockVipTipsIv3);
        this.shortUnlockVipTitle = rootView.findViewById(R.id.shortUnlockVipTitle);
        this.shortUnlockVipTitleLine1 = rootView.findViewById(R.id.shortUnlockVipTitleLine1);
        this.shortUnlockVipTitleLine2 = rootView.findViewById(R.id.shortUnlockVipTitleLine2);
        this.unlockAdBtn = rootView.findViewById(R.id.unlockAdBtn);
        this.unlockAdBtnIv = rootView.findViewById(R.id.unlockAdBtnIv);
        this.unlockAdBtnTv = rootView.findViewById(R.id.unlockAdBtnTv);
        this.unlockAdProgress = rootView.findViewById(R.id.unlockAdProgress);
        this.unlockBalance = unlockBalanceText;
        this.unlockBalanceBonus = rootView.findViewById(R.id.unlockBalanceBonus);
        this.unlockBalanceBonusUnit = rootView.findViewById(R.id.unlockBalanceBonusUnit);
        this.unlockBalanceCoin = rootView.findViewById(R.id.unlockBalanceCoin);
        this.unlockBalanceCoinUnit = rootView.findViewById(R.id.unlockBalanceCoinUnit);
        this.unlockBtn = unlockLayout;
        this.unlockCheckbox = rootView.findViewById(R.id.unlockCheckbox);
        this.unlockContentLl = rootView.findViewById(R.id.unlockContentLl);
        this.unlockContentLl2 = rootView.findViewById(R.id.unlockContentLl2);
        this.unlockFreeBtn = rootView.findViewById(R.id.unlockFreeBtn);
        this.unlockGift = rootView.findViewById(R.id.unlockGift);
        this.unlockOrigin = rootView.findViewById(R.id.unlockOrigin);
        this.unlockPrice = unlockPriceText;
        this.unlockPriceOff = rootView.findViewById(R.id.unlockPriceOff);
        this.unlockPriceTips = rootView.findViewById(R.id.unlockPriceTips);
        this.unlockPriceTitle = rootView.findViewById(R.id.unlockPriceTitle);
        this.unlockRechargeBtn = rootView.findViewById(R.id.unlockRechargeBtn);
        this.unlockRechargeGo = rootView.findViewById(R.id.unlockRechargeGo);
        this.unlockRechargeGoIv = rootView.findViewById(R.id.unlockRechargeGoIv);
        this.unlockRechargeItem = rootView.findViewById(R.id.unlockRechargeItem);
        this.unlockRechargeItem1 = rootView.findViewById(R.id.unlockRechargeItem1);
        this.unlockRechargeItem2 = rootView.findViewById(R.id.unlockRechargeItem2);
        this.unlockRechargeItemTitle = rootView.findViewById(R.id.unlockRechargeItemTitle);
        this.unlockRechargeIv = rootView.findViewById(R.id.unlockRechargeIv);
        this.unlockRechargeLine = rootView.findViewById(R.id.unlockRechargeLine);
        this.unlockRechargePayRv = rootView.findViewById(R.id.unlockRechargePayRv);
        this.unlockRechargeRv = rootView.findViewById(R.id.unlockRechargeRv);
        this.unlockRechargeTv = rootView.findViewById(R.id.unlockRechargeTv);
        this.unlockShortTopIv = rootView.findViewById(R.id.unlockShortTopIv);
        this.unlockTitle = unlockTitleText;
        this.unlockTopIv = rootView.findViewById(R.id.unlockTopIv);
        this.unlockTopLl = rootView.findViewById(R.id.unlockTopLl);
        this.unlockVipBanner = rootView.findViewById(R.id.unlockVipBanner);
        this.unlockVipGold = rootView.findViewById(R.id.unlockVipGold);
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
        LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298490);
        if (topLayout != null) {
            id = 2131298491;
            LinearLayout topContentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298491);
            if (topContentLayout != null) {
                id = 2131298492;
                RecyclerView topRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131298492);
                if (topRecyclerView != null) {
                    id = 2131298493;
                    TextView topTitleText = (TextView) ViewBindings.findChildViewById(view, 2131298493);
                    if (topTitleText != null) {
                        id = 2131298494;
                        View topDivider = ViewBindings.findChildViewById(view, 2131298494);
                        if (topDivider != null) {
                            id = 2131298495;
                            TextView topPriceText = (TextView) ViewBindings.findChildViewById(view, 2131298495);
                            if (topPriceText != null) {
                                id = 2131298496;
                                TextView topBalanceText = (TextView) ViewBindings.findChildViewById(view, 2131298496);
                                if (topBalanceText != null) {
                                    id = 2131298497;
                                    TextView topDescText = (TextView) ViewBindings.findChildViewById(view, 2131298497);
                                    if (topDescText != null) {
                                        id = 2131298498;
                                        ImageView topCloseImage = (ImageView) ViewBindings.findChildViewById(view, 2131298498);
                                        if (topCloseImage != null) {
                                            id = 2131298499;
                                            ImageView topIconImage = (ImageView) ViewBindings.findChildViewById(view, 2131298499);
                                            if (topIconImage != null) {
                                                id = 2131298500;
                                                ImageView topArrowImage = (ImageView) ViewBindings.findChildViewById(view, 2131298500);
                                                if (topArrowImage != null) {
                                                    id = 2131298501;
                                                    TextView topTipsText = (TextView) ViewBindings.findChildViewById(view, 2131298501);
                                                    if (topTipsText != null) {
                                                        id = 2131298502;
                                                        View topLineView = ViewBindings.findChildViewById(view, 2131298502);
                                                        if (topLineView != null) {
                                                            id = 2131298503;
                                                            View topBottomLineView = ViewBindings.findChildViewById(view, 2131298503);
                                                            if (topBottomLineView != null) {
                                                                // IDs are not contiguous across groups, so each
                                                                // lookup must keep its own constant rather than be
                                                                // derived from the previous one.
                                                                id = 2131298916;
                                                                LinearLayout unlockLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298916);
                                                                if (unlockLayout != null) {
                                                                    id = 2131298917;
                                                                    ImageView unlockIconImage = (ImageView) ViewBindings.findChildViewById(view, 2131298917);
                                                                    if (unlockIconImage != null) {
                                                                        id = 2131298918;
                                                                        TextView unlockTitleText = (TextView) ViewBindings.findChildViewById(view, 2131298918);
                                                                        if (unlockTitleText != null) {
                                                                            id = 2131298919;
                                                                            TextView unlockPriceText = (TextView) ViewBindings.findChildViewById(view, 2131298919);
                                                                            if (unlockPriceText != null) {
                                                                                id = 2131298920;
                                                                                TextView unlockBalanceText = (TextView) ViewBindings.findChildViewById(view, 2131298920);
                                                                                if (unlockBalanceText != null) {
                                                                                    id = 2131298921;
                                                                                    TextView unlockCoinsText = (TextView) ViewBindings.findChildViewById(view, 2131298921);
                                                                                    if (unlockCoinsText != null) {
                                                                                        id = 2131298922;
                                                                                        TextView unlockBonusText = (TextView) ViewBindings.findChildViewById(view, 2131298922);
                                                                                        if (unlockBonusText != null) {
                                                                                            id = 2131298923;
                                                                                            TextView unlockDescText = (TextView) ViewBindings.findChildViewById(view, 2131298923);
                                                                                            if (unlockDescText != null) {
                                                                                                id = 2131298924;
                                                                                                TextView unlockTipsText = (TextView) ViewBindings.findChildViewById(view, 2131298924);
                                                                                                if (unlockTipsText != null) {
                                                                                                id = 2131298925;
                                                                                                // This view must exist for binding to succeed, but
                                                                                                // it is only checked for presence and is not kept as
                                                                                                // a field.
                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131298925) != null) {
                                                                                                id = 2131298926;
                                                                                                TextView autoUnlockText = (TextView) ViewBindings.findChildViewById(view, 2131298926);
                                                                                                if (autoUnlockText != null) {
                                                                                                id = 2131298927;
                                                                                                CheckBox autoUnlockCheckBox = (CheckBox) ViewBindings.findChildViewById(view, 2131298927);
                                                                                                if (autoUnlockCheckBox != null) {
                                                                                                id = 2131298928;
                                                                                                LinearLayout autoUnlockLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298928);
                                                                                                if (autoUnlockLayout != null) {
                                                                                                id = 2131298929;
                                                                                                LinearLayout balanceLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298929);
                                                                                                if (balanceLayout != null) {
                                                                                                id = 2131298930;
                                                                                                LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298930);
                                                                                                if (priceLayout != null) {
                                                                                                id = 2131298931;
                                                                                                // Presence-only check; the view is required but not
                                                                                                // stored.
                                                                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131298931) != null) {
                                                                                                id = 2131298932;
                                                                                                // Presence-only check; the view is required but not
                                                                                                // stored.
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131298932) != null) {
                                                                                                id = 2131298933;
                                                                                                ConstraintLayout unlockButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131298933);
                                                                                                if (unlockButtonLayout != null) {
                                                                                                id = 2131298934;
                                                                                                // Presence-only check; the view is required but not
                                                                                                // stored.
                                                                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131298934) != null) {
                                                                                                id = 2131298935;
                                                                                                // Presence-only check; the view is required but not
                                                                                                // stored.
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131298935) != null) {
                                                                                                id = 2131298940;
                                                                                                TextView unlockButtonText = (TextView) ViewBindings.findChildViewById(view, 2131298940);
                                                                                                if (unlockButtonText != null) {
                                                                                                id = 2131298941;
                                                                                                TextView unlockButtonSubText = (TextView) ViewBindings.findChildViewById(view, 2131298941);
                                                                                                if (unlockButtonSubText != null) {
                                                                                                id = 2131298942;
                                                                                                // Presence-only check; the view is required but not
                                                                                                // stored.
                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131298942) != null) {
                                                                                                id = 2131298943;
                                                                                                TextView vipTitleText = (TextView) ViewBindings.findChildViewById(view, 2131298943);
                                                                                                if (vipTitleText != null) {
                                                                                                id = 2131298944;
                                                                                                TextView vipPriceText = (TextView) ViewBindings.findChildViewById(view, 2131298944);
                                                                                                if (vipPriceText != null) {
                                                                                                id = 2131298945;
                                                                                                TextView vipTipsText = (TextView) ViewBindings.findChildViewById(view, 2131298945);
                                                                                                if (vipTipsText != null) {
                                                                                                id = 2131298947;
                                                                                                LinearLayout vipLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298947);
                                                                                                if (vipLayout != null) {
                                                                                                id = 2131298951;
                                                                                                TextView rechargeTitleText = (TextView) ViewBindings.findChildViewById(view, 2131298951);
                                                                                                if (rechargeTitleText != null) {
                                                                                                id = 2131298952;
                                                                                                ImageView rechargeIconImage = (ImageView) ViewBindings.findChildViewById(view, 2131298952);
                                                                                                if (rechargeIconImage != null) {
                                                                                                id = 2131298953;
                                                                                                RelativeLayout rechargeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131298953);
                                                                                                if (rechargeLayout != null) {
                                                                                                id = 2131298954;
                                                                                                RelativeLayout rechargeMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131298954);
                                                                                                if (rechargeMoreLayout != null) {
                                                                                                id = 2131298955;
                                                                                                LinearLayout rechargeContentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298955);
                                                                                                if (rechargeContentLayout != null) {
                                                                                                id = 2131298956;
                                                                                                TextView rechargeTipsText = (TextView) ViewBindings.findChildViewById(view, 2131298956);
                                                                                                if (rechargeTipsText != null) {
                                                                                                id = 2131298957;
                                                                                                ImageView rechargeArrowImage = (ImageView) ViewBindings.findChildViewById(view, 2131298957);
                                                                                                if (rechargeArrowImage != null) {
                                                                                                id = 2131298958;
                                                                                                View rechargeDivider = ViewBindings.findChildViewById(view, 2131298958);
                                                                                                if (rechargeDivider != null) {
                                                                                                id = 2131298959;
                                                                                                RecyclerView rechargeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131298959);
                                                                                                if (rechargeRecyclerView != null) {
                                                                                                id = 2131298961;
                                                                                                RecyclerView optionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131298961);
                                                                                                if (optionRecyclerView != null) {
                                                                                                id = 2131298962;
                                                                                                TextView bannerTitleText = (TextView) ViewBindings.findChildViewById(view, 2131298962);
                                                                                                if (bannerTitleText != null) {
                                                                                                id = 2131298973;
                                                                                                ImageView bannerIconImage = (ImageView) ViewBindings.findChildViewById(view, 2131298973);
                                                                                                if (bannerIconImage != null) {
                                                                                                id = 2131298974;
                                                                                                TextView bannerTipsText = (TextView) ViewBindings.findChildViewById(view, 2131298974);
                                                                                                if (bannerTipsText != null) {
                                                                                                id = 2131298975;
                                                                                                ImageView bannerArrowImage = (ImageView) ViewBindings.findChildViewById(view, 2131298975);
                                                                                                if (bannerArrowImage != null) {
                                                                                                id = 2131298976;
                                                                                                RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131298976);
                                                                                                if (bannerLayout != null) {
                                                                                                id = 2131298977;
                                                                                                BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(view, 2131298977);
                                                                                                if (bannerViewPager != null) {
                                                                                                id = 2131298979;
                                                                                                GoldVipView goldVipView = (GoldVipView) ViewBindings.findChildViewById(view, 2131298979);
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

    @NonNull
    public static LayoutUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUnlockBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.topLayout2;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.topContentLayout;
            LinearLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (topContentLayout == null) {
                break missingId;
            }

            id = R.id.topRecyclerView;
            RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topRecyclerView == null) {
                break missingId;
            }

            id = R.id.topTitleText;
            TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
            if (topTitleText == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.topPriceText;
            TextView topPriceText = ViewBindings.findChildViewById(rootView, id);
            if (topPriceText == null) {
                break missingId;
            }

            id = R.id.topBalanceText;
            TextView topBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (topBalanceText == null) {
                break missingId;
            }

            id = R.id.topDescText;
            TextView topDescText = ViewBindings.findChildViewById(rootView, id);
            if (topDescText == null) {
                break missingId;
            }

            id = R.id.topCloseImage;
            ImageView topCloseImage = ViewBindings.findChildViewById(rootView, id);
            if (topCloseImage == null) {
                break missingId;
            }

            id = R.id.topIconImage;
            ImageView topIconImage = ViewBindings.findChildViewById(rootView, id);
            if (topIconImage == null) {
                break missingId;
            }

            id = R.id.topArrowImage;
            ImageView topArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (topArrowImage == null) {
                break missingId;
            }

            id = R.id.topTipsText;
            TextView topTipsText = ViewBindings.findChildViewById(rootView, id);
            if (topTipsText == null) {
                break missingId;
            }

            id = R.id.topLineView;
            View topLineView = ViewBindings.findChildViewById(rootView, id);
            if (topLineView == null) {
                break missingId;
            }

            id = R.id.topBottomLineView;
            View topBottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (topBottomLineView == null) {
                break missingId;
            }

            id = R.id.unlockLayout;
            LinearLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
            if (unlockLayout == null) {
                break missingId;
            }

            id = R.id.unlockIconImage;
            ImageView unlockIconImage = ViewBindings.findChildViewById(rootView, id);
            if (unlockIconImage == null) {
                break missingId;
            }

            id = R.id.unlockTitleText;
            TextView unlockTitleText = ViewBindings.findChildViewById(rootView, id);
            if (unlockTitleText == null) {
                break missingId;
            }

            id = R.id.unlockPriceText;
            TextView unlockPriceText = ViewBindings.findChildViewById(rootView, id);
            if (unlockPriceText == null) {
                break missingId;
            }

            id = R.id.unlockBalanceText;
            TextView unlockBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (unlockBalanceText == null) {
                break missingId;
            }

            id = R.id.unlockCoinsText;
            TextView unlockCoinsText = ViewBindings.findChildViewById(rootView, id);
            if (unlockCoinsText == null) {
                break missingId;
            }

            id = R.id.unlockBonusText;
            TextView unlockBonusText = ViewBindings.findChildViewById(rootView, id);
            if (unlockBonusText == null) {
                break missingId;
            }

            id = R.id.unlockDescText;
            TextView unlockDescText = ViewBindings.findChildViewById(rootView, id);
            if (unlockDescText == null) {
                break missingId;
            }

            id = R.id.unlockTipsText;
            TextView unlockTipsText = ViewBindings.findChildViewById(rootView, id);
            if (unlockTipsText == null) {
                break missingId;
            }

            id = R.id.autoUnlockText;
            TextView autoUnlockText = ViewBindings.findChildViewById(rootView, id);
            if (autoUnlockText == null) {
                break missingId;
            }

            id = R.id.autoUnlockCheckBox;
            CheckBox autoUnlockCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (autoUnlockCheckBox == null) {
                break missingId;
            }

            id = R.id.autoUnlockLayout;
            LinearLayout autoUnlockLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoUnlockLayout == null) {
                break missingId;
            }

            id = R.id.balanceLayout;
            LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (balanceLayout == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.unlockButtonLayout;
            ConstraintLayout unlockButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (unlockButtonLayout == null) {
                break missingId;
            }

            id = R.id.unlockButtonText;
            TextView unlockButtonText = ViewBindings.findChildViewById(rootView, id);
            if (unlockButtonText == null) {
                break missingId;
            }

            id = R.id.unlockButtonSubText;
            TextView unlockButtonSubText = ViewBindings.findChildViewById(rootView, id);
            if (unlockButtonSubText == null) {
                break missingId;
            }

            id = R.id.vipTitleText;
            TextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
            if (vipTitleText == null) {
                break missingId;
            }

            id = R.id.vipPriceText;
            TextView vipPriceText = ViewBindings.findChildViewById(rootView, id);
            if (vipPriceText == null) {
                break missingId;
            }

            id = R.id.vipTipsText;
            TextView vipTipsText = ViewBindings.findChildViewById(rootView, id);
            if (vipTipsText == null) {
                break missingId;
            }

            id = R.id.vipLayout;
            LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipLayout == null) {
                break missingId;
            }

            id = R.id.rechargeTitleText;
            TextView rechargeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (rechargeTitleText == null) {
                break missingId;
            }

            id = R.id.rechargeIconImage;
            ImageView rechargeIconImage = ViewBindings.findChildViewById(rootView, id);
            if (rechargeIconImage == null) {
                break missingId;
            }

            id = R.id.rechargeLayout;
            RelativeLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
            if (rechargeLayout == null) {
                break missingId;
            }

            id = R.id.rechargeMoreLayout;
            RelativeLayout rechargeMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (rechargeMoreLayout == null) {
                break missingId;
            }

            id = R.id.rechargeContentLayout;
            LinearLayout rechargeContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (rechargeContentLayout == null) {
                break missingId;
            }

            id = R.id.rechargeTipsText;
            TextView rechargeTipsText = ViewBindings.findChildViewById(rootView, id);
            if (rechargeTipsText == null) {
                break missingId;
            }

            id = R.id.rechargeArrowImage;
            ImageView rechargeArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (rechargeArrowImage == null) {
                break missingId;
            }

            id = R.id.rechargeDivider;
            View rechargeDivider = ViewBindings.findChildViewById(rootView, id);
            if (rechargeDivider == null) {
                break missingId;
            }

            id = R.id.rechargeRecyclerView;
            RecyclerView rechargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rechargeRecyclerView == null) {
                break missingId;
            }

            id = R.id.optionRecyclerView;
            RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (optionRecyclerView == null) {
                break missingId;
            }

            id = R.id.bannerTitleText;
            TextView bannerTitleText = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitleText == null) {
                break missingId;
            }

            id = R.id.bannerIconImage;
            ImageView bannerIconImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerIconImage == null) {
                break missingId;
            }

            id = R.id.bannerTipsText;
            TextView bannerTipsText = ViewBindings.findChildViewById(rootView, id);
            if (bannerTipsText == null) {
                break missingId;
            }

            id = R.id.bannerArrowImage;
            ImageView bannerArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerArrowImage == null) {
                break missingId;
            }

            id = R.id.bannerLayout;
            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.bannerViewPager;
            BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            id = R.id.goldVipView;
            GoldVipView goldVipView = ViewBindings.findChildViewById(rootView, id);
            if (goldVipView == null) {
                break missingId;
            }
            return new LayoutUnlockBinding((LinearLayout) rootView, rootLayout, topLayout, topContentLayout, topRecyclerView, topTitleText, topDivider, topPriceText, topBalanceText, topDescText, topCloseImage, topIconImage, topArrowImage, topTipsText, topLineView, topBottomLineView, unlockLayout, unlockIconImage, unlockTitleText, unlockPriceText, unlockBalanceText, unlockCoinsText, unlockBonusText, unlockDescText, unlockTipsText, autoUnlockText, autoUnlockCheckBox, autoUnlockLayout, balanceLayout, priceLayout, unlockButtonLayout, unlockButtonText, unlockButtonSubText, vipTitleText, vipPriceText, vipTipsText, vipLayout, rechargeTitleText, rechargeIconImage, rechargeLayout, rechargeMoreLayout, rechargeContentLayout, rechargeTipsText, rechargeArrowImage, rechargeDivider, rechargeRecyclerView, optionRecyclerView, bannerTitleText, bannerIconImage, bannerTipsText, bannerArrowImage, bannerLayout, bannerViewPager, goldVipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
