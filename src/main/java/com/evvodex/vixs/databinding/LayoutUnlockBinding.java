/*
 * Binds the layout_unlock layout, a LinearLayout tree holding dozens of required views in top,
 * unlock, auto-unlock, price, VIP, recharge and banner groups, plus many views fetched without
 * checks. There are two build paths. bind checks each required id in a flat sequence of early
 * exits, while the two-argument inflate first attaches the view to parent and then checks a
 * somewhat different id set through deeply nested ifs. Both end in the same public constructor,
 * which stores the checked views, looks up the remaining ids with findViewById and points four
 * alias fields at views it already stored.
 */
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
 * Fields fall into two kinds: views passed to the constructor, which both build paths verify
 * before calling it, and views the constructor resolves itself from rootView, which neither path
 * verifies.
 */
public final class LayoutUnlockBinding implements ViewBinding {

    /**
     * The inflated root, cast to LinearLayout by both build paths and returned by getRoot. A root
     * of another type makes construction fail with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Through bind this is a separate descendant with id rootLayout, since findChildViewById never
     * matches the root itself. Through the two-argument inflate it is the root, the same object as
     * rootView.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Looked up under R.id.topLayout2 in both build paths, not under an id named topLayout.
     * Renaming either the field or the id means the lookups must be changed to match.
     */
    @NonNull
    public final LinearLayout topLayout;

    /**
     * topContentLayout through topBottomLineView are the rest of the top group. Each one is
     * required, so after either build path succeeds none of them is null.
     */
    @NonNull
    public final LinearLayout topContentLayout;

    /**
     * No adapter or layout manager is attached in this class, so whoever uses the binding must set
     * both before the list can lay out items.
     */
    @NonNull
    public final RecyclerView topRecyclerView;

    @NonNull
    public final TextView topTitleText;

    /**
     * Typed as plain View, so any widget carrying the topDivider id passes the check. The same
     * holds for topLineView, topBottomLineView and rechargeDivider.
     */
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

    /**
     * The same object is also exposed as unlockBtn, so listeners or state set through either name
     * affect one view.
     */
    @NonNull
    public final LinearLayout unlockLayout;

    @NonNull
    public final ImageView unlockIconImage;

    /**
     * Also reachable as unlockTitle; both fields hold the same TextView.
     */
    @NonNull
    public final TextView unlockTitleText;

    /**
     * Also reachable as unlockPrice.
     */
    @NonNull
    public final TextView unlockPriceText;

    /**
     * Also reachable as unlockBalance. It is a different view from unlockBalanceCoin and
     * unlockBalanceBonus, which are looked up separately by id.
     */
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

    /**
     * autoUnlockText, autoUnlockCheckBox and autoUnlockLayout are checked in that order by both
     * paths. This checkbox is a different view from unlockCheckbox further down, which is found by
     * its own id.
     */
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

    /**
     * The only required ConstraintLayout. A view of another type under this id fails the typed
     * assignment in bind, or the cast in the two-argument inflate, with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout unlockButtonLayout;

    @NonNull
    public final TextView unlockButtonText;

    @NonNull
    public final TextView unlockButtonSubText;

    /**
     * vipTitleText, vipPriceText, vipTipsText and vipLayout are checked in this order. The
     * two-argument inflate also requires a LinearLayout under view_0a7e just before them, which
     * bind does not check.
     */
    @NonNull
    public final TextView vipTitleText;

    @NonNull
    public final TextView vipPriceText;

    @NonNull
    public final TextView vipTipsText;

    @NonNull
    public final LinearLayout vipLayout;

    /**
     * rechargeTitleText through rechargeRecyclerView are checked in declaration order.
     * rechargeLayout and rechargeMoreLayout are the only RelativeLayouts apart from bannerLayout.
     */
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

    /**
     * Checked right after rechargeRecyclerView and before the banner views. Like the other lists,
     * it gets no adapter here.
     */
    @NonNull
    public final RecyclerView optionRecyclerView;

    /**
     * bannerTitleText through bannerViewPager are checked in declaration order by both paths.
     */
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

    /**
     * A BannerViewPager from the com.zhpan.bannerview library. The layout must declare that class,
     * or a subclass, under this id, or the typed lookup throws ClassCastException.
     */
    @NonNull
    public final BannerViewPager bannerViewPager;

    /**
     * The last required view in both paths, so a failure message naming goldVipView means every
     * earlier required view was found.
     */
    @NonNull
    public final GoldVipView goldVipView;


    /**
     * From here on, fields are not constructor arguments: the constructor resolves them with
     * findViewById on rootView. Neither build path checks these ids, so construction succeeds
     * without them, and a field is null when neither rootView nor any descendant carries its id.
     */
    @NonNull
    public final View llContent;

    /**
     * shortUnlockContentLl and shortUnlockContentLl2 are held as plain View, so any widget type
     * under those ids is accepted. Typed fields such as shortUnlockRechargeRv need the matching
     * class.
     */
    @NonNull
    public final View shortUnlockContentLl;

    @NonNull
    public final View shortUnlockContentLl2;

    /**
     * Assigned from the generic findViewById, whose return type is inferred as RecyclerView. A
     * view of another class under this id throws ClassCastException in the constructor.
     */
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

    /**
     * unlockAdBtn is a plain View while unlockAdBtnIv, unlockAdBtnTv and unlockAdProgress are
     * typed. Each is looked up from rootView, not from within unlockAdBtn, so a matching id
     * anywhere in the tree is picked up.
     */
    @NonNull
    public final View unlockAdBtn;

    @NonNull
    public final ImageView unlockAdBtnIv;

    @NonNull
    public final TextView unlockAdBtnTv;

    @NonNull
    public final TextView unlockAdProgress;

    /**
     * Not looked up by id: the constructor assigns it the unlockBalanceText argument, so unlike
     * its neighbours it is never null after either build path.
     */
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

    /**
     * Assigned the unlockLayout argument rather than found by id, which is why it shares that
     * field's LinearLayout type.
     */
    @NonNull
    public final LinearLayout unlockBtn;

    /**
     * Found by the id unlockCheckbox with a lowercase b. It is not autoUnlockCheckBox, which is a
     * required argument.
     */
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

    /**
     * Alias assigned the unlockPriceText argument. unlockPriceOff, unlockPriceTips and
     * unlockPriceTitle beside it are separate lookups by id.
     */
    @NonNull
    public final TextView unlockPrice;

    @NonNull
    public final TextView unlockPriceOff;

    @NonNull
    public final TextView unlockPriceTips;

    @NonNull
    public final TextView unlockPriceTitle;

    /**
     * Every unlockRecharge field is resolved by id. unlockRechargeBtn and the three
     * unlockRechargeItem views are plain View, and unlockRechargeItem1 and unlockRechargeItem2 use
     * ids separate from unlockRechargeItem.
     */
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

    /**
     * Two more lists looked up by id, distinct from the required rechargeRecyclerView. Neither
     * gets an adapter here.
     */
    @NonNull
    public final RecyclerView unlockRechargePayRv;

    @NonNull
    public final RecyclerView unlockRechargeRv;

    @NonNull
    public final TextView unlockRechargeTv;

    @NonNull
    public final ImageView unlockShortTopIv;

    /**
     * Alias of the unlockTitleText argument, so unlike unlockTopIv and the other lookups nearby,
     * it is never null after either build path.
     */
    @NonNull
    public final TextView unlockTitle;

    @NonNull
    public final ImageView unlockTopIv;

    @NonNull
    public final View unlockTopLl;

    /**
     * unlockVipBanner and unlockVipGold are plain View lookups by id, separate from the required
     * bannerLayout and goldVipView fields.
     */
    @NonNull
    public final View unlockVipBanner;

    @NonNull
    public final View unlockVipGold;
    /**
     * Takes the required views positionally, in the same order both build paths check them. Many
     * neighbouring parameters share a type, so swapping two TextView arguments still compiles and
     * binds the wrong views. After storing them it resolves the remaining fields from rootView, so
     * rootView must already hold the full inflated tree when this is called.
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
        // Plain copies of the arguments. Their order does not matter, because none of them reads
        // another field.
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
        // findViewById checks rootView itself, then its descendants, and returns the first match.
        // If an id appears twice, only one of the views is reachable through this binding.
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
        // These four assignments reuse arguments instead of looking up ids. unlockBalance,
        // unlockBtn, unlockPrice and unlockTitle refer to the same objects as unlockBalanceText,
        // unlockLayout, unlockPriceText and unlockTitleText.
        this.unlockBalance = unlockBalanceText;
        this.unlockBalanceBonus = rootView.findViewById(R.id.unlockBalanceBonus);
        this.unlockBalanceBonusUnit = rootView.findViewById(R.id.unlockBalanceBonusUnit);
        this.unlockBalanceCoin = rootView.findViewById(R.id.unlockBalanceCoin);
        this.unlockBalanceCoinUnit = rootView.findViewById(R.id.unlockBalanceCoinUnit);
        // unlockLayout is already a LinearLayout, which matches unlockBtn's declared type without
        // a cast.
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

    /**
     * Returns rootView, the top of the inflated tree. It equals rootLayout only on the
     * two-argument inflate path.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Differs from the three-argument overload in three ways. It always adds the new view to
     * parent before any check, so parent must be non-null. It takes the root itself as rootLayout
     * instead of requiring a rootLayout descendant. It also requires the ids view_0a6d, view_0a73,
     * view_0a74, view_0a76, view_0a77 and view_0a7e, whose views it only tests for presence.
     */
    @NonNull
    public static LayoutUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflated with attachToRoot false so the root gets layout params generated from parent,
        // then added without condition. If a required view is missing, the exception below is
        // thrown with the view already a child of parent.
        View view = inflater.inflate(R.layout.layout_unlock, parent, false);
        parent.addView(view);
        // The cast happens before any lookup, so a root that is not a LinearLayout fails here with
        // ClassCastException before any id is checked.
        LinearLayout rootView = (LinearLayout) view;
        // id is updated before every lookup and read only on failure, so once the nesting unwinds
        // it names the first view that was missing.
        int id = R.id.topLayout2;
        // Each if guards the next lookup, so the checks run strictly in order and stop at the
        // first null. Control reaches the return at the innermost level only when all pass.
        LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.topLayout2);
        if (topLayout != null) {
            id = R.id.topContentLayout;
            // The explicit casts are to each local's declared type. If the view under an id has
            // another class, the cast throws ClassCastException instead of the missing-id message.
            LinearLayout topContentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.topContentLayout);
            if (topContentLayout != null) {
                id = R.id.topRecyclerView;
                RecyclerView topRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.topRecyclerView);
                // Example: if topRecyclerView is missing, id was just set to R.id.topRecyclerView.
                // This if fails, every outer if ends, and the throw below reports topRecyclerView
                // even though topLayout2 and topContentLayout were found.
                if (topRecyclerView != null) {
                    id = R.id.topTitleText;
                    TextView topTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.topTitleText);
                    if (topTitleText != null) {
                        id = R.id.topDivider;
                        View topDivider = ViewBindings.findChildViewById(view, R.id.topDivider);
                        if (topDivider != null) {
                            id = R.id.topPriceText;
                            TextView topPriceText = (TextView) ViewBindings.findChildViewById(view, R.id.topPriceText);
                            if (topPriceText != null) {
                                id = R.id.topBalanceText;
                                TextView topBalanceText = (TextView) ViewBindings.findChildViewById(view, R.id.topBalanceText);
                                if (topBalanceText != null) {
                                    id = R.id.topDescText;
                                    TextView topDescText = (TextView) ViewBindings.findChildViewById(view, R.id.topDescText);
                                    if (topDescText != null) {
                                        id = R.id.topCloseImage;
                                        ImageView topCloseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.topCloseImage);
                                        if (topCloseImage != null) {
                                            id = R.id.topIconImage;
                                            ImageView topIconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.topIconImage);
                                            if (topIconImage != null) {
                                                id = R.id.topArrowImage;
                                                ImageView topArrowImage = (ImageView) ViewBindings.findChildViewById(view, R.id.topArrowImage);
                                                if (topArrowImage != null) {
                                                    id = R.id.topTipsText;
                                                    TextView topTipsText = (TextView) ViewBindings.findChildViewById(view, R.id.topTipsText);
                                                    if (topTipsText != null) {
                                                        id = R.id.topLineView;
                                                        View topLineView = ViewBindings.findChildViewById(view, R.id.topLineView);
                                                        if (topLineView != null) {
                                                            id = R.id.topBottomLineView;
                                                            View topBottomLineView = ViewBindings.findChildViewById(view, R.id.topBottomLineView);
                                                            if (topBottomLineView != null) {
                                                                id = R.id.unlockLayout;
                                                                LinearLayout unlockLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.unlockLayout);
                                                                if (unlockLayout != null) {
                                                                    id = R.id.unlockIconImage;
                                                                    ImageView unlockIconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.unlockIconImage);
                                                                    if (unlockIconImage != null) {
                                                                        id = R.id.unlockTitleText;
                                                                        TextView unlockTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.unlockTitleText);
                                                                        if (unlockTitleText != null) {
                                                                            id = R.id.unlockPriceText;
                                                                            TextView unlockPriceText = (TextView) ViewBindings.findChildViewById(view, R.id.unlockPriceText);
                                                                            if (unlockPriceText != null) {
                                                                                id = R.id.unlockBalanceText;
                                                                                TextView unlockBalanceText = (TextView) ViewBindings.findChildViewById(view, R.id.unlockBalanceText);
                                                                                if (unlockBalanceText != null) {
                                                                                    id = R.id.unlockCoinsText;
                                                                                    TextView unlockCoinsText = (TextView) ViewBindings.findChildViewById(view, R.id.unlockCoinsText);
                                                                                    if (unlockCoinsText != null) {
                                                                                        id = R.id.unlockBonusText;
                                                                                        TextView unlockBonusText = (TextView) ViewBindings.findChildViewById(view, R.id.unlockBonusText);
                                                                                        if (unlockBonusText != null) {
                                                                                            id = R.id.unlockDescText;
                                                                                            TextView unlockDescText = (TextView) ViewBindings.findChildViewById(view, R.id.unlockDescText);
                                                                                            if (unlockDescText != null) {
                                                                                                id = R.id.unlockTipsText;
                                                                                                TextView unlockTipsText = (TextView) ViewBindings.findChildViewById(view, R.id.unlockTipsText);
                                                                                                if (unlockTipsText != null) {
                                                                                                // A presence check: a LinearLayout under view_0a6d
                                                                                                // must exist, but the found view is neither kept nor
                                                                                                // passed on. bind performs no such check, so a
                                                                                                // layout lacking this id binds through bind but
                                                                                                // fails here.
                                                                                                id = R.id.view_0a6d;
                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_0a6d) != null) {
                                                                                                id = R.id.autoUnlockText;
                                                                                                TextView autoUnlockText = (TextView) ViewBindings.findChildViewById(view, R.id.autoUnlockText);
                                                                                                if (autoUnlockText != null) {
                                                                                                id = R.id.autoUnlockCheckBox;
                                                                                                CheckBox autoUnlockCheckBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.autoUnlockCheckBox);
                                                                                                if (autoUnlockCheckBox != null) {
                                                                                                id = R.id.autoUnlockLayout;
                                                                                                LinearLayout autoUnlockLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.autoUnlockLayout);
                                                                                                if (autoUnlockLayout != null) {
                                                                                                id = R.id.balanceLayout;
                                                                                                LinearLayout balanceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.balanceLayout);
                                                                                                if (balanceLayout != null) {
                                                                                                id = R.id.priceLayout;
                                                                                                LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.priceLayout);
                                                                                                if (priceLayout != null) {
                                                                                                // Two more presence checks of the same kind, for an
                                                                                                // ImageView and a TextView. Their ids must exist
                                                                                                // even though nothing stores the views.
                                                                                                id = R.id.view_0a73;
                                                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.view_0a73) != null) {
                                                                                                id = R.id.view_0a74;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.view_0a74) != null) {
                                                                                                id = R.id.unlockButtonLayout;
                                                                                                ConstraintLayout unlockButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.unlockButtonLayout);
                                                                                                if (unlockButtonLayout != null) {
                                                                                                // The same kind of presence checks follows
                                                                                                // unlockButtonLayout: view_0a76 and view_0a77 are
                                                                                                // tested before unlockButtonText and
                                                                                                // unlockButtonSubText are fetched.
                                                                                                id = R.id.view_0a76;
                                                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.view_0a76) != null) {
                                                                                                id = R.id.view_0a77;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.view_0a77) != null) {
                                                                                                id = R.id.unlockButtonText;
                                                                                                TextView unlockButtonText = (TextView) ViewBindings.findChildViewById(view, R.id.unlockButtonText);
                                                                                                if (unlockButtonText != null) {
                                                                                                id = R.id.unlockButtonSubText;
                                                                                                TextView unlockButtonSubText = (TextView) ViewBindings.findChildViewById(view, R.id.unlockButtonSubText);
                                                                                                if (unlockButtonSubText != null) {
                                                                                                // The last presence-only check, placed before the
                                                                                                // VIP views. On failure the message names view_0a7e.
                                                                                                id = R.id.view_0a7e;
                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_0a7e) != null) {
                                                                                                id = R.id.vipTitleText;
                                                                                                TextView vipTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.vipTitleText);
                                                                                                if (vipTitleText != null) {
                                                                                                id = R.id.vipPriceText;
                                                                                                TextView vipPriceText = (TextView) ViewBindings.findChildViewById(view, R.id.vipPriceText);
                                                                                                if (vipPriceText != null) {
                                                                                                id = R.id.vipTipsText;
                                                                                                TextView vipTipsText = (TextView) ViewBindings.findChildViewById(view, R.id.vipTipsText);
                                                                                                if (vipTipsText != null) {
                                                                                                id = R.id.vipLayout;
                                                                                                LinearLayout vipLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vipLayout);
                                                                                                if (vipLayout != null) {
                                                                                                id = R.id.rechargeTitleText;
                                                                                                TextView rechargeTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.rechargeTitleText);
                                                                                                if (rechargeTitleText != null) {
                                                                                                id = R.id.rechargeIconImage;
                                                                                                ImageView rechargeIconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.rechargeIconImage);
                                                                                                if (rechargeIconImage != null) {
                                                                                                id = R.id.rechargeLayout;
                                                                                                RelativeLayout rechargeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rechargeLayout);
                                                                                                if (rechargeLayout != null) {
                                                                                                id = R.id.rechargeMoreLayout;
                                                                                                RelativeLayout rechargeMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rechargeMoreLayout);
                                                                                                if (rechargeMoreLayout != null) {
                                                                                                id = R.id.rechargeContentLayout;
                                                                                                LinearLayout rechargeContentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rechargeContentLayout);
                                                                                                if (rechargeContentLayout != null) {
                                                                                                id = R.id.rechargeTipsText;
                                                                                                TextView rechargeTipsText = (TextView) ViewBindings.findChildViewById(view, R.id.rechargeTipsText);
                                                                                                if (rechargeTipsText != null) {
                                                                                                id = R.id.rechargeArrowImage;
                                                                                                ImageView rechargeArrowImage = (ImageView) ViewBindings.findChildViewById(view, R.id.rechargeArrowImage);
                                                                                                if (rechargeArrowImage != null) {
                                                                                                id = R.id.rechargeDivider;
                                                                                                View rechargeDivider = ViewBindings.findChildViewById(view, R.id.rechargeDivider);
                                                                                                if (rechargeDivider != null) {
                                                                                                id = R.id.rechargeRecyclerView;
                                                                                                RecyclerView rechargeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rechargeRecyclerView);
                                                                                                if (rechargeRecyclerView != null) {
                                                                                                id = R.id.optionRecyclerView;
                                                                                                RecyclerView optionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.optionRecyclerView);
                                                                                                if (optionRecyclerView != null) {
                                                                                                id = R.id.bannerTitleText;
                                                                                                TextView bannerTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.bannerTitleText);
                                                                                                if (bannerTitleText != null) {
                                                                                                id = R.id.bannerIconImage;
                                                                                                ImageView bannerIconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.bannerIconImage);
                                                                                                if (bannerIconImage != null) {
                                                                                                id = R.id.bannerTipsText;
                                                                                                TextView bannerTipsText = (TextView) ViewBindings.findChildViewById(view, R.id.bannerTipsText);
                                                                                                if (bannerTipsText != null) {
                                                                                                id = R.id.bannerArrowImage;
                                                                                                ImageView bannerArrowImage = (ImageView) ViewBindings.findChildViewById(view, R.id.bannerArrowImage);
                                                                                                if (bannerArrowImage != null) {
                                                                                                id = R.id.bannerLayout;
                                                                                                RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bannerLayout);
                                                                                                if (bannerLayout != null) {
                                                                                                id = R.id.bannerViewPager;
                                                                                                BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(view, R.id.bannerViewPager);
                                                                                                if (bannerViewPager != null) {
                                                                                                // goldVipView is the last lookup. Reaching the
                                                                                                // return below means every required id, including
                                                                                                // the presence-only ones, was found.
                                                                                                id = R.id.goldVipView;
                                                                                                GoldVipView goldVipView = (GoldVipView) ViewBindings.findChildViewById(view, R.id.goldVipView);
                                                                                                if (goldVipView != null) {
                                                                                                    // rootView is passed twice, filling both the
                                                                                                    // rootView and rootLayout parameters. That is how
                                                                                                    // this path makes rootLayout the root itself.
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
        // Reached only when some check failed and control fell through every enclosing if.
        // getResourceName turns the stored id into a package:type/entry name, so a missing
        // topDivider gives a message ending in id/topDivider.
        String resourceName = view.getResources().getResourceName(id);
        // Thrown as NullPointerException, the same type bind uses. The inflated view has already
        // been added to parent at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The usual entry point: it inflates without attaching, adds the view to parent only when
     * attachToParent is true, and leaves every check to bind. A true flag with a null parent fails
     * at addView.
     */
    @NonNull
    public static LayoutUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true and a required view is missing, bind throws after the view
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root's own layout_* attributes have no
        // parent to produce layout params from, and the view stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Works on any already-inflated tree. It checks the required ids one at a time, in a fixed
     * order, with ViewBindings.findChildViewById, breaks out of the labelled block at the first
     * miss, and otherwise passes everything to the constructor. It never attaches the view
     * anywhere.
     */
    @NonNull
    public static LayoutUnlockBinding bind(@NonNull View rootView) {
        // id holds the id of the most recent lookup, which is the one that failed when control
        // leaves the block through break.
        int id;
        // The labelled block replaces nesting: break missingId jumps past the return to the code
        // after the block.
        missingId: {
            // findChildViewById looks only at descendants of rootView, so this requires a distinct
            // rootLayout view inside the tree. An id rootLayout set on the root itself would not
            // be found, and bind would throw naming rootLayout.
            id = R.id.rootLayout;
            // The result type is inferred from the variable, so a view of the wrong class under
            // the id throws ClassCastException here instead of breaking out.
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // The id checked is topLayout2, matching the two-argument inflate; the local and the
            // field keep the name topLayout.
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

            // RecyclerView lookups such as this one check only presence and class. bind sets no
            // adapter, so callers configure the lists after binding.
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

            // unlockLayout opens the unlock group. From here bind follows the same order as the
            // two-argument inflate but skips its presence-only checks.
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

            // unlockCoinsText and unlockBonusText are required here, whereas unlockBalanceCoin and
            // unlockBalanceBonus are found later by id and may be absent.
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

            // At this point the two-argument inflate would first test view_0a6d. bind goes
            // straight to autoUnlockText, so layouts without that id still bind.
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

            // bind also skips view_0a73 and view_0a74 before this lookup, and view_0a76 and
            // view_0a77 after it.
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

            // There is no view_0a7e check before the VIP views here either.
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

            // Recharge lookups run from rechargeTitleText to rechargeRecyclerView in field order,
            // then optionRecyclerView.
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

            // Two RecyclerViews in a row. When both are missing, the first miss wins, so the
            // message names rechargeRecyclerView.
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

            // In the banner lookups, bannerViewPager must be a BannerViewPager or a subclass for
            // its typed assignment to succeed.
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

            // Checked after bannerLayout, so if both are missing the message names bannerLayout.
            id = R.id.bannerViewPager;
            BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            // The last lookup before construction; nothing after it can break out of the block.
            id = R.id.goldVipView;
            GoldVipView goldVipView = ViewBindings.findChildViewById(rootView, id);
            if (goldVipView == null) {
                break missingId;
            }
            // The cast of rootView to LinearLayout happens only here, after all lookups. A wrong
            // root type with every id present therefore surfaces as ClassCastException rather than
            // the missing-view message.
            return new LayoutUnlockBinding((LinearLayout) rootView, rootLayout, topLayout, topContentLayout, topRecyclerView, topTitleText, topDivider, topPriceText, topBalanceText, topDescText, topCloseImage, topIconImage, topArrowImage, topTipsText, topLineView, topBottomLineView, unlockLayout, unlockIconImage, unlockTitleText, unlockPriceText, unlockBalanceText, unlockCoinsText, unlockBonusText, unlockDescText, unlockTipsText, autoUnlockText, autoUnlockCheckBox, autoUnlockLayout, balanceLayout, priceLayout, unlockButtonLayout, unlockButtonText, unlockButtonSubText, vipTitleText, vipPriceText, vipTipsText, vipLayout, rechargeTitleText, rechargeIconImage, rechargeLayout, rechargeMoreLayout, rechargeContentLayout, rechargeTipsText, rechargeArrowImage, rechargeDivider, rechargeRecyclerView, optionRecyclerView, bannerTitleText, bannerIconImage, bannerTipsText, bannerArrowImage, bannerLayout, bannerViewPager, goldVipView);
        }
        // Reached only through a break. getResourceName maps id to its full resource name, so a
        // missing vipLayout yields a message ending in id/vipLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type both build paths use for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
