/*
 * Builds the user-center page as a pull-to-refresh list whose header shows the avatar, nickname,
 * ID, combined balance, sign-in animation, VIP entrance and a rotating sale ad, with fixed setting
 * rows below it. initView binds the header and fills the rows. Each time the page becomes visible,
 * it re-registers a sign-in listener and, for a logged-in user, refetches user info and sign
 * status; it then reloads the VIP entrance and advances the ad. Server responses write into
 * UserManager, and refreshUserView redraws the header from that cached user. The public fields are
 * shared with helper objects such as SmallBannerCallback, which writes saleAds and adIndex
 * directly.
 */
package app.main.home;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.ShadowContainer;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.adapter.SettingAdapter;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.main.entity.SettingEntity;
import com.evvodex.vixs.main.entity.UserRefreshEntity;
import com.evvodex.vixs.main.entity.VIPControlEntity;
import com.evvodex.vixs.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.evvodex.common.base.BaseFragment;
import d.a0.AppUtils;
import app.event.EventDispatcher;
import app.event.Subscribe;
import app.http.HttpGlobals;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.manager.GlideManager;
import app.login.model.BoolFlagHolder;
import app.stat.StatReporter;
import app.ui.binding.RecyclerRefreshBinding;
import app.ui.binding.RelativeRoundImageBinding;
import app.user.session.SignInManager;
import app.user.session.UserManager;
import app.util.ValueUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 个人中心
 */
public class HomeFragment extends BaseFragment {

    /**
     * Value passed to playSignAnimation for the not-yet-signed state, which loops the sign
     * animation; any other value shows the signed icon instead.
     */
    public static final int IDLE_STATE = 0;

    /**
     * When true, the next successful user-info fetch shows the login reward dialog and then clears
     * this flag, so the dialog appears once per setting.
     */
    public boolean pendingLoginCheck;
    /**
     * Set by refreshUserView from UserManager.isVerifiedUser; it picks the nickname fallback label
     * and the ID text.
     */
    public boolean isVip;
    /**
     * Computed in refreshUserView: true only when is_author and author_info_done are both "1" and
     * the author email is non-empty.
     */
    public boolean isAuthor;
    public boolean isLoaded;
    public RelativeLayout vipEntranceLayout;
    public TextView vipDiscountView, vipTitleView;
    public ImageView vipBadge;
    /**
     * Last value passed to onVisibilityChanged; onResume and update only refresh the page while it
     * is true.
     */
    public boolean visibleToUser;
    public RelativeLayout memberLayout;
    /**
     * Counts ads shown and is taken modulo saleAds.size() to pick the next one, so with 3 ads the
     * values 0,1,2,3 pick ads 0,1,2,0. SmallBannerCallback resets it to 0 when a new list arrives.
     */
    public int adIndex;
    public String lastKey;
    public TextView bonusView, balanceView;
    public ImageView avatarView;
    public TextView nicknameView, idView;
    public SettingAdapter settingAdapter;
    public RelativeRoundImageBinding headerBinding;
    public RelativeLayout profileLayout;
    /**
     * The HomeSignCallback currently added to SignInManager, or null before the page has first
     * become visible.
     */
    public SignInManager.SignListener userStateListener;

    /**
     * Filled by SmallBannerCallback; while it is empty, showNextSaleAd does nothing.
     */
    public List<SaleAdEntity> saleAds = new ArrayList<>();
    /**
     * Backing list handed to settingAdapter and filled once in initView.
     */
    public List<SettingEntity> settings = new ArrayList<>();
    /**
     * Static, so the 3-second throttle in loadVipEntrance is shared by every instance of this
     * fragment in the process.
     */
    public static long lastFetchTime;
    /**
     * Lottie view that doubles as the sign-in entry; playSignAnimation switches it between the
     * looping animation and the signed icon.
     */
    public LottieAnimationView signAnimation;

    /**
     * Requests the small-banner ad list, tagged with this fragment; SmallBannerCallback stores the
     * result and shows the first ad.
     */
    @Override
    public void lazyLoad() {
        ApiRequest request = new ApiRequest("v3.smallBanner/index");
        request.tag = this;
        request.send(new SmallBannerCallback(this));
    }

    /**
     * Every path calls refreshLayout.finishRefresh() when it ends: the logged-out return, success and failure.
     * Keep that call on each branch.
     */
    public final void fetchUserInfo() {
        if (!UserManager.isLoggedIn()) {
            ((RecyclerRefreshBinding) binding).refreshLayout.finishRefresh();
            return;
        }
        // On success, UserManager's money, VIP and author fields are updated before the balance
        // view is redrawn.
        new ApiRequest("user/getUserInfo")
                .send(new ResponseCallback<BaseTr<UserRefreshEntity>>() {

                    @Override
                    public void onSuccess(BaseTr<UserRefreshEntity> data) {
                        BaseTr<UserRefreshEntity> response = data;
                        // A result other than 1, or missing data, logs the user out; the refresh
                        // is still finished after the branch.
                        if (response.getResult() == 1 && response.getData() != null) {
                            UserManager.updateMoney(response.getData().getMoney_coin(), response.getData().getMoney_coupon());
                            UserManager.updateVip(response.getData().getIs_vip(), response.getData().getVip_expires());
                            UserManager.updateAuthorInfo(response.getData().getIs_author(),
                                    response.getData().getAuthor_email(), response.getData().getAuthor_info_done());
                            // 总余额  赠币 + 币
                            String giveMoney = response.getData().getMoney_coupon();
                            String money = response.getData().getMoney_coin();
                            double balance;
                            // Balance is coupon plus coin, each parsed with a 0.0 default, so "3"
                            // and "12.5" give 15.5; if parsing throws anyway, the balance falls
                            // back to 0.0.
                            try {
                                double giveBalance = AppUtils.parseDouble(giveMoney, 0.0);
                                balance = AppUtils.parseDouble(money, 0.0) + giveBalance;
                            } catch (Exception e) {
                                e.printStackTrace();
                                balance = 0.0;
                            }
                            // A zero balance prints as "0"; any other value passes its
                            // Double.toString text to stripDecimalZeros, for example "15.5" or
                            // "15.0".
                            balanceView.setText(balance == 0.0 ? "0" : ValueUtils.stripDecimalZeros("" + balance));
                            // The reward dialog waits for a successful fetch, so it never shows
                            // for a logged-out user or a failed request.
                            if (pendingLoginCheck) {
                                LoginRewardDialogUtils.showPersonLoginDialog((AppCompatActivity) activity, null);
                                pendingLoginCheck = false;
                            }
                            // Saves the server's user id under the key USER_ID.
                            AppUtils.saveString("USER_ID", response.getData().id);
                        } else {
                            UserManager.logout();
                        }

                        ((RecyclerRefreshBinding) binding).refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ((RecyclerRefreshBinding) binding).refreshLayout.finishRefresh();
                    }
                });
    }

    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Inflates recycler_refresh without attaching it and wraps its list and refresh layout in a
     * RecyclerRefreshBinding. id tracks the view being looked up, so the exception names the first
     * one missing.
     */
    @Override
    public ViewBinding createBinding(ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.recycler_refresh, parent, false);
        int id = R.id.listView;
        RecyclerView recyclerView = view.findViewById(R.id.listView);
        if (recyclerView != null) {
            // id switches to refreshLayout2 so that a missing refresh layout is reported under its
            // own name.
            id = R.id.refreshLayout2;
            SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout2);
            if (refreshLayout != null) {
                return new RecyclerRefreshBinding((RelativeLayout) view, recyclerView, refreshLayout);
            }
        }
        // Reached only when one of the two views was null; getResourceName turns the id into
        // readable text for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        // A new HomeSignCallback is added each time the page becomes visible and removed when it
        // is hidden; a listener still registered is removed first, and onDestroy removes the last.
        visibleToUser = visible;

        if (visible) {
            // Removes a listener still registered from an earlier show, so this fragment does not
            // stack listeners in SignInManager.
            if (userStateListener != null) {
                SignInManager.getInstance().removeListener(userStateListener);
            }
            userStateListener = new HomeSignCallback(this);
            SignInManager.getInstance().listeners.add(userStateListener);

            // 刷新登录状态
            if (UserManager.isLoggedIn()) {
                fetchUserInfo();

                // Sign status is only checked for a logged-in user; a logged-out user always sees
                // the idle looping animation.
                updateSignStatus();
            } else {
                playSignAnimation(IDLE_STATE);
            }

            // 刷新VIP入口
            loadVipEntrance();
            // 显示广告
            showNextSaleAd();
        } else {
            // 销毁监听器
            SignInManager.getInstance().removeListener(userStateListener);
            // Stops the looping animation while the page is hidden; playSignAnimation starts it
            // again on the next show.
            if (null != signAnimation && signAnimation.isAnimating()) {
                signAnimation.cancelAnimation();
            }
        }
    }

    /**
     * When signedDay is -1, the idle animation plays and loadSignList is asked for the list; 1
     * shows the signed icon; any other value plays the idle loop.
     */
    public final void updateSignStatus() {
        // 先刷新签到列表
        if (SignInManager.getInstance().signedDay == -1) {
            playSignAnimation(IDLE_STATE);
            SignInManager.getInstance().loadSignList();
        } else {
            if (SignInManager.getInstance().signedDay == 1) { // 今天已签到
                playSignAnimation(1);
            } else {
                playSignAnimation(IDLE_STATE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visibleToUser) {
            // 刷新登录状态
            fetchUserInfo();
            UserManager.guestLogin();
        }
    }

    /**
     * Throttled: a call within 3000 ms of the previous request returns at once. For example, calls
     * at 0 s and 2.5 s make one request, and a call at 3 s makes another. The throttle skips both
     * the VIP-entrance request and the day-sign reward request.
     */
    public final void loadVipEntrance() {
        if (System.currentTimeMillis() - lastFetchTime < 3 * 1000) {
            return;
        }

        // The timestamp is taken before the request is sent, so the window starts even if the
        // request later fails.
        lastFetchTime = System.currentTimeMillis();

        new ApiRequest("common/vipEntrance")
                .send(new ResponseCallback<BaseTr<VIPControlEntity>>() {
                    @Override
                    public void onSuccess(BaseTr<VIPControlEntity> data) {
                        BaseTr<VIPControlEntity> response = data;
                        if (response.getResult() == 1 && null != response.getData()) {
                            // Only is_show "1" shows the entrance; any other value, a non-1
                            // result, missing data or a failure hides it.
                            if ("1".equals(response.getData().getIs_show())) {
                                vipEntranceLayout.setVisibility(View.VISIBLE);
                                vipTitleView.setText(response.getData().getVip_title());
                                // vip01 is a format string that receives the discount value from
                                // the response.
                                vipDiscountView.setText(String.format(activity.getResources().getString(R.string.vip01),
                                        response.getData().getVip_discount()));
                            } else {
                                vipEntranceLayout.setVisibility(View.GONE);
                            }
                        } else {
                            vipEntranceLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        vipEntranceLayout.setVisibility(View.GONE);
                    }
                });

        // The day-sign reward request is sent without waiting for the VIP response and shares its
        // throttle.
        UserManager.requestDaySignReward(new UpdateWindowListener(HomeFragment.this));
    }

    /**
     * 刷新广告轮播
     */
    public void showNextSaleAd() {
        if (saleAds.size() > 0) {
            // The modulo keeps the index in range as adIndex grows or the list is replaced; for
            // example, adIndex 7 with 3 ads picks index 1.
            SaleAdEntity saleAd = saleAds.get(adIndex % saleAds.size());
            // headerBinding is set only in initView. Before that, or once the fragment is detached, the
            // ad is skipped but adIndex still moves on.
            if (!isDetached() && headerBinding != null) {
                headerBinding.roundImageView.setVisibility(View.VISIBLE);

                // Resolve the image request manager for the ad view from its hosting fragment or activity
                View target = headerBinding.roundImageView;
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(target);
                // The launcher icon serves as both the placeholder and the error image.
                requestManager.load(saleAd.getAdvert_pic())
                        .error(R.mipmap.ic_launcher)
                        .placeholder(R.mipmap.ic_launcher)
                        .into(headerBinding.roundImageView);

                // A new listener replaces the previous one, so a click always acts on the ad now
                // shown.
                headerBinding.roundImageView.setOnClickListener(new MineBannerClickListener(this, saleAd));

                // Reports one display of this ad with its id and book id each time it is drawn.
                StatReporter.reportDiscoverStat(0, 2, 11, saleAd.getId(), saleAd.getBook_id());
            }

            // Advances even when nothing was drawn, so the next call moves on to the following ad.
            adIndex++;
        }
    }

    /**
     * Sets up the refresh layout and the list, then binds every header view. Rows, header data and
     * click handlers are set only when all header views are found; otherwise it throws.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((RecyclerRefreshBinding) binding).refreshLayout.setEnableNestedScroll(true);
        ((RecyclerRefreshBinding) binding).refreshLayout.setEnableOverScrollDrag(false);
        ((RecyclerRefreshBinding) binding).refreshLayout.setRefreshHeader(new SmartBallPulseHeader(activity));
        ((RecyclerRefreshBinding) binding).refreshLayout.setOnRefreshListener(new RefreshListener(this));

        ((RecyclerRefreshBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter wraps the settings list itself, so the rows added below reach it through
        // notifyDataSetChanged.
        settingAdapter = new SettingAdapter(R.layout.say_setting_item_entity, settings);

        View headerView = LayoutInflater.from(activity).inflate(R.layout.relative_round_image, null, false);
        // Bind the header views; a missing one aborts with its resource name
        int id;
        // Labelled block: each break skips the success path and goes to the throw below, with id
        // still holding the view that was missing.
        missingId:
        {
            id = R.id.my_locked_author_rl;
            RelativeLayout authorLayout = headerView.findViewById(id);
            if (authorLayout == null) {
                break missingId;
            }
            id = R.id.cover1;
            ImageView coverImage = headerView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.mine_svgv;
            ImageView avatarImage = headerView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.anim;
            ImageView animImage = headerView.findViewById(id);
            if (animImage == null) {
                break missingId;
            }
            id = R.id.ivRanking;
            ImageView rankingImage = headerView.findViewById(id);
            if (rankingImage == null) {
                break missingId;
            }
            id = R.id.ivTopThree;
            ImageView topThreeImage = headerView.findViewById(id);
            if (topThreeImage == null) {
                break missingId;
            }
            id = R.id.roundImageView;
            RoundImageView roundImageView = headerView.findViewById(id);
            if (roundImageView == null) {
                break missingId;
            }
            id = R.id.my_sign_icon;
            LottieAnimationView signIcon = headerView.findViewById(id);
            if (signIcon == null) {
                break missingId;
            }
            id = R.id.vip_badge_image;
            ImageView vipBadgeImage = headerView.findViewById(id);
            if (vipBadgeImage == null) {
                break missingId;
            }
            id = R.id.maskView;
            View headerChildView = headerView.findViewById(id);
            if (headerChildView == null) {
                break missingId;
            }
            id = R.id.rl_vip;
            RelativeLayout vipLayout = headerView.findViewById(id);
            if (vipLayout == null) {
                break missingId;
            }
            id = R.id.roundedLayout;
            ShadowContainer shadowContainer = headerView.findViewById(id);
            if (shadowContainer == null) {
                break missingId;
            }
            id = R.id.metaLayout;
            LinearLayout linearLayout = headerView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.layoutStatus;
            RelativeLayout statusLayout = headerView.findViewById(id);
            if (statusLayout == null) {
                break missingId;
            }
            id = R.id.profile_rl;
            RelativeLayout profileRl = headerView.findViewById(id);
            if (profileRl == null) {
                break missingId;
            }
            id = R.id.item;
            TextView itemText = headerView.findViewById(id);
            if (itemText == null) {
                break missingId;
            }
            id = R.id.mine_bonus_time_tv;
            TextView bonusTimeText = headerView.findViewById(id);
            if (bonusTimeText == null) {
                break missingId;
            }
            id = R.id.mine_id_tv;
            TextView idText = headerView.findViewById(id);
            if (idText == null) {
                break missingId;
            }
            id = R.id.mine_name_tv;
            TextView nameText = headerView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.mine_join_bouns_tv;
            TextView joinBonusText = headerView.findViewById(id);
            if (joinBonusText == null) {
                break missingId;
            }
            id = R.id.vip_discount;
            TextView vipDiscountText = headerView.findViewById(id);
            if (vipDiscountText == null) {
                break missingId;
            }
            id = R.id.vip_title;
            TextView vipTitleText = headerView.findViewById(id);
            if (vipTitleText == null) {
                break missingId;
            }
            // The header's root is cast to RelativeLayout, so the layout's root element has to be
            // one.
            RelativeLayout headerRoot = (RelativeLayout) headerView;
            headerBinding = new RelativeRoundImageBinding(headerRoot, authorLayout, coverImage, avatarImage, animImage,
                    rankingImage, topThreeImage, roundImageView, signIcon, vipBadgeImage, headerChildView, vipLayout,
                    shadowContainer, linearLayout, statusLayout, profileRl, itemText, bonusTimeText, idText,
                    nameText, joinBonusText, vipDiscountText, vipTitleText);

            // These fields are looked up again from the same root, so they point at the same views
            // the binding holds.
            profileLayout = headerRoot.findViewById(R.id.profile_rl);
            avatarView = headerRoot.findViewById(R.id.mine_svgv);
            nicknameView = headerRoot.findViewById(R.id.mine_name_tv);
            idView = headerRoot.findViewById(R.id.mine_id_tv);
            signAnimation = headerRoot.findViewById(R.id.my_sign_icon);
            balanceView = headerRoot.findViewById(R.id.mine_bonus_time_tv);
            balanceView.setTypeface(AppUtils.getBoldTypeface(activity));
            bonusView = headerRoot.findViewById(R.id.mine_join_bouns_tv);
            memberLayout = headerRoot.findViewById(R.id.my_locked_author_rl);
            vipEntranceLayout = headerRoot.findViewById(R.id.rl_vip);
            vipDiscountView = headerRoot.findViewById(R.id.vip_discount);
            vipTitleView = headerRoot.findViewById(R.id.vip_title);
            vipBadge = headerRoot.findViewById(R.id.vip_badge_image);

            // Initial VIP badge state; refreshUserView sets it again a few steps later.
            if (UserManager.isVerifiedUser()) {
                vipBadge.setVisibility(View.VISIBLE);
            } else {
                vipBadge.setVisibility(View.GONE);
            }

            // The header becomes the adapter's header view, above the setting rows.
            settingAdapter.addHeaderView(headerBinding.rootView);
            ((RecyclerRefreshBinding) binding).recyclerView.setAdapter(settingAdapter);

            // Each row carries an icon, a title, a boolean flag and an action code from 1000 to
            // 1006; UserCenterItemClickListener handles the clicks.
            settings.add(new SettingEntity(R.mipmap.say_about_us, activity.getResources().getString(R.string.prefs_about_us), false, 1000));
            settings.add(new SettingEntity(R.mipmap.say_contact_us, activity.getResources().getString(R.string.usercenter_contact_us), false, 1001));
            settings.add(new SettingEntity(R.mipmap.say_clean_cache, activity.getResources().getString(R.string.prefs_clear_cache), true, 1003));
            settings.add(new SettingEntity(R.mipmap.say_language, activity.getResources().getString(R.string.prefs_language), true, 1004));
            settings.add(new SettingEntity(R.mipmap.say_edition, activity.getResources().getString(R.string.setting_author_off_tip), false, 1005));
            settings.add(new SettingEntity(R.mipmap.say_setting, activity.getResources().getString(R.string.sensorsdata_title), false, 1006));
            // Tells the adapter the six rows now exist in the shared list.
            settingAdapter.notifyDataSetChanged();

            // 设置用户状态
            refreshUserView();

            // Click handlers are attached only after every view has been bound.
            settingAdapter.setOnItemClickListener(new UserCenterItemClickListener(HomeFragment.this));
            profileLayout.setOnClickListener(new LoginClickHandler(HomeFragment.this));
            memberLayout.setOnClickListener(new RecordClickHandler(HomeFragment.this));
            signAnimation.setOnClickListener(new EventPostClickHandler(HomeFragment.this)); // 签到入口
            bonusView.setOnClickListener(new RechargeClickHandler(HomeFragment.this));
            vipEntranceLayout.setOnClickListener(new RechargeEntryClickListener(HomeFragment.this));
            // Returns so that the throw below runs only after a break.
            return;
        }
        // Names the missing view's resource in the exception message.
        String resourceName = headerView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reloads the Lottie image folder and animation on every call. State 0 loops indefinitely,
     * since a repeat count of -1 means infinite. Any other state shows the signed icon and cancels
     * the animation.
     */
    public final void playSignAnimation(int state) {
        signAnimation.setImageAssetsFolder("lotties/navImages/");
        signAnimation.setAnimation("lotties/sign.json");
        signAnimation.setRepeatCount(-1);
        if (state == 0) {
            signAnimation.playAnimation();
        } else {
            signAnimation.setImageResource(R.mipmap.icon_signed);
            signAnimation.cancelAnimation();
        }
    }

    /**
     * Unregisters from HttpGlobals with this fragment, the same object lazyLoad set as its request
     * tag, then removes the last sign-in listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpGlobals.unregister(this);
        if (userStateListener != null) {
            SignInManager.getInstance().removeListener(userStateListener);
        }
    }

    /**
     * Redraws the header only from UserManager's cached state and sends no request; fetchUserInfo
     * is what refreshes that state from the server.
     */
    public final void refreshUserView() {
        // The assignment inside the condition stores the VIP flag, which the nickname and ID text
        // below read.
        if (isVip = UserManager.isVerifiedUser()) {
            vipBadge.setVisibility(View.VISIBLE);
        } else {
            vipBadge.setVisibility(View.GONE);
        }

        UserEntity userEntity = UserManager.getCurrentUser();
        if (UserManager.isLoggedIn() && userEntity != null) {
            // 是否作者
            isAuthor = "1".equals(userEntity.getIs_author()) && !TextUtils.isEmpty(userEntity.getAuthor_email())
                    && "1".equals(userEntity.getAuthor_info_done());
            // 头像
            String avater = !TextUtils.isEmpty(userEntity.getAvater()) ? userEntity.getAvater() : "";
            // An empty avatar passes an empty string to GlideManager, along with the placeholder
            // circle.
            GlideManager.loadImage(avater, avatarView, R.mipmap.shapeholdercircle);
            // 昵称
            if (TextUtils.isEmpty(userEntity.getNickname())) {
                nicknameView.setText(new StringBuilder().append(isVip ? activity.getResources().getString(R.string.member_user) :
                        activity.getResources().getString(R.string.say_unknown)).append("_").append(userEntity.getId()));
            } else {
                nicknameView.setText(userEntity.getNickname());
            }

            // VIP users see the fixed app_vip_id text instead of their numeric ID.
            String id = isVip ? activity.getResources().getString(R.string.app_vip_id) : "ID " + userEntity.getId();
            idView.setText(id);
            //总余额
            String giveMoney = "";
            String money = "";
            double dbalance = 0;
            // Sums coin and coupon only when both strings are non-empty; otherwise the balance
            // stays 0 and shows "0".
            if (!TextUtils.isEmpty(userEntity.getMoney_coin()) && !TextUtils.isEmpty(userEntity.getMoney_coupon())) {
                giveMoney = userEntity.getMoney_coin();
                money = userEntity.getMoney_coupon();
                try {
                    dbalance = AppUtils.parseDouble(giveMoney, 0) + AppUtils.parseDouble(money, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            String stsrBaLance = "0";
            // Zero prints as "0"; any other value passes its Double.toString text to
            // stripDecimalZeros, for example "2.0".
            if (dbalance != 0) {
                stsrBaLance = ValueUtils.stripDecimalZeros(dbalance + "");
            }
            balanceView.setText(stsrBaLance);
        } else {
            // Logged out or no cached user: placeholder avatar, login prompt, vip02 text, zero
            // balance and the idle sign animation.
            avatarView.setImageResource(R.mipmap.shapeholdercircle);
            nicknameView.setText(activity.getResources().getString(R.string.say_clickto_login));
            idView.setText(activity.getResources().getString(R.string.vip02));
            balanceView.setText("0");
            // 签到
            playSignAnimation(IDLE_STATE);
        }
    }

    /**
     * Acts only on BoolFlagHolder events and ignores other EventDispatcher types. It always
     * redraws the header, but refreshes sign status and the reward only while the page is visible.
     */
    @Subscribe
    public void update(EventDispatcher event) {

        if (event instanceof BoolFlagHolder) {

            refreshUserView();
            // 可见
            if (visibleToUser) {
                updateSignStatus(); // 刷新签到数据

                // Unlike the call in loadVipEntrance, this request is not throttled.
                UserManager.requestDaySignReward(new UpdateWindowListener(HomeFragment.this));
            }
        }
    }

}
