/*
 * Runs the task center screen: a header with coins, a 7-day sign description and a sign calendar,
 * above a list of tasks. initView builds the adapters, scroll-driven toolbar styling and a status
 * layout. lazyLoad registers a sign listener with SignInManager and starts loadSignState. The
 * presenter then calls back through the TaskView methods: showTasks orders the tasks, showReward
 * opens a reward dialog, and showEmpty picks an error view. Event-bus events and the result for
 * request 1012 reload tasks. onDestroy detaches the presenter and removes the sign listener, and
 * onDestroyView saves countdown values to preferences.
 */
package app.main.home;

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
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.adapter.SignNewAdapter;
import com.evvodex.vixs.main.adapter.TaskNewAdapter;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.widget.MScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.evvodex.common.base.BaseFragment;
import app.event.EventBusProvider;
import app.event.EventDispatcher;
import app.event.internal.EventSupport;
import app.event.Subscribe;
import d.a0.AppUtils;
import app.http.request.RequestBuilder;
import app.login.model.BoolFlagHolder;
import app.ui.event.NoticeEvent;
import app.ui.event.PageSwitchEvent;
import app.ui.event.TabSelectEvent;
import app.ui.event.ThemeChangeEvent;
import app.jalrafen.TaskNoticePresenter;
import app.outline.Outlines;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.ConstraintScrollBinding;
import app.ui.dialog.RewardInfoDialog;
import com.statuslayoutmanager.library.StatusLayoutManager;
import app.user.session.LinkConfig;
import app.user.session.RewardTaskCallback;
import app.user.session.SignInManager;
import app.user.session.UserManager;
import app.util.DebouncedClickListener;
import app.util.security.DateFormats;
import com.evvodex.common.utils.view.ToastUtils;
import app.view.binding.LottieLayoutBinding;
import com.evvodex.common.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterFragment extends BaseFragment implements TaskNoticePresenter.TaskView {

    public static final int initialIndex = 0;

    /**
     * When true, loadSignState returns before sending a sign request.
     */
    public boolean signing;

    public TaskNoticePresenter presenter;
    public StatusLayoutManager statusLayout;
    public TextView coinsText;
    public View headerView;
    public SignNewAdapter signAdapter;
    public TaskNewAdapter taskAdapter;
    /**
     * Holds tasks already done (has_do == 1), despite the name. It is rebuilt on every showTasks
     * call.
     */
    public List<TaskListEntity> allTasks = new ArrayList<>();
    /**
     * Holds visible tasks whose has_do is not 1.
     */
    public List<TaskListEntity> undoneTasks = new ArrayList<>();
    /**
     * The list given to the adapter: undone tasks, then the coupon task, then done tasks.
     */
    public List<TaskListEntity> sortedTasks = new ArrayList<>();

    /**
     * The type-8 task, kept only while notifications are disabled. onActivityResult uses it to
     * decide between a toast and a reward request.
     */
    public TaskListEntity couponTask = null;
    /**
     * Written to preferences as RESIDUE_COUNT_DOWN_TIME when the view is destroyed.
     */
    public long countdownTime = 0;



    @Override
    public void initView(Bundle savedInstanceState) {
        // The presenter reports back to this fragment through the TaskView methods below.
        presenter = new TaskNoticePresenter(this);

        //初始化适配器
        taskAdapter = new TaskNewAdapter();

        // The header is inflated without a parent and added to the task adapter. It stays GONE
        // until code elsewhere shows it.
        headerView = LayoutInflater.from(activity)
                .inflate(R.layout.item_header_task, null);
        taskAdapter.addHeaderView(headerView);
        headerView.setVisibility(View.GONE);

        //顶部金币
        coinsText = headerView.findViewById(R.id.tv_coins_num);
        // The coin count starts as "0" in the coins1 format.
        coinsText.setText(String.format(activity.getResources().getString(R.string.coins1), "0"));
        //顶部签到描述
        TextView signDepict = headerView.findViewById(R.id.tv_sign_depict);

        String signDepictStr = getResources().getString(R.string.sign_depict);

        // Each "%s" becomes an orange HTML font tag around "7". Html.fromHtml then renders it as
        // styled text.
        signDepictStr = signDepictStr.replace("%s", "<font color='#F76511'>" + "7" +"</font>");

        signDepict.setText(Html.fromHtml(signDepictStr));

        //签到日历recyclerView
        signAdapter = new SignNewAdapter(null);
        RecyclerView signRecy = headerView.findViewById(R.id.rv_signdays);


        // The sign calendar is a 4-column grid. FooterSpanSizeLookup below decides how many
        // columns each day cell takes.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);

        // 5.5 dp is converted to pixels for the spacing between calendar cells.
        int margins = AppUtils.dpToPx(5.5F);
        SpaceItemDecoration mWidthItemDecoration = new SpaceItemDecoration(margins);
        signRecy.addItemDecoration(mWidthItemDecoration);

        signRecy.setLayoutManager(layoutManager);
        signRecy.setAdapter(signAdapter);

        layoutManager.setSpanSizeLookup(new FooterSpanSizeLookup(this));

        ((ConstraintScrollBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ((ConstraintScrollBinding) binding).recyclerView.setAdapter(taskAdapter);
        // Item clicks and item state are routed back to this fragment through these two helpers.
        taskAdapter.actionHandler = new TaskItemClickListener(this);
        taskAdapter.stateHolder = new TaskItemListener(this);

        ((ConstraintScrollBinding) binding).imageView2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The gift page URL is the web host for the saved LOCAL_LANGUAGE (English if
                // unset), plus the active-page path and a lang query with the same language.
                String stringTitle = activity.getResources().getString(R.string.gift_center);
                String language = AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
                String referUrls = LinkConfig.getWebHostUrl(language)
                        + "home/active/index.html?lang=" + language;
                WebViewActivity.intoWeb(activity, stringTitle, referUrls);
            }
        });

        ((ConstraintScrollBinding) binding).imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        ((ConstraintScrollBinding) binding).relativeLayout.getBackground().mutate().setAlpha(0);

        ((ConstraintScrollBinding) binding).scrollView.setOnScrollListener(new MScrollView.OnScrollListener() {
            @Override
            public void onScroll() {
                // The threshold is 106 dp minus the height of the included content layout.
                // Scrolling past it switches to dark icons and text for the now opaque bar.
                int y = ((ConstraintScrollBinding) binding).scrollView.getScrollY();

                if(y > (AppUtils.dpToPx(106.0F) - ((ConstraintScrollBinding) binding).includedBinding.contentLayout.getHeight())) {

                    ((ConstraintScrollBinding) binding).imageView1.setImageResource(R.drawable.black_arrow_return);
                    ((ConstraintScrollBinding) binding).textView.setTextColor(activity.getResources().getColor(R.color.color_333333));
                    ((ConstraintScrollBinding) binding).imageView2.setImageResource(R.drawable.black_task_package);

                } else {
                    ((ConstraintScrollBinding) binding).imageView1.setImageResource(R.drawable.white_arrow_return);
                    ((ConstraintScrollBinding) binding).textView.setTextColor(activity.getResources().getColor(R.color.white));
                    ((ConstraintScrollBinding) binding).imageView2.setImageResource(R.drawable.white_task_package);
                }
                // The toolbar background alpha follows the scroll ratio. For example, with
                // distance 200 px and y 50 the ratio is 0.25, giving alpha (int) 63.75 = 63. At or
                // beyond the distance the alpha is fully 255.
                float distance = AppUtils.dpToPx(106.0F) -
                        ((ConstraintScrollBinding) binding).includedBinding.contentLayout.getHeight();
                float percentage = (float) y / distance;

                if(percentage >= 1) {
                    ((ConstraintScrollBinding) binding).relativeLayout.getBackground().mutate().setAlpha(255);
                } else
                    ((ConstraintScrollBinding) binding).relativeLayout.getBackground().mutate().setAlpha((int) (255 * percentage));
            }
        });

        //初始化状态布局管理器
        statusLayout = AppUtils.createStatusLayout(((ConstraintScrollBinding) binding).recyclerView, new TaskStatusClickListener(this));
        // The loading state is entered but its view is hidden, so nothing shows until a success,
        // empty or error layout replaces it.
        statusLayout.showLoadingLayout();
        statusLayout.getLoadingLayout();
        statusLayout.getLoadingLayout().setVisibility(View.GONE);


    }


    @Override
    public void lazyLoad() {
        // The listener is kept in a field so onDestroy can remove the same instance from
        // SignInManager.
        sessionListener = new SignCallback(this);
        SignInManager manager = SignInManager.getInstance();
        manager.listeners.add(sessionListener);
        loadSignState();
    }

    public final void loadSignState() {
        // When signedDay is 1 or no user is logged in, only the sign list is reloaded and no sign
        // request is sent.
        if (SignInManager.getInstance().signedDay == 1 || !UserManager.isLoggedIn()) {
            SignInManager.getInstance().loadSignList();
            return;
        }
        if (signing) {
            return;
        }
        SignInManager manager = SignInManager.getInstance();
        Activity context = activity;
        if (!UserManager.isLoggedIn()) {
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            // Every registered listener is told about the sign check before the request goes out.
            for (SignInManager.SignListener listener : manager.listeners) {
                listener.onSignChecked();
            }
            // The sign request sends task_type 1, the time-zone offset in hours as local_utc, and
            // the current time in epoch seconds as local_time.
            RequestBuilder request = Outlines.newRequest("sign/userSign", "task_type", "1");
            request.addParam("local_utc", "" + DateFormats.getTimeZoneOffsetHours());
            request.addParam("local_time", "" + System.currentTimeMillis() / 1000L);
            request.enqueue(new RewardTaskCallback(manager, context));
        }
    }



    public SignInManager.SignListener sessionListener;



    @Override
    public void showReward(BaseTr<TaskRewardEntity> result) {
        // The dialog is shown only while the fragment is added. The task list is reloaded in
        // either case.
        if (isAdded()) {
            FragmentManager fragmentManager = getChildFragmentManager();
            String title = activity.getResources().getString(R.string.congratulations);
            // The coupon count from the reward data becomes the dialog's count text.
            String count = result.getData().getReward_coupon() + "";
            String desc = activity.getResources().getString(R.string.Reading_unlimited_preferential_tickets);
            RewardInfoDialog dialog = RewardInfoDialog.newInstance(title, count, desc);
            dialog.listener = () -> {
                dialog.dismiss();
            };
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The dialog is added through the child fragment manager under the tag "reward".
            transaction.add(dialog, "reward");
            transaction.commit();
        }
        presenter.loadAtTasks();
    }


    @Override
    public void showTaskCount(int position) {


        // A TabSelectEvent(0) is published on EventSupport.subject, then the activity is finished.
        // If finishing throws, for example with no attached activity, a ThemeChangeEvent carrying
        // the position is published instead.
        EventBusProvider.get();
        EventSupport.subject.onNext(new TabSelectEvent(0));
        try {
            getActivity().finish();
        } catch (Exception e) {
            EventBusProvider.get();
            EventSupport.subject.onNext(new ThemeChangeEvent(position));
        }

    }

    @Override
    public void refreshTask() {
        // Stores a remaining countdown of 60 * 1000 = 60000 ms, together with the current time as
        // the exit stamp.
        AppUtils.putLong("RESIDUE_COUNT_DOWN_TIME", 60 * 1000);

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
     * The loading dialog opened here is closed by onAdShown or hideLoading.
     */
    @Override
    public void showAdNotReady() {
        showLoadingDialog();
    }

    @Override
    public void showEmpty() {
        // Without a network the custom status_empty layout is shown, with its button as the
        // clickable child. With a network the error layout is shown. Both clicks reach
        // TaskStatusClickListener.
        if (!AppUtils.isNetworkAvailable(activity)) {
            statusLayout.showCustomLayout(R.layout.status_empty, R.id.button);
        } else {
            statusLayout.showErrorLayout();
        }
    }

    @Override
    public void showTasks(List<TaskListEntity> tasks) {

        // An empty list shows the empty layout and leaves the previous lists and adapter data
        // unchanged.
        if(tasks.size() == 0) {
            statusLayout.showEmptyLayout();
            return;
        }

        ((ConstraintScrollBinding) binding).iconHolder.llLottieLayout.setVisibility(View.GONE);

        statusLayout.showSuccessLayout();

        // All three lists and couponTask are reset so repeated loads don't duplicate tasks.
        allTasks.clear();
        undoneTasks.clear();
        sortedTasks.clear();
        couponTask = null;

        for (TaskListEntity task : tasks) {

            // Texts and icon by task type
            if (task.getTask_type() == 2) {
                task.setDepict(activity.getResources().getString(R.plurals.show_tasks_text_12));
                task.setGetStr(activity.getResources().getString(R.plurals.show_tasks_text_4));
                task.setTaskIcon(R.raw.ic_task_center_fragment_2);
            } else if (task.getTask_type() == 3) {
                task.setDepict(activity.getResources().getString(R.plurals.show_tasks_text));
                task.setGetStr(activity.getResources().getString(R.plurals.show_tasks_text_2));
                task.setTaskIcon(R.raw.ic_task_center_fragment_6);
            } else if (task.getTask_type() == 4) {
                task.setDepict(activity.getResources().getString(R.plurals.show_tasks_text_6));
                task.setGetStr(activity.getResources().getString(R.plurals.show_tasks_text_2));
                task.setTaskIcon(R.raw.ic_task_center_fragment);
            } else if (task.getTask_type() == 5) {
                task.setDepict(activity.getResources().getString(R.plurals.show_tasks_text_9));
                task.setGetStr(activity.getResources().getString(R.plurals.show_tasks_text_10));
                task.setTaskIcon(R.raw.ic_task_center_fragment_7);
            } else if (task.getTask_type() == 6) {
                task.setDepict(activity.getResources().getString(R.plurals.show_tasks_text_7));
                task.setGetStr(activity.getResources().getString(R.plurals.show_tasks_text_5));
                task.setTaskIcon(R.raw.ic_task_center_fragment_4);
            } else if (task.getTask_type() == 7) {
                task.setDepict(activity.getResources().getString(R.plurals.show_tasks_text_8));
                task.setGetStr(activity.getResources().getString(R.plurals.show_tasks_text_5));
                task.setTaskIcon(R.raw.ic_task_center_fragment_5);
            } else if (task.getTask_type() == 8) {
                task.setDepict(activity.getResources().getString(R.plurals.show_tasks_text_11));
                task.setGetStr(activity.getResources().getString(R.plurals.show_tasks_text_3));
                task.setTaskIcon(R.raw.ic_task_center_fragment_3);
            }


            // Hidden tasks are skipped only after their texts are set, so they are still changed
            // in place.
            if(task.getIs_show() == 0) {
                continue;
            }

            // A type-8 task never enters the done or undone lists. It is listed only as
            // couponTask, and only while notifications are off.
            if(task.getTask_type() == 8){

                if(!AppUtils.isNotificationEnabled(activity)) {
                    couponTask = task;
                }

                continue;
            }

            if (task.getHas_do() == 1) {
                allTasks.add(task);
            } else {
                undoneTasks.add(task);
            }
        }

        // For example, [type 3 done, type 2 undone, type 8 with notifications off] becomes [type
        // 2, type 8, type 3].
        if(!(undoneTasks.size() == 0)) {
            sortedTasks.addAll(undoneTasks);
        }

        if(!(couponTask == null)) {
            sortedTasks.add(couponTask);
        }

        if(!(allTasks.size() == 0)) {
            sortedTasks.addAll(allTasks);
        }

        taskAdapter.replaceData(sortedTasks);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This runs only for request 1012 and only once notifications are now enabled. Without a
        // stored couponTask nothing happens.
        if(requestCode == 1012 && AppUtils.isNotificationEnabled(activity)) {

            if(couponTask == null) {
                return;
            }

            // An already claimed coupon shows a toast and reloads the tasks. Otherwise the
            // notification reward is requested.
            if(couponTask.getHas_do() == 1) { //已领取券
                ToastUtils.show(activity.getResources().getString(R.string.get_reward_notice_coupon), Toast.LENGTH_SHORT);
                this.presenter.loadAtTasks();
            } else {
                this.presenter.requestOpenNoticeReward();
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.detach();
        }
        // Removes the listener added in lazyLoad so SignInManager stops calling into this
        // fragment.
        SignInManager.getInstance().removeListener(sessionListener);
    }

    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the countdown together with the time it was saved, so elapsed time can be worked
        // out later.
        AppUtils.putLong("RESIDUE_COUNT_DOWN_TIME", countdownTime);

        AppUtils.putLong("EXIT_TIME_STAMP", System.currentTimeMillis());
    }

    @Subscribe
    public void update(EventDispatcher event) {
        // After a BoolFlagHolder event with a logged-in user, the adapter's countdown timer is
        // cancelled and cleared, and the list is redrawn.
        if (event instanceof BoolFlagHolder) {
            if (UserManager.isLoggedIn()) {
                TaskNewAdapter adapter = taskAdapter;
                CountDownTimer timer = adapter.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                    adapter.countDownTimer = null;
                }
                adapter.notifyDataSetChanged();
            }
        } else if(event instanceof PageSwitchEvent)  {
            int url = ((PageSwitchEvent) event).pageIndex;
            // Only page index 2 triggers a task reload. A null presenter is skipped.
            if(url == 2) {
                if(presenter != null) {
                    presenter.loadAtTasks();
                }
            }

        } else if(event instanceof NoticeEvent) {
            presenter.loadAtTasks();
        }
    }

    @Override
    public ViewBinding createBinding(ViewGroup parent) {
        // Each required view is looked up in turn. id always holds the last id tried, so the
        // exception names the first missing view. For example, a missing recyclerView8 leaves id
        // as R.id.recyclerView8.
        View view = getLayoutInflater().inflate(R.layout.constraint_scroll, parent, false);
        int id = R.id.imageView7;
        ImageView imageView = view.findViewById(R.id.imageView7);
        if (imageView != null) {
            id = R.id.loadingView;
            View loadingView = view.findViewById(R.id.loadingView);
            if (loadingView != null) {
                LottieLayoutBinding loadingBinding = LottieLayoutBinding.bind(loadingView);
                id = R.id.relativeLayout4;
                RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout4);
                if (relativeLayout != null) {
                    id = R.id.scrollView3;
                    MScrollView scrollView = view.findViewById(R.id.scrollView3);
                    if (scrollView != null) {
                        id = R.id.smartRefreshLayout;
                        SmartRefreshLayout refreshLayout = view.findViewById(R.id.smartRefreshLayout);
                        if (refreshLayout != null) {
                            id = R.id.imageView1_5;
                            ImageView imageView1 = view.findViewById(R.id.imageView1_5);
                            if (imageView1 != null) {
                                id = R.id.imageView2_4;
                                ImageView imageView2 = view.findViewById(R.id.imageView2_4);
                                if (imageView2 != null) {
                                    id = R.id.textView10;
                                    TextView textView = view.findViewById(R.id.textView10);
                                    if (textView != null) {
                                        id = R.id.recyclerView8;
                                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView8);
                                        if (recyclerView != null) {
                                            id = R.id.toolbar;
                                            View toolbarView = view.findViewById(R.id.toolbar);
                                            if (toolbarView != null) {
                                                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbarView);
                                                id = R.id.relativeLayout2_2;
                                                RelativeLayout relativeLayout2 = view.findViewById(R.id.relativeLayout2_2);
                                                if (relativeLayout2 != null) {
                                                    // The root view is cast to ConstraintLayout as the
                                                    // binding's root.
                                                    return new ConstraintScrollBinding((ConstraintLayout) view, imageView,
                                                            loadingBinding, relativeLayout, scrollView, refreshLayout,
                                                            imageView1, imageView2, textView, recyclerView,
                                                            toolbarBinding, relativeLayout2);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
