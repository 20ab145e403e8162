/*
 * Author home screen: a refreshable page with a data overview, a book banner, an activity banner,
 * a weekly word grid and a task list. lazyLoad asks AuthorHomeP for all five sections at once, and
 * the presenter answers through the show* callbacks of AuthorHomeP.IView; most of these callbacks
 * hide their section when the list is empty. Only the overview response moves the status layout
 * out of loading and ends the pull-to-refresh. initView must run before any callback, because it
 * creates the presenter, adapters and status layout those callbacks use, and the numbered listener
 * classes it installs read this fragment's public fields.
 */
package com.evvodex.vixs.author.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorHomeActiveAdapter;
import com.evvodex.vixs.author.adapter.AuthorHomeBookAdapter;
import com.evvodex.vixs.author.adapter.AuthorTaskAdapter;
import com.evvodex.vixs.author.adapter.AuthorWordTaskAdapter;
import com.evvodex.vixs.author.entity.AuthorAwardEntity;
import com.evvodex.vixs.author.entity.AuthorBooksEntity;
import com.evvodex.vixs.author.entity.AuthorDataOverviewEntity;
import com.evvodex.vixs.author.entity.AuthorTaskAwardListEntity;
import com.evvodex.vixs.author.entity.EveryDayWordEntity;
import com.evvodex.vixs.author.entity.NovelActiveEntity;
import com.evvodex.vixs.author.event.ContractStatusEvent;
import com.evvodex.vixs.author.event.NovelInfoEvent;
import com.evvodex.vixs.author.presenter.AuthorHomeP;
import com.evvodex.vixs.databinding.FragmentAuthorHomeBinding;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.utils.AssetsUtil;
import com.evvodex.vixs.utils.WordsUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.statuslayoutmanager.library.StatusLayoutManager;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.manager.BannerOptions;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.Calendar;
import java.util.List;

public class AuthorHomeFragment extends BaseFragment<FragmentAuthorHomeBinding> implements AuthorHomeP.IView {
    /**
     * Created and attached in initView and detached in onDestroy. The listener classes also call
     * it directly, for example to draw an award.
     */
    public AuthorHomeP presenter;
    /**
     * Wraps homeRefresh. It shows loading until showOverview or showOverviewError switches it to
     * success or error.
     */
    public StatusLayoutManager statusLayoutManager;
    /**
     * Public so the task click handler can read rows by adapter position.
     */
    public AuthorTaskAdapter taskAdapter;
    /**
     * Set as the book banner's adapter. showBookList supplies the book data through
     * homeWorkBanner.create, not through this field.
     */
    public AuthorHomeBookAdapter bookAdapter;
    /**
     * Fed by showEveryDayWords and laid out in a seven-column grid.
     */
    public AuthorWordTaskAdapter wordTaskAdapter;

    @Override
    public final void lazyLoad() {
        presenter.loadBookList();
        presenter.loadDataOverview();
        presenter.loadActivityBanner();
        presenter.loadEveryDayWords();
        presenter.loadTaskAwardList();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The presenter must exist before lazyLoad or any listener runs.
        presenter = new AuthorHomeP(this);
        presenter.attach(this, getActivity());

        long timeStamp = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        // Calendar.MONTH is zero-based, so January gives index 0. The authorMonths array therefore
        // needs twelve entries, in order from January to December.
        int targetMonth = calendar.get(Calendar.MONTH);
        binding.homeOverviewDetailTitle.setText(getResources().getStringArray(R.array.authorMonths)[targetMonth]);

        // Each metric value gets the bold DIN face, and its change percentage gets the medium
        // face.
        binding.homeOverviewIncome.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.homeOverviewIncomeIncrease.setTypeface(AssetsUtil.getDINMediumTypeface(activity));
        binding.homeOverviewRecharge.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.homeOverviewRechargeIncrease.setTypeface(AssetsUtil.getDINMediumTypeface(activity));
        binding.homeOverviewRead.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.homeOverviewReadIncrease.setTypeface(AssetsUtil.getDINMediumTypeface(activity));
        binding.homeOverviewComment.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.homeOverviewCommentIncrease.setTypeface(AssetsUtil.getDINMediumTypeface(activity));

        SmartRefreshLayout refreshLayout = binding.homeRefresh;
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableOverScrollDrag(true);
        // Load-more is off. Only pull-down refresh is used, with the header moving the content
        // down and over-scroll drag allowed.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new SmartBallPulseHeader(activity));
        // showOverview or showOverviewError ends this refresh, not the other section callbacks.
        binding.homeRefresh.setOnRefreshListener(new AuthorHomeFragment$10(this));

        bookAdapter = new AuthorHomeBookAdapter();
        bookAdapter.context = activity;
        BannerViewPager bookBanner = binding.homeWorkBanner;
        // The book banner gets 2 for both slider widths; the activity banner later gets 16 for
        // both in showActivityBanners.
        bookBanner.setIndicatorSliderWidth(2, 2);

        bookBanner.setAdapter(bookAdapter);
        Lifecycle bookLifecycle = getLifecycle();
        bookLifecycle.addObserver(bookBanner);
        bookBanner.setLifecycleRegistry(bookLifecycle);
        bookBanner.setOnPageClickListener(new AuthorHomeFragment$11(this), false);
        // create() with no data sets up the banner empty, and showBookList fills it later with
        // create(entities).
        bookBanner.create();

        AuthorHomeActiveAdapter activeAdapter = new AuthorHomeActiveAdapter(activity);
        BannerViewPager banner = binding.homeActiveBanner;
        banner.setAdapter(activeAdapter);
        Lifecycle bannerLifecycle = getLifecycle();
        bannerLifecycle.addObserver(banner);
        banner.setLifecycleRegistry(bannerLifecycle);
        banner.setOnPageClickListener(new AuthorHomeFragment$12(this), false);
        // As with the book banner, the data comes later, from showActivityBanners.
        banner.create();

        wordTaskAdapter = new AuthorWordTaskAdapter();
        // Seven columns, so a seven-item word list fills exactly one row.
        binding.homeWordTaskRv.setLayoutManager(new GridLayoutManager(activity, 7));
        binding.homeWordTaskRv.setAdapter(wordTaskAdapter);

        binding.homeTaskRv.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        int color = activity.getResources().getColor(R.color.colorLine);
        decoration.setDrawable(new ColorDrawable(color));
        // The divider between task rows is drawn as a plain ColorDrawable in colorLine.
        binding.homeTaskRv.addItemDecoration(decoration);

        taskAdapter = new AuthorTaskAdapter();
        taskAdapter.setOnItemChildClickListener(new AuthorHomeFragment$13(this));

        binding.homeTaskRv.setAdapter(taskAdapter);

        binding.homeOverviewDetail.setOnClickListener(new AuthorHomeFragment$1(this));

        binding.homeWork.setOnClickListener(new AuthorHomeFragment$2(this));

        binding.homeWorkAdd.setOnClickListener(new AuthorHomeFragment$3(this));

        binding.homeWorkEmpty.setOnClickListener(new AuthorHomeFragment$4(this));

        binding.homeActiveLl.setOnClickListener(new AuthorHomeFragment$5(this));

        // custom_offline_layout is passed as the custom status layout, and AuthorHomeFragment$6
        // reloads when any status child is tapped.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(binding.homeRefresh, R.layout.custom_offline_layout,
                new AuthorHomeFragment$6(this));
        // Only showOverview or showOverviewError leave this loading state.
        statusLayoutManager.showLoadingLayout();

        binding.homeWordTaskHelp.setOnClickListener(new AuthorHomeFragment$7(this));

        binding.homeTaskHelp.setOnClickListener(new AuthorHomeFragment$8(this));

        // A stored tap count below 2 keeps the rating prompt visible; AuthorHomeFragment$9 hides
        // it on the second tap.
        binding.homeTaskScore.setVisibility(SPUtils.getInt2(0, "author_task_score_steer") < 2 ? View.VISIBLE : View.GONE);
        binding.homeTaskScore.setOnClickListener(new AuthorHomeFragment$9(this));
    }

    @Override
    public final FragmentAuthorHomeBinding createBinding(ViewGroup container) {
        // Passing false keeps the inflated root unattached to container, which is used only for
        // layout parameters.
        return FragmentAuthorHomeBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initView created the presenter.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Subscribe
    public void update(IEvent event) {
        // Events that arrive while the fragment is not added are dropped, since the reload would
        // touch its views and activity.
        if (!isAdded()) {
            return;
        }
        // 签约状态变更
        if (event instanceof ContractStatusEvent) {
            // All three recognised event types reload the whole page; any other IEvent is ignored.
            lazyLoad();
            // 书籍信息更新
        } else if (event instanceof NovelInfoEvent) {
            lazyLoad();
        } else if (event instanceof LoginEvent) {
            lazyLoad();
        }
    }

    @Override
    public final void showActivityBanners(List<NovelActiveEntity> entities) {
        // An empty list hides the whole activity section instead of leaving an empty banner.
        if (entities.isEmpty()) {
            binding.homeActiveLl.setVisibility(View.GONE);
        } else {
            binding.homeActiveLl.setVisibility(View.VISIBLE);
            int radius = 16;
            // The value named radius, 16, is passed as both slider widths.
            binding.homeActiveBanner.setIndicatorSliderWidth(radius, radius);
            binding.homeActiveBanner.create(entities);
        }
    }

    @Override
    public final void showBookList(List<AuthorBooksEntity> entities) {
        // An empty book list hides the banner and the add button and shows homeWorkEmpty, whose
        // click handler goes to the author entry.
        if (entities.isEmpty()) {
            binding.homeWorkBanner.setVisibility(View.GONE);
            binding.homeWorkAdd.setVisibility(View.GONE);
            binding.homeWorkEmpty.setVisibility(View.VISIBLE);
        } else if (entities.size() == 1) {
            // getDimension returns pixels as a float, and the cast drops the fraction.
            int dp_60 = (int) getResources().getDimension(R.dimen.dp_60);
            // With one book, the reveal widths are dp_60 and 0, and homeWorkAdd is shown next to
            // the banner.
            binding.homeWorkBanner.setRevealWidth(dp_60, 0);
            binding.homeWorkBanner.setVisibility(View.VISIBLE);
            binding.homeWorkAdd.setVisibility(View.VISIBLE);
            binding.homeWorkEmpty.setVisibility(View.GONE);
            binding.homeWorkBanner.create(entities);
        } else {
            int dp_60 = (int) getResources().getDimension(R.dimen.dp_60);
            int dp_35 = (int) getResources().getDimension(R.dimen.dp_35);
            // With two or more books, the reveal widths are dp_60 and dp_35, and the add button is
            // hidden.
            binding.homeWorkBanner.setRevealWidth(dp_60, dp_35);
            binding.homeWorkBanner.setVisibility(View.VISIBLE);
            binding.homeWorkAdd.setVisibility(View.GONE);
            binding.homeWorkEmpty.setVisibility(View.GONE);
            binding.homeWorkBanner.create(entities);
        }
    }

    @Override
    public final void showEveryDayWords(List<EveryDayWordEntity> words) {
        if (words.isEmpty()) {
            binding.homeWordTaskLl.setVisibility(View.GONE);
        } else {
            binding.homeWordTaskLl.setVisibility(View.VISIBLE);
            wordTaskAdapter.setNewData(words);
            // The weekly total is the sum of getWordNum over every entry: for example, 300, 0 and
            // 1200 give 1500, shown as "1500".
            int total = 0;
            for (EveryDayWordEntity entity : words) {
                total += entity.getWordNum();
            }
            binding.homeWordTaskWeek.setText(String.valueOf(total));
        }
    }

    @Override
    public final void showTaskAwardList(List<AuthorTaskAwardListEntity> lists) {
        if (lists.isEmpty()) {
            binding.homeTaskLl.setVisibility(View.GONE);
        } else {
            binding.homeTaskLl.setVisibility(View.VISIBLE);
            taskAdapter.setNewData(lists);
        }
    }

    @Override
    public final void showOverview(AuthorDataOverviewEntity entity) {
        // The layout switch and the end of the refresh come before the try, so a bad value further
        // down cannot leave the page stuck loading.
        statusLayoutManager.showSuccessLayout();
        binding.homeRefresh.finishRefresh();
        // For each metric, the value is formatted first, then the change is colored by sign. Zero
        // counts as growth: "0" turns green with a "+" prefix, while "-3.5" turns red and gets no
        // prefix from this code. Float.parseFloat throws on null or non-numeric text; the catch
        // then stops the sequence, and the later metrics keep their previous text.
        try {
            binding.homeOverviewIncome.setText(WordsUtil.formatAbbreviated(entity.getTotalRevenue().getValue()));
            if (Float.parseFloat(entity.getTotalRevenue().getChangePt()) >= 0) {
                binding.homeOverviewIncomeIncrease.setTextColor(getResources().getColor(R.color.color_4DE092));
                binding.homeOverviewIncomeIncrease.setText("+" + WordsUtil.formatPercentage(entity.getTotalRevenue().getChangePt()));
            } else {
                binding.homeOverviewIncomeIncrease.setTextColor(getResources().getColor(R.color.color_E84C54));
                binding.homeOverviewIncomeIncrease.setText(WordsUtil.formatPercentage(entity.getTotalRevenue().getChangePt()));
            }

            binding.homeOverviewRecharge.setText(WordsUtil.formatAbbreviated(entity.getRechargeRevenue().getValue()));
            if (Float.parseFloat(entity.getRechargeRevenue().getChangePt()) >= 0) {
                binding.homeOverviewRechargeIncrease.setTextColor(getResources().getColor(R.color.color_4DE092));
                binding.homeOverviewRechargeIncrease.setText("+" + WordsUtil.formatPercentage(entity.getRechargeRevenue().getChangePt()));
            } else {
                binding.homeOverviewRechargeIncrease.setTextColor(getResources().getColor(R.color.color_E84C54));
                binding.homeOverviewRechargeIncrease.setText(WordsUtil.formatPercentage(entity.getRechargeRevenue().getChangePt()));
            }

            binding.homeOverviewRead.setText(WordsUtil.formatAbbreviated(entity.getReadVol().getValue()));
            if (Float.parseFloat(entity.getReadVol().getChangePt()) >= 0) {
                binding.homeOverviewReadIncrease.setTextColor(getResources().getColor(R.color.color_4DE092));
                binding.homeOverviewReadIncrease.setText("+" + WordsUtil.formatPercentage(entity.getReadVol().getChangePt()));
            } else {
                binding.homeOverviewReadIncrease.setTextColor(getResources().getColor(R.color.color_E84C54));
                binding.homeOverviewReadIncrease.setText(WordsUtil.formatPercentage(entity.getReadVol().getChangePt()));
            }

            binding.homeOverviewComment.setText(WordsUtil.formatAbbreviated(entity.getCommentVol().getValue()));
            if (Float.parseFloat(entity.getCommentVol().getChangePt()) >= 0) {
                binding.homeOverviewCommentIncrease.setTextColor(getResources().getColor(R.color.color_4DE092));
                binding.homeOverviewCommentIncrease.setText("+" + WordsUtil.formatPercentage(entity.getCommentVol().getChangePt()));
            } else {
                binding.homeOverviewCommentIncrease.setTextColor(getResources().getColor(R.color.color_E84C54));
                binding.homeOverviewCommentIncrease.setText(WordsUtil.formatPercentage(entity.getCommentVol().getChangePt()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showOverviewError() {
        // The error layout is retried through AuthorHomeFragment$6, which shows loading again and
        // calls lazyLoad.
        statusLayoutManager.showErrorLayout();
        binding.homeRefresh.finishRefresh();
    }

    @Override
    public final void showAward(AuthorAwardEntity entity) {
        // The toast joins the integration string, " $" and the money; for example, money 5 shows
        // the string followed by " $5".
        ToastUtils.show(Toast.LENGTH_SHORT, getString(R.string.integration) + " $" + entity.getMoney());
        dismissLoadingDialog();
        // Only the task list is reloaded after an award, not the other sections.
        presenter.loadTaskAwardList();
    }

    @Override
    public final void showAwardError(String message) {
        // The presenter's message is shown as given, and the task list is not reloaded.
        dismissLoadingDialog();
        ToastUtils.show(Toast.LENGTH_SHORT, message);
    }
}
