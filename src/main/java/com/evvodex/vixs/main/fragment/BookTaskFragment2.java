/*
 * Runs the task screen: a header with a sign-in grid sits above a list of tasks, and tapping a
 * task starts an invite, recharge, rewarded-ad, reading or notification flow depending on its
 * type. TaskNoticePresenter loads tasks and rewards and reports back through the TaskView methods,
 * such as showTasks, showReward and showTaskCount. showTasks sorts entries into pending,
 * notification and finished groups before handing them to TaskNewAdapter. Sign-in state lives in
 * the SignInManager singleton, which gets a SignCallback only while the fragment is visible. Bus
 * events for login, recharge and task refresh trigger reloads.
 */
package com.evvodex.vixs.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import d.a0.AppUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.main.activity.FriendRechargeActivity;
import com.evvodex.vixs.main.activity.InviteFriendActivity;
import com.evvodex.vixs.main.activity.UserRechargeActivity;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.adapter.SignNewAdapter;
import com.evvodex.vixs.main.adapter.TaskNewAdapter;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.main.event.FinishEvent;
import com.evvodex.vixs.main.event.JumpEvent;
import com.evvodex.vixs.main.event.JumpType;
import com.evvodex.vixs.main.event.RechargeEvent;
import com.evvodex.vixs.main.event.RefreshTaskEvent;
import com.evvodex.vixs.widget.MScrollView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.common.GoogleApiAvailability;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.BaseApplication;
import com.evvodex.common.base.BaseFragment;
import app.view.binding.LottieLayoutBinding;
import com.evvodex.common.event.IEvent;
import app.event.EventBusProvider;
import app.event.Subscribe;
import app.event.internal.EventSupport;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.LanguageType;
import app.util.DebouncedClickListener;
import app.util.security.DateFormats;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import app.ui.binding.ConstraintScrollBinding;
import app.ui.binding.CompatToolbarBinding;
import app.ui.dialog.RewardInfoDialog;
import app.billing.BillingStarter;
import app.billing.RewardEarnedListener;
import app.billing.RewardedAdManager;
import app.talvetix.home.GridSpanLookup;
import app.talvetix.home.SignCallback;
import app.talvetix.home.TaskAdapterListener;
import app.talvetix.home.TaskClickListener;
import app.jalrafen.ShowErrorCallback;
import app.jalrafen.TaskNoticePresenter;
import app.user.session.LinkConfig;
import app.user.session.ClickThrottle;
import app.user.session.RewardTaskCallback;
import app.user.session.SignInManager;
import com.appsflyer.AppsFlyerLib;
import app.user.session.UserManager;
import com.statuslayoutmanager.library.StatusLayoutManager;
import app.tools.build.outline.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements TaskNoticePresenter.TaskView so the presenter created in initView can drive loading
 * states, the task list and reward dialogs on this fragment.
 */
public class BookTaskFragment2 extends BaseFragment implements TaskNoticePresenter.TaskView {
    public SignNewAdapter signAdapter;
    public TaskNewAdapter taskAdapter;
    public TextView signNumText;
    public TaskNoticePresenter presenter;
    public StatusLayoutManager loadingHolder;

    /**
     * Holds the shown tasks whose has_do is 1, which showTasks places last in the list.
     */
    public List<TaskListEntity> allTasks = new ArrayList<>();
    /**
     * Holds the shown tasks whose has_do is not 1, placed first in the list.
     */
    public List<TaskListEntity> pendingTasks = new ArrayList<>();
    /**
     * The merged list that showTasks passes to taskAdapter.replaceData, rebuilt from scratch on
     * every non-empty load.
     */
    public List<TaskListEntity> displayTasks = new ArrayList<>();

    /**
     * The shown type-8 entry kept only while notifications are disabled, or null; onActivityResult
     * reads it to decide whether to claim the reward.
     */
    public TaskListEntity notificationTask = null;

    /**
     * Mirrors the last onVisibilityChanged value so onResume refreshes sign data only while the
     * tab is on screen.
     */
    public boolean isVisibleToUser;
    /**
     * The listener currently registered with SignInManager; a new instance replaces it each time
     * the fragment becomes visible.
     */
    public SignCallback signCallback;
    public boolean isRequesting;

    public View headerView;

    /**
     * Written to storage in onDestroyView under RESIDUE_COUNT_DOWN_TIME, the same key refreshTask
     * sets to 60000.
     */
    public long residueCountDownTime = 0L;

    /**
     * Inflates the layout and looks up the required views in a fixed order, from ivTop through
     * topLayout, wrapping the two included layouts in their own bindings.
     */
    @Override
    public ViewBinding createBinding(ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.fragment_tab_task, container, false);
        ImageView ivTop = (ImageView) view.findViewById(R.id.iv_top);
        String missingId;
        if (ivTop != null) {
            View loadingView = view.findViewById(R.id.loading_book);
            if (loadingView != null) {
                LottieLayoutBinding loadingBook = LottieLayoutBinding.bind(loadingView);
                RelativeLayout rlTopBar = (RelativeLayout) view.findViewById(R.id.rl_top_bar);
                if (rlTopBar != null) {
                    MScrollView scrollView = (MScrollView) view.findViewById(R.id.scroll_view);
                    if (scrollView != null) {
                        SmartRefreshLayout smartLayout = (SmartRefreshLayout) view.findViewById(R.id.smartLayout);
                        if (smartLayout != null) {
                            ImageView taskIvBack = (ImageView) view.findViewById(R.id.task_iv_back);
                            if (taskIvBack != null) {
                                ImageView taskTvRule = (ImageView) view.findViewById(R.id.task_tv_rule);
                                if (taskTvRule != null) {
                                    TextView taskTvTitle = (TextView) view.findViewById(R.id.task_tv_title);
                                    if (taskTvTitle != null) {
                                        RecyclerView taskUserRy = (RecyclerView) view.findViewById(R.id.task_user_ry);
                                        if (taskUserRy != null) {
                                            View toolBarView = view.findViewById(R.id.tool_bar);
                                            if (toolBarView != null) {
                                                CompatToolbarBinding toolBar = CompatToolbarBinding.bind(toolBarView);
                                                RelativeLayout topLayout = (RelativeLayout) view.findViewById(R.id.top_layout);
                                                if (topLayout != null) {
                                                    // Reached only when every lookup succeeded; the root
                                                    // view is cast to ConstraintLayout, so the layout
                                                    // root must be one.
                                                    return new ConstraintScrollBinding((ConstraintLayout) view, ivTop, loadingBook, rlTopBar, scrollView,
                                                            smartLayout, taskIvBack, taskTvRule, taskTvTitle, taskUserRy, toolBar, topLayout);
                                                }
                                                missingId = "topLayout";
                                            } else {
                                                missingId = "toolBar";
                                            }
                                        } else {
                                            missingId = "taskUserRy";
                                        }
                                    } else {
                                        missingId = "taskTvTitle";
                                    }
                                } else {
                                    missingId = "taskTvRule";
                                }
                            } else {
                                missingId = "taskIvBack";
                            }
                        } else {
                            missingId = "smartLayout";
                        }
                    } else {
                        missingId = "scrollView";
                    }
                } else {
                    missingId = "rlTopBar";
                }
            } else {
                missingId = "loadingBook";
            }
        } else {
            missingId = "ivTop";
        }
        // Reports only the first view found missing in lookup order, since each failed check skips
        // all later ones.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds the header and sign grid, wires the task list and its tap handler, then sets up the
     * status layout, the rule and back buttons, and the scroll-driven toolbar styling.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        presenter = new TaskNoticePresenter(this);
        taskAdapter = new TaskNewAdapter();

        headerView = LayoutInflater.from(activity).inflate(R.layout.header_task_view, null);
        taskAdapter.addHeaderView(headerView);
        // The header starts hidden; nothing in this class makes it visible again.
        headerView.setVisibility(View.GONE);

        signNumText = headerView.findViewById(R.id.task_sign_num);
        // Starts the signed-days label at "0" until sign data arrives.
        signNumText.setText(String.format(activity.getResources().getString(R.string.已签到天), "0"));

        TextView signTipsText = headerView.findViewById(R.id.task_sign_tips);
        // The %s placeholder becomes a colored 7 in an HTML font tag, so Html.fromHtml renders the
        // number in orange.
        String tipAllDays = getResources().getString(R.string.连续签到).replace("%s", "<font color='#F76511'>7</font>");
        signTipsText.setText(Html.fromHtml(tipAllDays));

        signAdapter = new SignNewAdapter(null);
        RecyclerView signRecyclerView = headerView.findViewById(R.id.task_sign_ry);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        signRecyclerView.addItemDecoration(new SpaceItemDecoration(AppUtils.dp2px(5.5F)));
        signRecyclerView.setLayoutManager(layoutManager);
        signRecyclerView.setAdapter(signAdapter);
        // Four columns per row, with span sizes taken from GridSpanLookup built on this fragment.
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this));

        ((ConstraintScrollBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ((ConstraintScrollBinding) binding).recyclerView.setAdapter(taskAdapter);
        // Runs the gates in order (throttle, login, already claimed) before branching on
        // task_type; types outside 2 to 8 fall through with no action.
        taskAdapter.actionHandler = (position, taskEntity) -> {
            // Handling goes on only when ClickThrottle.isRapidClick() returns true; otherwise the
            // tap is dropped.
            if (!ClickThrottle.isRapidClick()) {
                return;
            }

            boolean loggedIn = UserManager.isLoggedIn();
            if (!loggedIn) {
                startActivity(new Intent(activity, LoginActivity.class));
                return;
            }

            // Type 8 is exempt from the claimed check, so a claimed notification task can still be
            // tapped again.
            if (taskEntity.getTask_type() != 8 && taskEntity.getHas_do() == 1) {
                ToastUtils.show(activity.getResources().getString(R.string.该奖励已领取请勿重复领取), 0);
                return;
            }

            int taskType = taskEntity.getTask_type();
            if (taskType == 2) {
                activity.startActivity(new Intent(activity, InviteFriendActivity.class));
            } else if (taskType == 3) {
                OrderLocalEntity orderEntity = new OrderLocalEntity();
                // Tags the recharge order with this channel so ContentUtil.jumpRecharge can tell
                // it came from the daily recharge task.
                orderEntity.setChannel("task_daily_charge");
                ContentUtil.jumpRecharge(activity, orderEntity, null);
            } else if (taskType == 4) {
                Intent intent = new Intent(activity, FriendRechargeActivity.class);
                // Passes the task's reward_per value through to FriendRechargeActivity.
                intent.putExtra("reward_per", taskEntity.getReward_per());
                activity.startActivity(intent);
            } else if (taskType == 5) {
                // An ad is offered only while now_watch is below max_num; at or above the cap the
                // tap does nothing.
                if (taskEntity.getNow_watch() < taskEntity.getMax_num()) {
                    ShowErrorCallback rewardListener = new ShowErrorCallback(presenter, taskEntity, activity);
                    if (BillingStarter.isGooglePlayAvailable()) {
                        RewardedAdManager adManager = RewardedAdManager.getInstance();
                        RewardedAd rewardedAd = adManager.rewardedAd;
                        // No ad object yet: a load is started and the listener gets lastError
                        // right away, so this tap never shows an ad.
                        if (rewardedAd == null) {
                            adManager.loadAd(activity, null);
                            rewardListener.onError(0, adManager.lastError);
                        } else {
                            // A loaded ad is shown with a RewardEarnedListener wrapping the
                            // ShowErrorCallback; an unloaded one reports lastError first and then
                            // reloads.
                            if (rewardedAd.isLoaded()) {
                                adManager.rewardedAd.show(activity, new RewardEarnedListener(activity, rewardListener));
                            } else {
                                rewardListener.onError(0, adManager.lastError);
                                adManager.loadAd(activity, null);
                            }
                            // The af_ad_click event with the ad type is logged whenever an ad
                            // object exists, whether or not it was shown.
                            String adType = adManager.adType;
                            HashMap map = new HashMap<>();
                            map.put("af_adrev_ad_type", adType);
                            AppsFlyerLib.getInstance().logEvent(activity, "af_ad_click", map);
                        }
                    } else {
                        String status;
                        // Maps the Google Play services status code to a label for the toast;
                        // codes without a case, such as 12, get GOOGLE_SERVICE_UNKNOWN.
                        switch (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.instance)) {
                            case 1:
                                status = "GOOGLE_SERVICE_MISSING";
                                break;
                            case 2:
                                status = "GOOGLE_SERVICE_VERSION_UPDATE_REQUIRED";
                                break;
                            case 3:
                                status = "GOOGLE_SERVICE_DISABLED";
                                break;
                            case 4:
                                status = "GOOGLE_SERVICE_SIGN_IN_REQUIRED";
                                break;
                            case 5:
                                status = "GOOGLE_SERVICE_INVALID_ACCOUNT";
                                break;
                            case 6:
                                status = "GOOGLE_SERVICE_RESOLUTION_REQUIRED";
                                break;
                            case 7:
                                status = "GOOGLE_SERVICE_NETWORK_ERROR";
                                break;
                            case 8:
                                status = "GOOGLE_SERVICE_INTERNAL_ERROR";
                                break;
                            case 9:
                                status = "GOOGLE_SERVICE_INVALID";
                                break;
                            case 10:
                                status = "GOOGLE_SERVICE_DEVELOPER_ERROR";
                                break;
                            case 11:
                                status = "GOOGLE_SERVICE_LICENSE_CHECK_FAILED";
                                break;
                            case 13:
                                status = "GOOGLE_SERVICE_CANCELED";
                                break;
                            case 14:
                                status = "GOOGLE_SERVICE_TIMEOUT";
                                break;
                            case 15:
                                status = "GOOGLE_SERVICE_INTERRUPTED";
                                break;
                            case 16:
                                status = "GOOGLE_SERVICE_API_UNAVAILABLE";
                                break;
                            case 17:
                                status = "GOOGLE_SERVICE_SIGN_IN_FAILED";
                                break;
                            case 18:
                                status = "GOOGLE_SERVICE_SERVICE_UPDATING";
                                break;
                            case 19:
                                status = "GOOGLE_SERVICE_SERVICE_MISSING_PERMISSION";
                                break;
                            case 20:
                                status = "GOOGLE_SERVICE_RESTRICTED_PROFILE";
                                break;
                            default:
                                status = "GOOGLE_SERVICE_UNKNOWN";
                                break;
                        }
                        // Shows the raw status label rather than a localized message.
                        ToastUtils.show(status, 0);
                    }
                }
            } else if (taskType == 6) {
                // Both reading tasks pass 6 to showTaskCount, which leaves this screen.
                presenter.view.showTaskCount(6);
            } else if (taskType == 7) {
                // Type 7 takes the same path as type 6, passing 6 as well.
                presenter.view.showTaskCount(6);
            } else if (taskType == 8) {
                // With notifications on, the reward is claimed straight away; otherwise the system
                // settings open, and onActivityResult handles the return.
                if (AppUtils.isNotificationEnabled(activity)) {
                    presenter.requestOpenNoticeReward();
                } else {
                    AppUtils.openNotificationSettings(activity);
                }
            }
        };
        taskAdapter.stateHolder = new TaskAdapterListener(this);
        loadingHolder = AppUtils.createStatusLayout(((ConstraintScrollBinding) binding).recyclerView, new TaskClickListener(this));
        // Enters the loading state but hides its view, so the list area stays blank instead of
        // showing a spinner until the presenter reports back.
        loadingHolder.showLoadingLayout();
        loadingHolder.getLoadingLayout().setVisibility(View.GONE);

        ((ConstraintScrollBinding) binding).imageView2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Goes through the static helper to reach the fragment's activity from inside the
                // anonymous listener.
                Activity hostActivity = getHostActivity(BookTaskFragment2.this);
                String rule = BookTaskFragment2.this.activity.getResources().getString(R.string.活动规则);
                // Language defaults to English when none is stored. Russian uses webHostUrls[1] and
                // every other language uses webHostUrls[0]. The code is appended as lang=<code>.
                String localLanguage = AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
                WebViewActivity.intoWeb(hostActivity, rule,
                        localLanguage.equals(LanguageType.RUSSIAN.getLanguage())
                        ? StringUtils.concatAll(new StringBuilder(), LinkConfig.webHostUrls[1], "home/active/index.html?", "lang=", localLanguage)
                        : StringUtils.concatAll(new StringBuilder(), LinkConfig.webHostUrls[0], "home/active/index.html?", "lang=", localLanguage));
            }
        });
        ((ConstraintScrollBinding) binding).imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        ((ConstraintScrollBinding) binding).relativeLayout.getBackground().mutate().setAlpha(0);

        ((ConstraintScrollBinding) binding).scrollView.setOnScrollListener(new MScrollView.OnScrollListener() {
            @Override
            public void onScroll() {
                int scrollY = ((ConstraintScrollBinding) binding).scrollView.getScrollY();
                // The switch point is 106dp minus the toolbar height; past it, the back icon,
                // title and rule icon switch to dark versions over the opaque bar.
                if (scrollY > AppUtils.dp2px(106.0F) - ((ConstraintScrollBinding) getBinding(BookTaskFragment2.this)).includedBinding.toolbar.getHeight()) {
                    ((ConstraintScrollBinding) binding).imageView1.setImageResource(R.mipmap.back_black_icon);
                    ((ConstraintScrollBinding) binding).textView.setTextColor(activity.getResources().getColor(R.color.color_32343A));
                    ((ConstraintScrollBinding) binding).imageView2.setImageResource(R.mipmap.icon_task_rule_black);
                } else {
                    ((ConstraintScrollBinding) binding).imageView1.setImageResource(R.mipmap.back_white_icon);
                    ((ConstraintScrollBinding) binding).textView.setTextColor(activity.getResources().getColor(R.color.white));
                    ((ConstraintScrollBinding) binding).imageView2.setImageResource(R.mipmap.icon_task_rule);
                }

                // Fade the top bar in as the page scrolls under the toolbar
                float alpha = ((float) scrollY) / (AppUtils.dp2px(106.0F) - ((ConstraintScrollBinding) binding).includedBinding.toolbar.getHeight());
                // alpha is scrollY over the same threshold, capped at 255; e.g. a threshold of
                // 300px and scrollY of 150 give 0.5, so the background alpha is (int)(255 × 0.5) =
                // 127.
                if (alpha >= 1) {
                    ((ConstraintScrollBinding) binding).relativeLayout.getBackground().mutate().setAlpha(255);
                } else {
                    ((ConstraintScrollBinding) binding).relativeLayout.getBackground().mutate().setAlpha((int) (255 * alpha));
                }
            }
        });
    }

    public boolean enableLazyLoad() {
        // Lazy loading is on, but lazyLoad is empty. Sign data is requested from
        // onVisibilityChanged instead.
        return true;
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Keeps a sign listener registered only while visible and fetches sign data each time the tab
     * is shown.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // Removing the previous callback before adding a new one stops repeated visibility
            // changes from stacking duplicate listeners in SignInManager.listeners.
            SignInManager.getInstance().removeListener(signCallback);
            SignInManager.getInstance().listeners.add(signCallback = new SignCallback(this));
            requestSignIn();
        } else {
            SignInManager.getInstance().removeListener(signCallback);
        }
    }

    /**
     * Set by a login event; it makes the next onResume re-request sign data once, if the tab is
     * visible at that point.
     */
    public boolean needRefresh;

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared only after a refresh, so a login while the tab is hidden waits for a
        // later resume while visible.
        if (needRefresh && isVisibleToUser) {
            requestSignIn();
            needRefresh = false;
        }
    }

    /**
     * Bus handler: a login marks sign data stale and resets the adapter's timer, while a recharge
     * or a refresh event with count 2 reloads the task list.
     */
    @Subscribe
    public void update(IEvent baseEvent) {
        if (baseEvent instanceof LoginEvent) {
            boolean loggedIn = UserManager.isLoggedIn();
            if (loggedIn) {
                needRefresh = true;
                TaskNewAdapter adapter = taskAdapter;
                // Cancels and clears the adapter's running countdown before redrawing, so no stale
                // timer keeps ticking on the rebound rows.
                CountDownTimer countDownTimer = adapter.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    adapter.countDownTimer = null;
                }
                adapter.notifyDataSetChanged();
            }
        } else if (baseEvent instanceof RefreshTaskEvent) {
            // The event's count field serves as a task type here; only value 2 triggers a reload,
            // and only once the presenter exists.
            int taskType = ((RefreshTaskEvent) baseEvent).count;
            if (taskType == 2 && presenter != null) {
                presenter.loadAtTasks();
            }
        } else if (baseEvent instanceof RechargeEvent) {
            presenter.loadAtTasks();
        }
    }

    /**
     * Stores the countdown remainder and the exit time under the keys refreshTask also writes.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppUtils.putLong("RESIDUE_COUNT_DOWN_TIME", residueCountDownTime);
        AppUtils.putLong("EXIT_TIME_STAMP", System.currentTimeMillis());
    }

    /**
     * Detaches the presenter and drops the sign listener so neither keeps calling into a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
        SignInManager.getInstance().removeListener(signCallback);
    }

    /**
     * Chooses between merely loading the sign list and posting a sign-in; the post path alerts
     * every registered listener, then sends the request with the local timezone and time.
     */
    public final void requestSignIn() {
        boolean loggedIn = UserManager.isLoggedIn();
        // When signedDay is 1 or the user is logged out, only the sign info is fetched. Otherwise
        // a sign-in request is posted.
        if (SignInManager.getInstance().signedDay == 1 || !loggedIn) {
            SignInManager.getInstance().loadSignList();
        } else {
            // An in-flight guard: when isRequesting is true, no second sign-in post is sent.
            if (isRequesting) {
                return;
            }

            SignInManager signManager = SignInManager.getInstance();
            Activity hostActivity = activity;
            // Checks login again at send time; a logged-out user is sent to LoginActivity instead
            // of posting.
            if (!UserManager.isLoggedIn()) {
                hostActivity.startActivity(new Intent(hostActivity, LoginActivity.class));
            } else {
                for (SignInManager.SignListener listener : signManager.listeners) {
                    // Each listener hears onSignChecked before the request goes out.
                    listener.onSignChecked();
                }
                PostRequest request = ViseHttp.post("sign/userSign");
                // local_utc is the text built by StringUtils.addParamAndBuilder with task_type and
                // "1", followed by the timezone offset hours from DateFormats.
                request.addParam("local_utc", StringUtils.addParamAndBuilder(request, "task_type", "1").append(DateFormats.getTimeZoneOffsetHours()).append("").toString());
                // Unix time in whole seconds; e.g. 12345678 ms becomes "12345".
                request.addParam("local_time", "" + System.currentTimeMillis() / 1000L);
                // The response is handled by RewardTaskCallback with the SignInManager and
                // activity captured above.
                request.execute(new RewardTaskCallback(signManager, hostActivity));
            }
        }
    }

    /**
     * Refreshes both the sign data and the task list, in that order.
     */
    public static void refreshAfterSign(BookTaskFragment2 aThis) {
        aThis.requestSignIn();
        aThis.presenter.loadAtTasks();
    }

    /**
     * Gives outside helper classes the fragment's activity field.
     */
    public static Activity getFragmentActivity(BookTaskFragment2 task) {
        return task.activity;
    }

    public static void triggerSignIn(BookTaskFragment2 aThis) {
        aThis.requestSignIn();
    }

    /**
     * Throws NullPointerException when given null and does nothing otherwise.
     */
    public static void checkFragment(BookTaskFragment2 aThis) {
        if (aThis == null) {
            throw null;
        }
    }

    public static Activity getHostActivity(BookTaskFragment2 aThis) {
        return aThis.activity;
    }

    /**
     * Returns the base binding, which callers cast to ConstraintScrollBinding.
     */
    public static ViewBinding getBinding(BookTaskFragment2 aThis) {
        return aThis.binding;
    }

    /**
     * Resets the stored countdown to 60000 ms from the current moment, overwriting what
     * onDestroyView last saved.
     */
    @Override
    public void refreshTask() {
        AppUtils.putLong("RESIDUE_COUNT_DOWN_TIME", 60000L);
        AppUtils.putLong("EXIT_TIME_STAMP", System.currentTimeMillis());
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onAdShown() {
        dismissLoadingDialog();
    }

    /**
     * Shows the loading dialog while an ad is not ready; hideLoading and onAdShown both dismiss
     * it.
     */
    @Override
    public void showAdNotReady() {
        showLoadingDialog();
    }

    /**
     * Uses the network-error layout with its retry button when offline, and the plain empty layout
     * otherwise.
     */
    @Override
    public void showEmpty() {
        boolean networkConnected = AppUtils.isNetworkAvailable(activity);
        if (!networkConnected) {
            loadingHolder.showCustomLayout(R.layout.layout_status_network_error,
                    R.id.bt_status_error_click);
        } else {
            loadingHolder.showEmptyLayout();
        }
    }

    /**
     * Sets type-specific text and icons, drops hidden entries, then rebuilds the three lists and
     * hands the merged order to the adapter.
     */
    @Override
    public void showTasks(List<TaskListEntity> taskEntities) {
        // An empty result shows the empty layout and returns early, leaving the lists and the
        // adapter as they were.
        if (taskEntities.size() == 0) {
            loadingHolder.showEmptyLayout();
            return;
        }

        ((ConstraintScrollBinding) binding).iconHolder.llLottieLayout.setVisibility(View.GONE);
        loadingHolder.showSuccessLayout();

        allTasks.clear();
        pendingTasks.clear();
        displayTasks.clear();
        // Resetting all state first means each call replaces the previous result rather than
        // appending to it.
        notificationTask = null;

        for (TaskListEntity taskEntity : taskEntities) {
            // Description, button text and icon depend on the task type
            int taskType = taskEntity.getTask_type();
            if (taskType == 2) {
                taskEntity.setDepict(activity.getResources().getString(R.string.邀请好友拿超高奖励));
                taskEntity.setGetStr(activity.getResources().getString(R.string.去邀请));
                taskEntity.setTaskIcon(R.mipmap.task_invite_icon);
            } else if (taskType == 3) {
                taskEntity.setDepict(activity.getResources().getString(R.string.充值再拿奖励));
                taskEntity.setGetStr(activity.getResources().getString(R.string.去充值));
                taskEntity.setTaskIcon(R.mipmap.task_recharge_icon);
            } else if (taskType == 4) {
                taskEntity.setDepict(activity.getResources().getString(R.string.奖励充值的));
                taskEntity.setGetStr(activity.getResources().getString(R.string.去充值));
                taskEntity.setTaskIcon(R.mipmap.task_friend_money);
            } else if (taskType == 5) {
                taskEntity.setDepict(activity.getResources().getString(R.string.每次得金币已完成次));
                taskEntity.setGetStr(activity.getResources().getString(R.string.立即观看));
                taskEntity.setTaskIcon(R.mipmap.task_vido_icon);
            } else if (taskType == 6) {
                taskEntity.setDepict(activity.getResources().getString(R.string.完成阅读30任务获得奖励));
                taskEntity.setGetStr(activity.getResources().getString(R.string.去阅读));
                taskEntity.setTaskIcon(R.mipmap.task_read_30_icon);
            } else if (taskType == 7) {
                taskEntity.setDepict(activity.getResources().getString(R.string.完成阅读60任务获得奖励));
                taskEntity.setGetStr(activity.getResources().getString(R.string.去阅读));
                taskEntity.setTaskIcon(R.mipmap.task_read_60_icon);
            } else if (taskType == 8) {
                taskEntity.setDepict(activity.getResources().getString(R.string.获取最新福利通知));
                taskEntity.setGetStr(activity.getResources().getString(R.string.去开启));
                taskEntity.setTaskIcon(R.mipmap.task_notification_icon);
            }

            // Text and icon are set before this check, so entries with is_show 0 are changed too,
            // even though they are skipped.
            if (taskEntity.getIs_show() == 0) {
                continue;
            }

            // A type-8 entry goes into neither list; it is kept only while notifications are off,
            // and if there are several, the last one wins.
            if (taskEntity.getTask_type() == 8) {
                boolean enabled = AppUtils.isNotificationEnabled(activity);
                if (!enabled) {
                    notificationTask = taskEntity;
                }
                continue;
            }

            // has_do 1 marks a task as finished; any other value counts as pending.
            if (taskEntity.getHas_do() == 1) {
                allTasks.add(taskEntity);
            } else {
                pendingTasks.add(taskEntity);
            }
        }

        // Pending tasks first, then the notification task, then finished ones
        if (pendingTasks.size() != 0) {
            // Order is pending, notification, finished; e.g. [A type 3 done, B type 5 not done, C
            // type 8] with notifications off gives [B, C, A].
            displayTasks.addAll(pendingTasks);
        }
        if (notificationTask != null) {
            displayTasks.add(notificationTask);
        }
        if (allTasks.size() != 0) {
            displayTasks.addAll(allTasks);
        }
        // The adapter receives the same list instance that the next call clears and refills.
        taskAdapter.replaceData(displayTasks);
    }

    /**
     * Shows a reward dialog only while the fragment is attached, then always reloads tasks so the
     * claimed state updates.
     */
    @Override
    public void showReward(BaseTr<TaskRewardEntity> baseTr) {
        if (isAdded()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            String title = activity.getResources().getString(R.string.完成任务);
            // Turns reward_coupon into a string by appending it to an empty builder.
            String content = StringUtils.concat(new StringBuilder(), baseTr.data.getReward_coupon(), "");
            String confirm = activity.getResources().getString(R.string.收到);
            RewardInfoDialog rewardDialog = RewardInfoDialog.newInstance(title, content, confirm);
            // The confirm button only closes the dialog.
            rewardDialog.listener = rewardDialog::dismiss;
            rewardDialog.show(childFragmentManager, "reward");
        }
        // Runs even when the dialog was skipped because the fragment was detached.
        presenter.loadAtTasks();
    }

    /**
     * Ignores type: it asks the app to switch to the bookstore, then closes the host activity.
     */
    @Override
    public void showTaskCount(int type) {
        EventBusProvider.get();
        EventSupport.subject.onNext(new JumpEvent(JumpType.BOOKSTORE));
        // If finishing throws, for example when getActivity() returns null, a FinishEvent is
        // posted instead so another listener can close the screen.
        try {
            getActivity().finish();
        } catch (Exception e) {
            EventBusProvider.get();
            EventSupport.subject.onNext(new FinishEvent());
        }
    }

    /**
     * For request code 1012, it claims the notification reward once notifications are on and a
     * notification task was kept by showTasks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1012) {
            boolean enabled = AppUtils.isNotificationEnabled(activity);
            if (!enabled) {
                return;
            }

            TaskListEntity taskEntity = notificationTask;
            if (taskEntity == null) {
                return;
            }

            // An already-claimed task gets a toast and a reload so the list reflects its state; an
            // unclaimed one requests the reward.
            if (taskEntity.getHas_do() == 1) {
                String getReward = activity.getResources().getString(R.string.该奖励已领取请勿重复领取);
                ToastUtils.show(getReward, 0);
                presenter.loadAtTasks();
            } else {
                presenter.requestOpenNoticeReward();
            }
        }
    }
}
