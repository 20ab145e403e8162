package com.evvodex.vixs.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorNoticeActivity;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.FragmentTabPersonalBinding;
import com.evvodex.vixs.databinding.HeaderPersonalBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.main.activity.MessageCenterActivity;
import com.evvodex.vixs.main.activity.RecordActivity;
import com.evvodex.vixs.main.activity.VIPActivity;
import com.evvodex.vixs.main.adapter.SettingAdapter;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.SettingEntity;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.evvodex.vixs.main.entity.SiteMessageReadNumEntity;
import com.evvodex.vixs.main.entity.UserRefreshEntity;
import com.evvodex.vixs.main.event.JumpType;
import com.evvodex.vixs.utils.UserSignManager;
import com.evvodex.vixs.utils.UserUtils;

import java.util.ArrayList;

public class BookPersonalFragment extends BaseFragment<FragmentTabPersonalBinding> {
    public final ArrayList<SettingEntity> settingItems = new ArrayList<>();
    public SettingAdapter settingAdapter;
    public HeaderPersonalBinding headerBinding;

    public RelativeLayout profileLayout;
    public ImageView avatarView;
    public ImageView accountTypeIcon;
    public TextView nicknameView;
    public TextView userIdView;
    public TextView loginButton;

    public TextView coinView;
    public TextView couponView;
    public TextView rechargeView;
    public String lastUserId;
    public boolean isLoginChecked;

    public UserSignManager.SignResultListener signListener;
    public boolean resumed;
    public RelativeLayout recordLayout;
    public boolean isLoggedIn;
    public ImageView loggedInIcon;
    public boolean isAuthor;

    @Override
    public FragmentTabPersonalBinding createBinding(ViewGroup viewGroup) {
        return FragmentTabPersonalBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new PersonalFragmentListener(this));
        binding.refreshLayout.setRefreshHeader(new SmartBallPulseHeader(activity));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        settingAdapter = new SettingAdapter(R.layout.item_setting_personal, settingItems);

        headerBinding = HeaderPersonalBinding.inflate(LayoutInflater.from(activity), null, false);

        profileLayout = headerBinding.rootLayout.findViewById(R.id.profileLayout);
        avatarView = headerBinding.rootLayout.findViewById(R.id.avatar);
        accountTypeIcon = headerBinding.rootLayout.findViewById(R.id.iv_account_type);
        nicknameView = headerBinding.rootLayout.findViewById(R.id.name);
        userIdView = headerBinding.rootLayout.findViewById(R.id.user_id);
        loginButton = headerBinding.rootLayout.findViewById(R.id.login_button);
        coinView = headerBinding.rootLayout.findViewById(R.id.sum_gold);
        coinView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/D-DIN-PRO-600-SemiBold.otf"));
        couponView = headerBinding.rootLayout.findViewById(R.id.sum_other);
        couponView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/D-DIN-PRO-600-SemiBold.otf"));
        rechargeView = headerBinding.rootLayout.findViewById(R.id.render_view);

        recordLayout = headerBinding.rootLayout.findViewById(R.id.recordLayout);

        loggedInIcon = headerBinding.rootLayout.findViewById(R.id.logged_in_icon);
        if (!UserUtils.isIdentityVerified()) loggedInIcon.setVisibility(View.GONE);
        else loggedInIcon.setVisibility(View.VISIBLE);


        headerBinding.linearLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
                orderLocalEntity.setChannel("user_center_vip");
                VIPActivity.start(activity, orderLocalEntity);
            }
        });

        settingAdapter.addHeaderView(headerBinding.rootLayout);
        binding.recyclerview.setAdapter(settingAdapter);

        settingItems.add(new SettingEntity(R.drawable.img_setting_mes, activity.getResources().getString(R.string.string_393), true, 1007));
        settingItems.add(new SettingEntity(R.drawable.ic_tab_record, activity.getString(R.string.string_354), false, 1001));
        settingItems.add(new SettingEntity(R.drawable.img_daily_check, activity.getString(R.string.string_1404), false, 1008));
        settingItems.add(new SettingEntity(R.drawable.img_setting_feedback, activity.getResources().getString(R.string.string_276), true, 1003));
        settingItems.add(new SettingEntity(R.drawable.img_setting, activity.getResources().getString(R.string.string_298), false, 1005));
        settingItems.add(new SettingEntity(R.drawable.img_about_us, activity.getResources().getString(R.string.string_475), false, 1006));
        settingAdapter.notifyDataSetChanged();

        refreshUserInfo();

        settingAdapter.setOnItemClickListener(new PersonalFragmentListener(this));

        profileLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (!UserUtils.isLoggedIn() || isLoggedIn) {
                    LoginActivity.start(getActivity(), "user_center");
                }
            }
        });
        recordLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                Context context = getContext();
                startActivity(new Intent(context, RecordActivity.class));
            }
        });

        rechargeView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
                orderLocalEntity.setChannel("user_center");
                RechargeSensorsData data = new RechargeSensorsData();
                data.setRecharge_position("user_center");
                ContentUtil.jumpRecharge(activity, orderLocalEntity, data);
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.start(getActivity(), "user_center");
            }
        });

        binding.messageUnreadNumLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageCenterActivity.startWithType(2, activity);
            }
        });

        ViseHttp.<BaseTr<SiteMessageReadNumEntity>>a("v3.siteMessage/readNum").f(new ACallback<BaseTr<SiteMessageReadNumEntity>>() {
            @Override
            public void a(int i, String s) {

            }

            @Override
            public void b(BaseTr<SiteMessageReadNumEntity> baseTr) {
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    for (int i = 0; i < settingAdapter.getData().size(); i++) {
                        if (settingItems.get(i).jumpType == 1007) {
                            settingItems.get(i).setNum(baseTr.getData().getNoNum());
                            settingAdapter.notifyDataSetChanged();
                        }
                    }
                    if (baseTr.getData().getNoNum() > 0) {
                        binding.messageUnreadNumLl.setVisibility(View.VISIBLE);
                        binding.messageUnreadNumTv.setText("" + baseTr.getData().getNoNum());
                        if (getActivity() instanceof SplashActivity) {
                            ((SplashActivity) getActivity()).setTabVisibility(JumpType.MY, true);
                        }
                    } else {
                        binding.messageUnreadNumLl.setVisibility(View.GONE);
                        if (getActivity() instanceof SplashActivity) {
                            ((SplashActivity) getActivity()).setTabVisibility(JumpType.MY, false);
                        }
                    }
                } else {
                    binding.messageUnreadNumLl.setVisibility(View.GONE);
                }
            }
        });
    }


    public void refreshUserInfo() {
        isLoggedIn = UserUtils.isIdentityVerified();
        if (!isLoggedIn) loggedInIcon.setVisibility(View.GONE);
        else loggedInIcon.setVisibility(View.VISIBLE);

        UserEntity currentUser = UserUtils.getCurrentUser();
        if (UserUtils.isLoggedIn() && currentUser != null) {
            isAuthor = "1".equals(currentUser.getIs_author()) && !TextUtils.isEmpty(currentUser.getAuthor_email()) && "1".equals(currentUser.getAuthor_info_done());

            String avatarUrl = !TextUtils.isEmpty(currentUser.getAvater()) ? currentUser.getAvater() : "";

            // Load the avatar image
            GlideManager.loadImage(avatarUrl, avatarView, R.drawable.my_default_avatar);

            switch (SPUtils.getInt2(0, "account_type")) {
                case 1:
                    accountTypeIcon.setVisibility(View.VISIBLE);
                    accountTypeIcon.setImageResource(R.drawable.img_tag_regular_bd);
                    break;
                case 2:
                    accountTypeIcon.setVisibility(View.VISIBLE);
                    accountTypeIcon.setImageResource(R.drawable.img_monthly_tag);
                    break;
                case 6:
                    accountTypeIcon.setVisibility(View.VISIBLE);
                    accountTypeIcon.setImageResource(R.drawable.img_all_tag);
                    break;
                case 7:
                    accountTypeIcon.setVisibility(View.VISIBLE);
                    accountTypeIcon.setImageResource(R.drawable.img_quarterly_tag);
                    break;
                default:
                    accountTypeIcon.setVisibility(View.GONE);
                    break;
            }

            // Update nickname and user ID in the header
            if (TextUtils.isEmpty(currentUser.getNickname())) {
                nicknameView.setText((isLoggedIn ? activity.getResources().getString(R.string.string_364) + "_" + currentUser.getId() :
                        activity.getResources().getString(R.string.string_383)));
            } else {
                if (UserUtils.isIdentityVerified()) {
                    nicknameView.setText(currentUser.getNickname() + "_" + currentUser.getId());
                } else {
                    nicknameView.setText(currentUser.getNickname());
                }
            }

            userIdView.setText("ID " + currentUser.getId());

            if (UserUtils.isIdentityVerified()) {
                userIdView.setVisibility(View.GONE);
                loginButton.setVisibility(View.VISIBLE);
            } else {
                userIdView.setVisibility(View.VISIBLE);
                loginButton.setVisibility(View.GONE);
            }

            coinView.setText(TextUtils.isEmpty(currentUser.getMoney_coin()) ? "0" : DataUtils.stripDecimalZeros(currentUser.getMoney_coin() + ""));
            couponView.setText(TextUtils.isEmpty(currentUser.getMoney_coupon()) ? "0" : DataUtils.stripDecimalZeros(currentUser.getMoney_coupon() + ""));
        } else {
            avatarView.setImageResource(R.drawable.my_default_avatar);

            accountTypeIcon.setVisibility(View.GONE);

            nicknameView.setText(activity.getResources().getString(R.string.string_123));
            userIdView.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            userIdView.setText(activity.getResources().getString(R.string.string_337));

            coinView.setText("0");
            couponView.setText("0");

            updateSignCoupon(0);
        }

    }

    public void refreshSignState() {
        if (UserSignManager.getInstance().signStatus == 1) {
            updateSignCoupon(1);
        } else {
            updateSignCoupon(0);
        }
    }


    @Subscribe
    public void update(IEvent event) {
        if (event instanceof LoginEvent) {

            refreshUserInfo();
            if (resumed) {
                if (UserSignManager.getInstance().signStatus == -1) {
                    updateSignCoupon(0);
                    UserSignManager.getInstance().requestSignData();
                } else {
                    refreshSignState();
                }

                UserUtils.signVipDay(new PersonalFragmentListener(this));

                ViseHttp.<BaseTr<SiteMessageReadNumEntity>>a("v3.siteMessage/readNum").f(new ACallback<BaseTr<SiteMessageReadNumEntity>>() {
                    @Override
                    public void a(int i, String s) {

                    }

                    @Override
                    public void b(BaseTr<SiteMessageReadNumEntity> baseTr) {
                        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                            for (int i = 0; i < settingAdapter.getData().size(); i++) {
                                if (settingItems.get(i).jumpType == 1007) {
                                    settingItems.get(i).setNum(baseTr.getData().getNoNum());
                                    settingAdapter.notifyDataSetChanged();
                                }
                            }
                            if (baseTr.getData().getNoNum() > 0) {
                                binding.messageUnreadNumLl.setVisibility(View.VISIBLE);
                                binding.messageUnreadNumTv.setText("" + baseTr.getData().getNoNum());
                                if (getActivity() instanceof SplashActivity) {
                                    ((SplashActivity) getActivity()).setTabVisibility(JumpType.MY, true);
                                }
                            } else {
                                binding.messageUnreadNumLl.setVisibility(View.GONE);
                                if (getActivity() instanceof SplashActivity) {
                                    ((SplashActivity) getActivity()).setTabVisibility(JumpType.MY, false);
                                }
                            }
                        } else {
                            binding.messageUnreadNumLl.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    public void fetchUserInfo(boolean jumpMyBook) {
        if (!UserUtils.isLoggedIn()) {
            binding.refreshLayout.finishRefresh();
            return;
        }

        ViseHttp.a("user/getUserInfo").f(new ACallback<BaseTr<UserRefreshEntity>>() {

            @Override
            public void a(int code, String msg) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void b(BaseTr<UserRefreshEntity> baseTr) {
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    UserUtils.updateCoins(baseTr.getData().getMoney_coin(), baseTr.getData().getMoney_coupon());
                    UserUtils.updateVipInfo(baseTr.getData().getIs_vip(), baseTr.getData().getVip_title(), baseTr.getData().getVip_expires());
                    UserUtils.updateAuthorInfo(baseTr.getData().getIs_author(), baseTr.getData().getAuthor_email(), baseTr.getData().getAuthor_info_done(), baseTr.getData().isHave_book());
                    UserUtils.setCrowdTag(baseTr.getData().getCrowd_tag());

                    UserUtils.setIsReadVip(baseTr.getData().getIs_read_vip());
                    UserUtils.setReadVipExpires(baseTr.getData().getRead_vip_expires());

                    UserUtils.setIsNewReg(baseTr.getData().getIs_new_reg());

                    coinView.setText(baseTr.getData().getMoney_coin());
                    couponView.setText(baseTr.getData().getMoney_coupon());

                    if (jumpMyBook) {
                        UserEntity currentUser = UserUtils.getCurrentUser();
                        if (UserUtils.isLoggedIn() && currentUser != null &&
                                "1".equals(currentUser.getIs_author()) &&
                                "1".equals(currentUser.getAuthor_info_done())) {
                            ContentUtil.jumpAuthorCenterOrLogin(activity);
                        } else {
                            activity.startActivity(new Intent(activity, AuthorNoticeActivity.class));
                        }
                    }


                    SPUtils.putString("USER_ID", baseTr.getData().id);
                    SPUtils.putInt(baseTr.getData().getAccount_type(), "account_type");

                    refreshUserInfo();
                } else {
                    UserUtils.clearLoginState();
                }
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    public void updateSignCoupon(int flag) {
        for (int i = 0; i < settingItems.size(); i++) {
            if (settingItems.get(i).jumpType == 1000) {
                if (flag == 0 && UserSignManager.getInstance().signCouponAmount > 0) {
                    settingItems.get(i).setSignCoupon(UserSignManager.getInstance().signCouponAmount);
                } else {
                    settingItems.get(i).setSignCoupon(0);
                }
                settingAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViseHttp.cancelTag(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibilityChanged(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserUtils.guestLogin();
        onVisibilityChanged(true);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);

        resumed = isVisible;
        if (isVisible) {
            // Register sign listener
            UserSignManager.getInstance().removeListener(signListener);
            signListener = new UserSignManager.SignResultListener() {
                @Override
                public void onSigning() { }
                
                @Override
                public void onSignSuccess(int totalRewardCoin, int rewardCoin, String bookName) { }
                
                @Override
                public void onSignCalendarLoaded(SignListEntity entities) {
                    refreshSignState();
                }
                
                @Override
                public void onSignStatusUpdated() {
                    refreshSignState();
                }
                
                @Override
                public void onSignCalendarFailed() { }
                
                @Override
                public void onSignFailed() { }
                @Override
                public void onSignHidden() { }
            };
            UserSignManager.getInstance().addListener(signListener);

            if (UserUtils.isLoggedIn()) {
                fetchUserInfo(false);


                if (UserSignManager.getInstance().signStatus == -1) {
                    updateSignCoupon(0);
                    UserSignManager.getInstance().requestSignData();
                } else {
                    refreshSignState();
                }
            } else {
                updateSignCoupon(0);
            }
        } else {
            // Remove sign listener
            UserSignManager.getInstance().removeListener(signListener);
        }
    }
}
