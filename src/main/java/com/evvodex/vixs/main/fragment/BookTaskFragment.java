/*
 * Drives the rewards task screen: it shows coin and coupon balances, a seven-column sign-in
 * calendar and server tasks split into three sections, and routes each task tap to a reward
 * report, a rewarded ad, a web page or another screen. TaskPresenter loads data and calls back
 * into the TaskVew methods here, while UserSignManager reports sign-in results through the
 * listener registered in initView and removed in onDestroy. Becoming visible runs lazyLoad, which
 * requests sign data; the sign callbacks then ask the presenter for the task list, and
 * showTaskList sorts the result into the sections. Bus events for login, recharge and coin changes
 * reload tasks or balances.
 */
package com.evvodex.vixs.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IBus;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.RxBusImpl;
import app.event.Subscribe;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.ads.AdsManager;
import com.evvodex.vixs.ads.callback.RewardAdCallBack;
import com.evvodex.vixs.ads.entity.RewardEntity;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.fb_analytics.AnalyticsEvent;
import com.evvodex.vixs.bookreader.entity.TaskWallEditEntity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.view.DialogUtils;
import com.evvodex.vixs.databinding.FragmentTabTaskBinding;
import com.evvodex.vixs.databinding.ToastTaskResultBinding;
import com.evvodex.vixs.dialog.SignDialog;
import com.evvodex.vixs.dialog.SignResultDialog;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.main.activity.FriendRechargeActivity;
import com.evvodex.vixs.main.activity.LuckActivity;
import com.evvodex.vixs.main.activity.NewReadActivity;
import com.evvodex.vixs.main.activity.TaskWallWebActivity;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.adapter.SignAdapter;
import com.evvodex.vixs.main.adapter.TaskAdapter;
import com.evvodex.vixs.main.entity.ContactEmailEntity;
import com.evvodex.vixs.main.entity.ContinueReaBean;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.evvodex.vixs.main.entity.TaskAdStepEntity;
import com.evvodex.vixs.main.entity.TaskInfoEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskNewReadBean;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.main.entity.TaskStarmobiInfo;
import com.evvodex.vixs.main.event.CoinChangeEvent;
import com.evvodex.vixs.main.event.JumpEvent;
import com.evvodex.vixs.main.event.JumpType;
import com.evvodex.vixs.main.event.RechargeEvent;
import com.evvodex.vixs.main.event.RefreshTaskEvent;
import com.evvodex.vixs.main.presenter.TaskPresenter;
import com.evvodex.vixs.main.view.BindEmailDialog;
import com.evvodex.vixs.manager.AdCloudTaskManager;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.manager.RatingGuideManager;
import com.evvodex.vixs.manager.StimulateAdManager;
import com.evvodex.vixs.utils.JumpHelper;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.UserSignManager;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.widget.TaskAdsTipsLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 任务页
 */

public class BookTaskFragment extends BaseFragment implements TaskPresenter.TaskVew {
    /**
     * Written to preferences in onDestroyView; since the field is final and 0, the stored value is
     * always 0.
     */
    public final long residueCountDownTime = 0L;
    public SignAdapter signAdapter;
    /**
     * Created and attached in initView and detached in onDestroy; it loads tasks, reports rewards
     * and answers through the TaskVew callbacks below.
     */
    public TaskPresenter presenter;
    /**
     * Switches the refresh area among loading, success, empty, error and custom layouts;
     * showTaskList and showTaskLoadError choose the final state.
     */
    public StatusLayoutManager statusLayoutManager;
    /**
     * Kept so onContactEmailSaved can dismiss the dialog opened by a contact_email task.
     */
    public BindEmailDialog bindEmailDialog;

    /**
     * Holds the type 34 task last delivered to showTaskInfo; read when the sign result dialog is
     * built and again when its confirm button starts a rewarded ad.
     */
    public TaskInfoEntity signVideoEntity;
    /**
     * Non-null while the sign dialog opened from onSignCalendarLoaded is up; the null check there
     * stops a second calendar result from opening another one.
     */
    public SignDialog signDialog;

    /**
     * Read from the isMain argument in initView; when true the header sits under the status bar
     * with relativeLayout hidden, and the talvetix task leaves the host activity open.
     */
    public boolean isMain = false;
    /**
     * Set by onVisibilityChanged; the sign dialog and sign result dialog are opened only while it
     * is true.
     */
    public boolean isVisible = false;

    /**
     * Registered with the UserSignManager singleton at the end of initView and removed in
     * onDestroy, so the singleton keeps no callback into a destroyed fragment.
     */
    public UserSignManager.SignResultListener signResultListener;

    /**
     * Passes isMain through the argument bundle so it survives fragment re-creation; initView
     * reads it back with false as the default.
     */
    public static BookTaskFragment newInstance(boolean isMain) {
        Bundle args = new Bundle();
        args.putBoolean("isMain", isMain);
        BookTaskFragment fragment = new BookTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding createBinding(ViewGroup container) {
        return FragmentTabTaskBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * A LoginEvent with a logged-in user clears each section's countdown and reloads tasks;
     * RefreshTaskEvent reloads tasks only when count is 2; RechargeEvent always reloads; every
     * handled event ends with a balance refresh.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof LoginEvent) {
            if (UserUtils.isLoggedIn()) {
                TaskAdapter firstAdapter = ((FragmentTabTaskBinding) binding).firstTaskList.adapter;
                // Cancelling and clearing each adapter's timer before notifyDataSetChanged leaves
                // no countdown from the logged-out state running while the rows are redrawn.
                CountDownTimer firstTimer = firstAdapter.countDownTimer;
                if (firstTimer != null) {
                    firstTimer.cancel();
                    firstAdapter.countDownTimer = null;
                }
                firstAdapter.notifyDataSetChanged();
                TaskAdapter thirdAdapter = ((FragmentTabTaskBinding) binding).thirdTaskList.adapter;
                CountDownTimer thirdTimer = thirdAdapter.countDownTimer;
                if (thirdTimer != null) {
                    thirdTimer.cancel();
                    thirdAdapter.countDownTimer = null;
                }
                thirdAdapter.notifyDataSetChanged();
                TaskAdapter secondAdapter = ((FragmentTabTaskBinding) binding).secondTaskList.adapter;
                CountDownTimer secondTimer = secondAdapter.countDownTimer;
                if (secondTimer != null) {
                    secondTimer.cancel();
                    secondAdapter.countDownTimer = null;
                }
                secondAdapter.notifyDataSetChanged();
                // Tasks reload only for a logged-in user, but the balance refresh below runs
                // either way and shows 0 when no user is stored.
                presenter.loadTaskList();
            }
            refreshCoinBalance();
        } else if (event instanceof RefreshTaskEvent) {
            // onSignSuccess posts count 1, which here reaches only the balance refresh; count 2
            // also reloads the task list.
            if (((RefreshTaskEvent) event).count == 2) {
                if (presenter != null) {
                    presenter.loadTaskList();
                }
            }
            refreshCoinBalance();
        } else if (event instanceof RechargeEvent) {
            presenter.loadTaskList();
            refreshCoinBalance();
        } else if (event instanceof CoinChangeEvent) {
            refreshCoinBalance();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments, as when the fragment is not built through newInstance, isMain stays
        // false.
        if (getArguments() != null) {
            isMain = getArguments().getBoolean("isMain", false);
        }
        presenter = new TaskPresenter(this);
        presenter.attach(this, getActivity());

        // Main mode hides relativeLayout, swaps the header image and pads the content by the
        // status bar height less 4dp; otherwise relativeLayout shows and the padding is removed.
        if (isMain) {
            ((FragmentTabTaskBinding) binding).relativeLayout.setVisibility(View.GONE);
            ((FragmentTabTaskBinding) binding).imageView.setBackgroundResource(R.mipmap.ic_image_view_2);
            ((FragmentTabTaskBinding) binding).linearLayout.setPadding(0, SizeUtil.getStatusBarHeight() - SizeUtil.dp2px(4), 0, 0);
        } else {
            ((FragmentTabTaskBinding) binding).relativeLayout.setVisibility(View.VISIBLE);
            ((FragmentTabTaskBinding) binding).imageView.setBackgroundResource(R.mipmap.ic_image_view);
            ((FragmentTabTaskBinding) binding).linearLayout.setPadding(0, 0, 0, 0);
        }

        ((FragmentTabTaskBinding) binding).headerLayout.rootLayout.setVisibility(View.GONE);


        // Balances come from the cached user, and the sign-day text starts at 0 until the calendar
        // callback supplies the real count.
        refreshCoinBalance();
        ((FragmentTabTaskBinding) binding).headerLayout.thirdText.setText(String.format(activity.getResources().getString(R.string.third_text), 0));
        signAdapter = new SignAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 7);

        ((FragmentTabTaskBinding) binding).headerLayout.taskList.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(2)));
        ((FragmentTabTaskBinding) binding).headerLayout.taskList.setLayoutManager(layoutManager);
        ((FragmentTabTaskBinding) binding).headerLayout.taskList.setAdapter(signAdapter);


        ((FragmentTabTaskBinding) binding).firstTaskList.setTitle(getResources().getString(R.string.first_task_list));
        ((FragmentTabTaskBinding) binding).firstTaskList.setTaskClickListener(new TaskAdapter.OnClickListener() {
            // All three sections share handleTaskClick and handleTaskLinkClick; parentPosition
            // picks the sub-entry for tasks whose task_param holds a list.
            @Override
            public void onClaimReward(int parentPosition, TaskListEntity taskListEntity) {
                handleTaskClick(parentPosition, taskListEntity);
            }

            @Override
            public void onGoToTask(int parentPosition, TaskListEntity taskListEntity) {
                handleTaskLinkClick(parentPosition, taskListEntity);
            }
        });
        ((FragmentTabTaskBinding) binding).firstTaskList.setCountDownTimeListener(new TaskAdapter.CountDownTimeListener() {
        });

        ((FragmentTabTaskBinding) binding).thirdTaskList.setTitle(getResources().getString(R.string.third_task_list));
        ((FragmentTabTaskBinding) binding).thirdTaskList.setTaskClickListener(new TaskAdapter.OnClickListener() {
            @Override
            public void onClaimReward(int parentPosition, TaskListEntity taskListEntity) {
                handleTaskClick(parentPosition, taskListEntity);
            }

            @Override
            public void onGoToTask(int parentPosition, TaskListEntity taskListEntity) {
                handleTaskLinkClick(parentPosition, taskListEntity);
            }
        });
        ((FragmentTabTaskBinding) binding).thirdTaskList.setCountDownTimeListener(new TaskAdapter.CountDownTimeListener() {
        });

        ((FragmentTabTaskBinding) binding).secondTaskList.setTitle(getResources().getString(R.string.second_task_list));
        ((FragmentTabTaskBinding) binding).secondTaskList.setTaskClickListener(new TaskAdapter.OnClickListener() {
            @Override
            public void onClaimReward(int parentPosition, TaskListEntity taskListEntity) {
                handleTaskClick(parentPosition, taskListEntity);
            }

            @Override
            public void onGoToTask(int parentPosition, TaskListEntity taskListEntity) {
                handleTaskLinkClick(parentPosition, taskListEntity);
            }
        });
        ((FragmentTabTaskBinding) binding).secondTaskList.setCountDownTimeListener(new TaskAdapter.CountDownTimeListener() {
        });

        ((FragmentTabTaskBinding) binding).constraintLayout.setOnClickListener(new OnNoDoubleClickListener() {
            // The constraintLayout area, made visible only when the task list contains a type 35
            // task, opens LuckActivity; OnNoDoubleClickListener filters repeated taps.
            @Override
            public void onNoDoubleClick() {
                FragmentActivity activity = getActivity();
                Intent intent = new Intent(activity, LuckActivity.class);
                startActivity(intent);
            }
        });


        ((FragmentTabTaskBinding) binding).scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
        ((FragmentTabTaskBinding) binding).scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 累计滚动距离超过300时隐藏提示，反向超过300时显示
                TaskAdsTipsLayout adsTipsLayout = ((FragmentTabTaskBinding) binding).adsTipsLayout;
                // scrollOffset sums scroll deltas and lastScrollOffset marks where the tips last
                // toggled. Scrolling from 0 to 350 gives distance 350, so the tips hide and the
                // mark moves to 350; scrolling back to 30 gives -320 and they show again, while
                // any move within 300 of the mark changes nothing.
                adsTipsLayout.scrollOffset = scrollY - oldScrollY + adsTipsLayout.scrollOffset;
                int distance = adsTipsLayout.scrollOffset - adsTipsLayout.lastScrollOffset;
                if (distance > 300) {
                    adsTipsLayout.setAnimationShow(false);
                    adsTipsLayout.lastScrollOffset = adsTipsLayout.scrollOffset;
                } else if (distance < -300) {
                    adsTipsLayout.setAnimationShow(true);
                    adsTipsLayout.lastScrollOffset = adsTipsLayout.scrollOffset;
                }
            }
        });

        ((FragmentTabTaskBinding) binding).adsTipsLayout.setAdsTipsListener(new TaskAdsTipsLayout.AdsTipsListener() {
            @Override
            public void close() {
                // This timestamp is what showTaskList checks with DateUtil.isToday, so closing the
                // tips keeps them hidden for the rest of that day.
                SPUtils.putLong(System.currentTimeMillis(), "task_ads_tips_close_time");

                ((FragmentTabTaskBinding) binding).adsTipsLayout.setAnimationShow(false);
                ((FragmentTabTaskBinding) binding).adsTipsLayout.taskListEntity = null;
            }

            @Override
            public void go(TaskListEntity taskListEntity) {
                // Follows the same path as the taskWallNative link: task_param must parse to an
                // object with data and an open URL, otherwise the tap does nothing.
                if (!TextUtils.isEmpty(taskListEntity.getTask_param())) {
                    TaskStarmobiInfo starmobiInfo = new Gson().fromJson(taskListEntity.getTask_param(), TaskStarmobiInfo.class);
                    if (starmobiInfo.getData() != null && starmobiInfo.getData().getTaskOpenUrl() != null) {

                        UserUtils.setStarmobiMode();

                        presenter.startTaskWall(starmobiInfo);
                        ContentUtil.openUrlInBrowser(activity, starmobiInfo.getData().getTaskOpenUrl());
                    }
                }
            }
        });


        ((FragmentTabTaskBinding) binding).headerLayout.adButton.setOnAdViewClickListener(new TaskActionListener(this, 3));

        ((FragmentTabTaskBinding) binding).arrowImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The description text comes back through showDescription and is shown in a
                // message dialog.
                presenter.loadTaskDescription();
            }
        });

        ((FragmentTabTaskBinding) binding).iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This icon finishes the whole host activity, not just the fragment.
                getActivity().finish();
            }
        });

        // 刷新控件配置
        SmartRefreshLayout refreshLayout = ((FragmentTabTaskBinding) binding).refreshLayout;
        // Pull-to-refresh reuses lazyLoad, so a pull repeats the task wall, user and sign
        // requests; finishRefresh is later called by showTaskList or showTaskLoadError.
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new SmartBallPulseHeader(activity));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                lazyLoad();
            }
        });


        // Each status click handler retries the same way: user info and sign data are requested
        // again, and the sign callbacks then reload the task list while the loading layout is
        // shown.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(refreshLayout, R.layout.constraint_scroll, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {
                UserUtils.refreshUserInfo();

                UserSignManager.getInstance().requestSignData();
                if (UserSignManager.getInstance().signStatus != 1) {
                    UserUtils.isLoggedIn();
                }

                statusLayoutManager.showLoadingLayout();
            }

            @Override
            public void onEmptyChildClick(View view) {
                statusLayoutManager.showLoadingLayout();

                UserUtils.refreshUserInfo();

                UserSignManager.getInstance().requestSignData();
                if (UserSignManager.getInstance().signStatus != 1) {
                    UserUtils.isLoggedIn();
                }
            }

            @Override
            public void onErrorChildClick(View view) {
                statusLayoutManager.showLoadingLayout();

                UserUtils.refreshUserInfo();

                UserSignManager.getInstance().requestSignData();
                if (UserSignManager.getInstance().signStatus != 1) {
                    UserUtils.isLoggedIn();
                }
            }
        });
        // The loading layout stays until showTaskList or showTaskLoadError replaces it.
        statusLayoutManager.showLoadingLayout();


        signResultListener = new UserSignManager.SignResultListener() {
            @Override
            public void onSignCalendarLoaded(SignListEntity signListEntity) {
                // With the calendar loaded the header becomes visible and signPosition and
                // progress come from num and status: num 3 with status 0 gives position 3 and
                // progress 4, any other status gives position 2 and progress 3. Today's cell is
                // signable unless status is 1.
                dismissLoadingDialog();
                ((FragmentTabTaskBinding) binding).headerLayout.rootLayout.setVisibility(View.VISIBLE);
                ((FragmentTabTaskBinding) binding).headerLayout.thirdText.setText(String.format(activity.getResources().getString(R.string.third_text), signListEntity.getSignDay().getNum()));
                int num = signListEntity.getSignDay().getNum();
                int status = signListEntity.getSignDay().getStatus();
                if (status == 0) {
                    signAdapter.signPosition = num;
                } else {
                    signAdapter.signPosition = num - 1;
                }
                signAdapter.isTodaySignable = status != 1;
                signAdapter.notifyDataSetChanged();
                if (signListEntity.getSignDay().getStatus() == 0) {
                    ((FragmentTabTaskBinding) binding).headerLayout.progressBar.setProgress(signListEntity.getSignDay().getNum() + 1);
                } else {
                    ((FragmentTabTaskBinding) binding).headerLayout.progressBar.setProgress(signListEntity.getSignDay().getNum());
                }
                signAdapter.replaceData(signListEntity.getSignData());
                // The task list is loaded after a calendar result, a calendar failure or a hidden
                // sign-in alike, so the sections appear only once the sign request has finished.
                presenter.loadTaskList();
                // The sign dialog opens only when visible, with no sign dialog up, status 0 and a
                // logged-in user; under SplashActivity the current fragment must also be this
                // class or unset.
                if (isVisible && signDialog == null && signListEntity.getSignDay().getStatus() == 0) {
                    if (!UserUtils.isLoggedIn()) return;
                    if (getActivity() instanceof SplashActivity) {
                        SplashActivity splashActivity = (SplashActivity) getActivity();
                        Logger.info("getCurrentFragment" + splashActivity.getCurrentFragment());
                        if (splashActivity.getCurrentFragment() != null) {
                            if (!(splashActivity.getCurrentFragment() instanceof BookTaskFragment)) {
                                return;
                            }
                        }
                    }

                    // The calendar goes to the dialog as a serializable argument, and the field is
                    // set before show so a repeated calendar callback sees it and skips.
                    SignDialog dialog = new SignDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("signListEntity", signListEntity);
                    dialog.setArguments(bundle);
                    signDialog = dialog;
                    dialog.listener = new SignDialog.SignDialogListen() {
                        @Override
                        public void onConfirm() {
                            // If the manager already reports status 1 the dialog just closes;
                            // otherwise the loading dialog stays up until onSignSuccess or
                            // onSignFailed dismisses it.
                            int signStatus = UserSignManager.getInstance().signStatus;
                            if (signStatus == 1) {
                                signDialog.dismiss();
                                signDialog = null;
                                return;
                            }
                            showLoadingDialog();
                            UserSignManager.getInstance().sign(activity);
                        }
                    };
                    dialog.show(getChildFragmentManager(), "signDialog");
                }
            }

            @Override
            public void onSigning() {
            }

            @Override
            public void onSignCalendarFailed() {
                // Without a calendar the tasks still load, and the header keeps whatever
                // visibility it had.
                dismissLoadingDialog();
                presenter.loadTaskList();
            }

            @Override
            public void onSignFailed() {
                dismissLoadingDialog();
                // After a failed sign the calendar is requested again so the header reflects the
                // server's current state.
                ToastUtils.showRes(R.string.on_ad_failed_text, 0);

                UserSignManager.getInstance().requestSignData();
                if (UserSignManager.getInstance().signStatus != 1) {
                    UserUtils.isLoggedIn();
                }
            }

            @Override
            public void onSignStatusUpdated() {
            }

            @Override
            public void onSignHidden() {
                // A hidden sign-in removes the whole header block but still loads the tasks.
                dismissLoadingDialog();
                ((FragmentTabTaskBinding) binding).headerLayout.rootLayout.setVisibility(View.GONE);
                presenter.loadTaskList();
            }

            @Override
            public void onSignSuccess(int signStatus, int signNum, String reward_coupon) {
                // Only signStatus 0 opens the result dialog, and only while visible with nothing
                // already under the signResultDialog tag; the tag is checked again after the sign
                // dialog is closed.
                dismissLoadingDialog();
                if (signStatus == 0) {
                    if (getChildFragmentManager().findFragmentByTag("signResultDialog") == null) {
                        if (isVisible) {
                            dismissLoadingDialog();
                            if (signDialog != null) {
                                signDialog.dismiss();
                                signDialog = null;
                            }

                            if (getChildFragmentManager().findFragmentByTag("signResultDialog") == null) {
                                // Whatever signVideoEntity holds now is passed in along with the
                                // ad button's task wall entry; a later showTaskInfo result updates
                                // the open dialog through setupTaskView.
                                TaskInfoEntity taskWallEntity = signVideoEntity;
                                SignResultDialog signResultDialog = new SignResultDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("rewards", reward_coupon);
                                bundle.putSerializable("signVideoTaskInfo", taskWallEntity);
                                bundle.putSerializable("taskWallEntity", ((FragmentTabTaskBinding) binding).headerLayout.adButton.getTaskWallEntity());
                                signResultDialog.setArguments(bundle);
                                signResultDialog.listener = new SignResultDialog.SignListDialogListen() {
                                    @Override
                                    public void onConfirm() {
                                        // The field is read at tap time, so the task from the
                                        // latest showTaskInfo call is the one whose ad is played
                                        // and reported.
                                        showRewardAd(signVideoEntity.getTaskType(), signVideoEntity.getType(), signVideoEntity.getTaskToken());
                                    }

                                    @Override
                                    public void dismiss() {
                                        // Dismissing the result dialog hands off to the rating
                                        // guide with argument 1.
                                        RatingGuideManager.getInstance().fetchStrategyAndShow((AppCompatActivity) activity, 1);
                                    }
                                };
                                signResultDialog.show(getChildFragmentManager(), "signResultDialog");
                            }
                        }
                    }
                }
                ((FragmentTabTaskBinding) binding).headerLayout.thirdText.setText(String.format(activity.getResources().getString(R.string.third_text), signNum));
                // Count 1 makes this fragment's update refresh only balances; other subscribers to
                // the bus receive the same event.
                IBus bus = BusManager.getBus();
                RefreshTaskEvent refreshTaskEvent = new RefreshTaskEvent();
                refreshTaskEvent.count = 1;
                ((RxBusImpl) bus).post(refreshTaskEvent);
            }
        };
        UserSignManager.getInstance().addListener(signResultListener);


        ((FragmentTabTaskBinding) binding).adsTipsLayout.setAnimationShow(false);
        ((FragmentTabTaskBinding) binding).adsTipsLayout.taskListEntity = null;
        new StimulateAdManager().init();
    }


    /**
     * Work is posted to rootLayout so it runs in the view's UI queue; the refresh spinner is
     * stopped whether the list is empty or not.
     */
    @Override
    public void showTaskList(List<TaskListEntity> list) {
        ((FragmentTabTaskBinding) binding).rootLayout.post(new Runnable() {
            @Override
            public void run() {
                ((FragmentTabTaskBinding) binding).refreshLayout.finishRefresh();
                // An empty list shows the empty layout and leaves the sections as they were.
                if (list.size() == 0) {
                    statusLayoutManager.showEmptyLayout();
                    return;
                } else {
                    statusLayoutManager.showSuccessLayout();
                    ((FragmentTabTaskBinding) binding).constraintLayout.setVisibility(View.GONE);
                    // Only the first type 35 task is taken out and turns on the LuckActivity area;
                    // breaking right after remove stops the for-each loop from advancing its
                    // iterator over the changed list.
                    for (TaskListEntity entity : list) {
                        if (entity.getTask_type() == 35) {
                            if (binding != null) {
                                ((FragmentTabTaskBinding) binding).constraintLayout.setVisibility(View.VISIBLE);
                            }
                            list.remove(entity);
                            break;
                        }
                    }


                    List<TaskListEntity> firstList = new ArrayList<>();
                    List<TaskListEntity> secondList = new ArrayList<>();
                    List<TaskListEntity> thirdList = new ArrayList<>();

                    ((FragmentTabTaskBinding) binding).headerLayout.adButton.setTaskWallEntity(null);
                    for (TaskListEntity taskListEntity : list) {
                        // Tasks with is_show other than 1 are dropped from every section.
                        if (taskListEntity.getIs_show() == 1) {

                            if (taskListEntity.getType().equals("system")) {
                                // With notifications off, system tasks are forced to has_do 0 so
                                // they show as not done and stay tappable; each such task logs a
                                // show event.
                                if (!ContentUtil.isNotificationEnabled(activity)) {
                                    taskListEntity.setHas_do(0);
                                    AnalyticsEvent.logEventWithParams(new HashMap<>(), "rewardsItem_notification_show");
                                }
                            }

                            // For each taskWall, taskWallNative or Adcloud task with has_do other
                            // than 1 the ad button takes the entry, so the last match in list
                            // order wins. The tips banner gets the same entry only when it was not
                            // closed today and the host is SplashActivity.
                            if (taskListEntity.getLink_type().equals("taskWall") || taskListEntity.getLink_type().equals("taskWallNative") || taskListEntity.getLink_type().equals("Adcloud")) {
                                if (taskListEntity.getIs_show() == 1 && taskListEntity.getHas_do() != 1) {
                                    ((FragmentTabTaskBinding) binding).headerLayout.adButton.setTaskWallEntity(taskListEntity);
                                    if (!DateUtil.isToday(SPUtils.getLong2("task_ads_tips_close_time", 0L)) && getActivity() != null && getActivity() instanceof SplashActivity) {
                                        ((FragmentTabTaskBinding) binding).adsTipsLayout.setData(taskListEntity);
                                    } else {
                                        ((FragmentTabTaskBinding) binding).adsTipsLayout.setAnimationShow(false);
                                        ((FragmentTabTaskBinding) binding).adsTipsLayout.taskListEntity = null;
                                    }
                                }
                            }

                            // task_type2 1 goes to firstList, shown in firstTaskList; 3 goes to
                            // thirdList, shown in secondTaskList; any other value goes to
                            // secondList, shown in thirdTaskList.
                            if (taskListEntity.getTask_type2() == 1) {
                                firstList.add(taskListEntity);
                            } else if (taskListEntity.getTask_type2() == 3) {
                                thirdList.add(taskListEntity);
                            } else
                                secondList.add(taskListEntity);
                        }
                    }
                    // With no qualifying task wall entry the tips banner is hidden and cleared
                    // even if it was showing.
                    if (((FragmentTabTaskBinding) binding).headerLayout.adButton.getTaskWallEntity() == null) {
                        ((FragmentTabTaskBinding) binding).adsTipsLayout.setAnimationShow(false);
                        ((FragmentTabTaskBinding) binding).adsTipsLayout.taskListEntity = null;
                    }
                    ((FragmentTabTaskBinding) binding).headerLayout.adButton.show();
                    // Each section is hidden when its list is empty and otherwise filled with the
                    // list as ordered by the presenter's sortTasks.
                    if (!firstList.isEmpty()) {
                        ((FragmentTabTaskBinding) binding).firstTaskList.setVisibility(View.VISIBLE);
                        ((FragmentTabTaskBinding) binding).firstTaskList.setData(presenter.sortTasks(firstList));
                    } else {
                        ((FragmentTabTaskBinding) binding).firstTaskList.setVisibility(View.GONE);
                    }
                    if (!secondList.isEmpty()) {
                        ((FragmentTabTaskBinding) binding).thirdTaskList.setVisibility(View.VISIBLE);
                        ((FragmentTabTaskBinding) binding).thirdTaskList.setData(presenter.sortTasks(secondList));
                    } else {
                        ((FragmentTabTaskBinding) binding).thirdTaskList.setVisibility(View.GONE);
                    }
                    if (!thirdList.isEmpty()) {
                        ((FragmentTabTaskBinding) binding).secondTaskList.setVisibility(View.VISIBLE);
                        ((FragmentTabTaskBinding) binding).secondTaskList.setData(presenter.sortTasks(thirdList));
                    } else {
                        ((FragmentTabTaskBinding) binding).secondTaskList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    @Override
    public void showTaskLoadError() {
        ((FragmentTabTaskBinding) binding).refreshLayout.finishRefresh();
        // No connection shows the custom stl_error layout; a failure while online shows the
        // generic error layout.
        if (!Network.isConnected(activity)) {
            statusLayoutManager.showCustomLayout(R.id.stl_error);
        } else {
            statusLayoutManager.showErrorLayout();
        }
    }

    @Override
    public void onTaskRewarded(BaseTr baseTr) {
        dismissLoadingDialog();
        // The response data is cast to TaskRewardEntity and its coupon amount shown with a plus
        // sign, e.g. "+20".
        TaskRewardEntity taskRewardEntity = (TaskRewardEntity) baseTr.getData();
        showRewardToast(taskRewardEntity.getReward_coupon() + "");
    }


    @Override
    public void showTaskInfo(TaskInfoEntity taskInfoEntity) {
        // Only task type 34 is kept; other task types delivered here are ignored.
        if (taskInfoEntity.getTaskType() == 34) {
            signVideoEntity = taskInfoEntity;
            ((FragmentTabTaskBinding) binding).headerLayout.adButton.setSignVideoEntity(taskInfoEntity);
            ((FragmentTabTaskBinding) binding).headerLayout.adButton.show();
            // An already open result dialog gets the new entry so its ad option matches the
            // current task.
            if (getChildFragmentManager().findFragmentByTag("signResultDialog") != null) {
                ((SignResultDialog) getChildFragmentManager().findFragmentByTag("signResultDialog")).setupTaskView(taskInfoEntity, ((FragmentTabTaskBinding) binding).headerLayout.adButton.getTaskWallEntity());
            }
        }
    }

    @Override
    public void showError(String msg) {
        dismissLoadingDialog();
        ToastUtils.showText(0, msg);
    }


    /**
     * Claims a reward: taps inside JumpHelper's interval are ignored, a logged-out user is sent to
     * login, and a system task already done only shows a toast.
     */
    private void handleTaskClick(int parentPosition, TaskListEntity taskListEntity) {
        if (!JumpHelper.checkJumpInterval()) return;
        if (!UserUtils.isLoggedIn()) {
            startActivity(new Intent(activity, LoginActivity.class));
        } else {
            if (taskListEntity.getType().equals("system")) {
                if (taskListEntity.getHas_do() == 1) {
                    ToastUtils.showText(0, activity.getResources().getString(R.string.handle_task_click_toast));
                    return;
                }
            }

            // Type 43 keeps one token per step in task_param; parentPosition picks it, so position
            // 1 reports the second step's token.
            if (taskListEntity.getTask_type() == 43) {
                //广告
                TaskAdStepEntity taskAdStepEntity = new Gson().fromJson(taskListEntity.getTask_param(), TaskAdStepEntity.class);
                presenter.reportTaskReward(taskListEntity.getTask_type(), taskListEntity.getType(), taskAdStepEntity.getList().get(parentPosition).getTaskToken(), "");
            } else {
                //正常奖励
                presenter.reportTaskReward(taskListEntity.getTask_type(), taskListEntity.getType(), taskListEntity.getTask_token(), "");
            }

            // Only system tasks log the notification click event after the report.
            switch (taskListEntity.getType()) {
                case "system":
                    AnalyticsEvent.logEventWithParams(new HashMap<>(), "rewardsItem_notification_click");
                    break;
            }

        }
    }

    /**
     * Acts on link_type after the same interval, login and done-system checks as handleTaskClick;
     * link types not listed below do nothing.
     */
    private void handleTaskLinkClick(int parentPosition, TaskListEntity taskListEntity) {
        if (!JumpHelper.checkJumpInterval()) return;
        if (!UserUtils.isLoggedIn()) {
            startActivity(new Intent(activity, LoginActivity.class));
        } else {
            if (taskListEntity.getType().equals("system")) {
                if (taskListEntity.getHas_do() == 1) {
                    ToastUtils.showText(0, activity.getResources().getString(R.string.handle_task_click_toast));
                    return;
                }
            }

            switch (taskListEntity.getLink_type()) {
                case "notice":
                    AnalyticsEvent.logEventWithParams(new HashMap<>(), "rewardsItem_notification_click");
                    ContentUtil.openNotificationSettings(activity);
                    break;
                case "advertise":
                    // Ads stop once now_watch reaches max_num, e.g. 5 of 5 watched; otherwise the
                    // reward is reported after the ad closes.
                    if (taskListEntity.getNow_watch() >= taskListEntity.getMax_num()) {
                        return;
                    }
                    showRewardAd(taskListEntity.getTask_type(), taskListEntity.getType(), taskListEntity.getTask_token());
                    break;
                case "recharge":
                    // Recharge starts with channel task_daily_charge and recharge position
                    // user_center for analytics.
                    OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
                    orderLocalEntity.setChannel("task_daily_charge");
                    RechargeSensorsData rechargeSensorsData = new RechargeSensorsData();
                    rechargeSensorsData.setRecharge_position("user_center");
                    ContentUtil.jumpRecharge(activity, orderLocalEntity, rechargeSensorsData);
                    break;
                case "invite":
                    WebViewActivity.intoWeb(activity, "", LanguageUtil.getInvitationUrl());
                    break;
                case "friendRecharge":
                    Intent intent = new Intent(activity, FriendRechargeActivity.class);
                    // reward_per is passed as an extra to FriendRechargeActivity.
                    intent.putExtra("reward_per", taskListEntity.getReward_per());
                    startActivity(intent);
                    break;
                case "h5":
                    WebViewActivity.intoWeb(activity, taskListEntity.getTask_name(), taskListEntity.getLink_param());
                    break;
                case "login":
                    LoginActivity.start(getActivity(), "other");
                    break;
                case "talvetix":
                    ((RxBusImpl) BusManager.getBus()).post(new JumpEvent(JumpType.BOOKSTORE));
                    if (!isMain) {
                        try {
                            getActivity().finish();
                        } catch (Exception e) {

                        }
                    }
                    break;
                case "newRead":
                    if (!TextUtils.isEmpty(taskListEntity.getTask_param())) {
                        TaskNewReadBean taskNewReadBean = new Gson().fromJson(taskListEntity.getTask_param(), TaskNewReadBean.class);
                        // item_id is the stored LOCAL_LANGUAGE value, with English as the default,
                        // followed by "_1_" and the book ID.
                        String itemId = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "_1_" +
                                taskNewReadBean.getBookId();

                        SensorsPool.TraceBuild traceBuild = new SensorsPool.TraceBuild("SimpleEvent");
                        traceBuild.addParam("TaskReadNewBookDone", "sub_event");
                        traceBuild.addParam(itemId, "item_id");
                        traceBuild.addParam("task", "sub_p1");
                        traceBuild.addParam(taskListEntity.getTask_type() + "", "sub_p2");
                        traceBuild.track();
                        // The whole task is serialized to JSON and sent to NewReadActivity under
                        // taskEntity.
                        String gson = new Gson().toJson(taskListEntity);
                        Intent newReadIntent = new Intent(activity, NewReadActivity.class);
                        newReadIntent.putExtra("taskEntity", gson);
                        activity.startActivity(newReadIntent);
                    }

                    break;
                case "Adcloud":
                    // The manager records the task before the browser opens; lazyLoad later
                    // reports it when the manager says it is ready, then resets it.
                    AdCloudTaskManager.getInstance().startTask(taskListEntity);
                    ContentUtil.openUrlInBrowser(activity, taskListEntity.getLink_param());

                    break;
                case "continueRead":
                    if (!TextUtils.isEmpty(taskListEntity.getTask_param())) {
                        ContinueReaBean continueReaBean = new Gson().fromJson(taskListEntity.getTask_param(), ContinueReaBean.class);
                        ContinueReaBean.BookListDTO bookListDTO = continueReaBean.getBookList().get(parentPosition);
                        // listOrder becomes a zero-based chapter: 5 gives 4, while 0 or less gives
                        // 0. The book itself is picked from bookList by parentPosition.
                        int recommendChapter = bookListDTO.getListOrder() > 0 ? bookListDTO.getListOrder() - 1 : 0;
                        SensorsBookParams sensorsBookParams = new SensorsBookParams("task_continue_read");
                        ContentUtil.jumpReader(activity, bookListDTO.getBookId(), 1, recommendChapter, true, sensorsBookParams);
                    }

                    break;
                case "taskWall":
                    if (!TextUtils.isEmpty(taskListEntity.getTask_param())) {
                        Intent taskWallIntent = new Intent(activity, TaskWallWebActivity.class);
                        // The raw task_param string is handed to TaskWallWebActivity unchanged.
                        taskWallIntent.putExtra("taskParams", taskListEntity.getTask_param());
                        activity.startActivity(taskWallIntent);
                    }
                    break;
                case "taskWallNative":
                    if (!TextUtils.isEmpty(taskListEntity.getTask_param())) {
                        TaskStarmobiInfo starmobiInfo = new Gson().fromJson(taskListEntity.getTask_param(), TaskStarmobiInfo.class);
                        if (starmobiInfo.getData() != null && starmobiInfo.getData().getTaskOpenUrl() != null) {

                            UserUtils.setStarmobiMode();

                            presenter.startTaskWall(starmobiInfo);
                            ContentUtil.openUrlInBrowser(activity, starmobiInfo.getData().getTaskOpenUrl());
                        }
                    }
                    break;
                case "follow_whatsapp":
                    if (!TextUtils.isEmpty(taskListEntity.getLink_param())) {
                        ContentUtil.openUrlInBrowser(activity, taskListEntity.getLink_param());
                    }
                    break;
                case "contact_email":
                    // A new dialog replaces the field on each tap; the email goes to
                    // saveContactEmail, and onContactEmailSaved or showError later dismisses the
                    // loading dialog.
                    bindEmailDialog = new BindEmailDialog();
                    Bundle bundle = new Bundle();
                    bindEmailDialog.setArguments(bundle);
                    bindEmailDialog.listener = new BindEmailDialog.OnBindListener() {
                        @Override
                        public void onConfirm(String email) {
                            showLoadingDialog();

                            presenter.saveContactEmail(email);
                        }
                    };
                    bindEmailDialog.show(getChildFragmentManager(), "bind_email");
                    break;
                default:
                    break;

            }

        }
    }

    /**
     * The loading dialog appears when the ad shows and is dismissed on load or failure; closing
     * the ad reports the reward, and onTaskRewarded or showError closes the dialog again. Earned
     * and verified reward callbacks are not used, so the report depends only on the ad closing.
     */
    void showRewardAd(int taskType, String type, String taskToken) {
        AdsManager.getInstance().loadRewardAd(getActivity(), "task_ads", new RewardEntity(), new RewardAdCallBack() {

            @Override
            public void onAdLoaded() {
                dismissLoadingDialog();
            }

            @Override
            public void onAdFailed(int code, String s) {
                Logger.debug("adVideoFailed+" + code + "----" + s);
                dismissLoadingDialog();
                ToastUtils.showText(0, getResources().getString(R.string.on_ad_failed_text));
            }

            @Override
            public void onAdClosed() {
                presenter.reportTaskReward(taskType, type, taskToken, "");
            }

            @Override
            public void onAdShowed() {
                showLoadingDialog();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onRewardEarned(String rewardType, String transId, String customData, String customRStr, String customSId) {

            }

            @Override
            public void onRewardVerified() {

            }
        });
    }


    /**
     * Asks for task wall edits, settles any pending Adcloud task, then refreshes user info and
     * sign data; the task list itself loads from the sign callbacks.
     */
    @Override
    public void lazyLoad() {


        presenter.editTaskWall();

        // The report must come before the reset below, because clearing currentTask first would
        // lose the entry being reported.
        if (AdCloudTaskManager.getInstance().isTaskReady()) {
            TaskListEntity entity = AdCloudTaskManager.getInstance().currentTask;
            presenter.reportTaskReward(entity.getTask_type(), entity.getType(), entity.getTask_token(), "");
        }
        AdCloudTaskManager adCloudTaskManager = AdCloudTaskManager.getInstance();
        adCloudTaskManager.lastStartTime = 0L;
        adCloudTaskManager.currentTask = null;


        UserUtils.refreshUserInfo();

        UserSignManager.getInstance().requestSignData();
        if (UserSignManager.getInstance().signStatus != 1) {
            UserUtils.isLoggedIn();
        }
    }

    /**
     * onResume and onPause call this as well, so every resume runs lazyLoad and every pause blocks
     * sign dialogs.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        isVisible = visible;
        if (visible) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stores the residue value and the exit time each time the view is torn down.
        SPUtils.putLong(residueCountDownTime, "RESIDUE_COUNT_DOWN_TIME");
        SPUtils.putLong(System.currentTimeMillis(), "EXIT_TIME_STAMP");
    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibilityChanged(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibilityChanged(true);
    }

    /**
     * secondText shows coins and firstText coupons, both through NumberUtil.formatCount; with no
     * stored user both read 0.
     */
    private void refreshCoinBalance() {
        UserEntity userEntity = UserUtils.getCurrentUser();
        if (userEntity != null) {
            ((FragmentTabTaskBinding) binding).headerLayout.secondText.setText(NumberUtil.formatCount(userEntity.getMoney_coin()) + "");
            ((FragmentTabTaskBinding) binding).headerLayout.firstText.setText(NumberUtil.formatCount(userEntity.getMoney_coupon()) + "");
        } else {
            ((FragmentTabTaskBinding) binding).headerLayout.secondText.setText(0 + "");
            ((FragmentTabTaskBinding) binding).headerLayout.firstText.setText(0 + "");
        }
    }

    /**
     * Falls back to a plain text toast when the fragment has no activity; otherwise a short custom
     * toast centered on screen.
     */
    private void showRewardToast(String couponAmount) {
        if (getActivity() == null || getActivity().getLayoutInflater() == null) {
            ToastUtils.showText(0, "+" + couponAmount);
            return;
        }

        ToastTaskResultBinding toastTaskResultBinding = ToastTaskResultBinding.inflate(getActivity().getLayoutInflater());
        toastTaskResultBinding.messageText.setText("+" + couponAmount);
        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastTaskResultBinding.rootLayout);
        toast.show();
    }


    @Override
    public void showDescription(String description) {
        DialogUtils.showMessageDialog(activity, description);
    }

    @Override
    public void onContactEmailSaved(ContactEmailEntity entity) {
        dismissLoadingDialog();
        if (bindEmailDialog != null) {
            bindEmailDialog.dismiss();
        }
        // The reward toast is skipped once the fragment is no longer added.
        if (isAdded()) {
            showRewardToast(entity.getRewardCoupon() + "");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1012 rechecks whether notifications are enabled and passes the result to
        // all three sections.
        switch (requestCode) {
            case 1012: {
                ((FragmentTabTaskBinding) binding).firstTaskList.setIsNotice(ContentUtil.isNotificationEnabled(activity));
                ((FragmentTabTaskBinding) binding).thirdTaskList.setIsNotice(ContentUtil.isNotificationEnabled(activity));
                ((FragmentTabTaskBinding) binding).secondTaskList.setIsNotice(ContentUtil.isNotificationEnabled(activity));
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The sign listener is removed before super.onDestroy, and the presenter is detached
        // afterwards.
        UserSignManager.getInstance().removeListener(signResultListener);
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void showTaskWallEdit(TaskWallEditEntity taskWallEditEntity) {
        // Searches firstTaskList, thirdTaskList, then secondTaskList for a type 41 task whose
        // task_param taskId matches the edit. The first match ends the search: a reward is
        // reported with that task ID only if the edited reward is higher than the stored one, e.g.
        // 50 over 30, and nothing is reported for 30 over 30.
        if (binding == null) return;
        for (TaskListEntity taskListEntity : ((FragmentTabTaskBinding) binding).firstTaskList.getData()) {
            if (taskListEntity.getTask_type() == 41 && !TextUtils.isEmpty(taskListEntity.getTask_param())) {

                TaskStarmobiInfo starmobiInfo = new Gson().fromJson(taskListEntity.getTask_param(), TaskStarmobiInfo.class);
                if (starmobiInfo.getTaskId().equals(taskWallEditEntity.getTaskInfo().getTaskId())) {
                    if (starmobiInfo.getData() != null && taskWallEditEntity.getTaskInfo().getReward() > starmobiInfo.getData().getReward()) {
                        presenter.reportTaskReward(taskListEntity.getTask_type(), taskListEntity.getType(), taskListEntity.getTask_token(), starmobiInfo.getTaskId());
                    }
                    return;
                }
            }
        }
        // Same match-and-compare as the loop above, for the thirdTaskList section.
        for (TaskListEntity taskListEntity : ((FragmentTabTaskBinding) binding).thirdTaskList.getData()) {
            if (taskListEntity.getTask_type() == 41 && !TextUtils.isEmpty(taskListEntity.getTask_param())) {

                TaskStarmobiInfo starmobiInfo = new Gson().fromJson(taskListEntity.getTask_param(), TaskStarmobiInfo.class);
                if (starmobiInfo.getTaskId().equals(taskWallEditEntity.getTaskInfo().getTaskId())) {
                    if (starmobiInfo.getData() != null && taskWallEditEntity.getTaskInfo().getReward() > starmobiInfo.getData().getReward()) {
                        presenter.reportTaskReward(taskListEntity.getTask_type(), taskListEntity.getType(), taskListEntity.getTask_token(), starmobiInfo.getTaskId());
                    }
                    return;
                }
            }
        }
        // Same match-and-compare again, for the secondTaskList section; with no match anywhere
        // nothing is reported.
        for (TaskListEntity taskListEntity : ((FragmentTabTaskBinding) binding).secondTaskList.getData()) {
            if (taskListEntity.getTask_type() == 41 && !TextUtils.isEmpty(taskListEntity.getTask_param())) {

                TaskStarmobiInfo starmobiInfo = new Gson().fromJson(taskListEntity.getTask_param(), TaskStarmobiInfo.class);
                if (starmobiInfo.getTaskId().equals(taskWallEditEntity.getTaskInfo().getTaskId())) {
                    if (starmobiInfo.getData() != null && taskWallEditEntity.getTaskInfo().getReward() > starmobiInfo.getData().getReward()) {
                        presenter.reportTaskReward(taskListEntity.getTask_type(), taskListEntity.getType(), taskListEntity.getTask_token(), starmobiInfo.getTaskId());
                    }
                    return;
                }
            }
        }
    }
}
