/*
 * Shows an author's income dashboard: this month's totals with change percentages, a carousel of
 * the author's on-shelf books, revenue figures for the chosen book, and a chart of recharge and ad
 * revenue over 7 days, 14 days or one month. lazyLoad asks the presenter for the overview and the
 * book list, and the presenter answers through the show and error callbacks. showOnShelvesBooks
 * fills the banner and selects the first book, which starts the per-book overview and chart
 * requests. Swiping the banner or tapping a range button sends those requests again. The fields
 * books, selectedBook and popupWindow are shared between the callbacks, and lazyLoad depends on
 * the presenter that initView creates.
 */
package com.evvodex.vixs.author.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorIncomeBookAdapter;
import com.evvodex.vixs.author.dialog.AuthorBookSwitchDialog;
import com.evvodex.vixs.author.dialog.AuthorExplanationDialog;
import com.evvodex.vixs.author.entity.AuthorDataOverviewEntity;
import com.evvodex.vixs.author.entity.BookRevenueChartEntity;
import com.evvodex.vixs.author.entity.BookRevenueOverviewEntity;
import com.evvodex.vixs.author.entity.OnShelvesBooksEntity;
import com.evvodex.vixs.author.presenter.AuthorIncomeDataP;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.FragmentAuthorIncomeDataBinding;
import com.evvodex.vixs.databinding.PopIncomeDataBinding;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.utils.AssetsUtil;
import com.evvodex.vixs.utils.WordsUtil;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartZoomType;
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel;
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions;
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptionsConstructor;
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHover;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarkerHover;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarkerStates;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;
import com.zhpan.bannerview.BannerViewPager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view side of AuthorIncomeDataP. Each request the presenter runs ends in one of the
 * show or error methods below, and those methods update the bound views and the status layout.
 */
public class AuthorIncomeDataFragment extends BaseFragment<FragmentAuthorIncomeDataBinding> implements AuthorIncomeDataP.IView {

    /**
     * Created in initView and detached in onDestroy, so it is null until initView has run;
     * lazyLoad and every listener call it without a null check.
     */
    public AuthorIncomeDataP p;
    /**
     * Backs the banner. It is cleared and refilled on each successful book-list load, and it may
     * end with a placeholder entry whose bookId is empty.
     */
    public final ArrayList<OnShelvesBooksEntity> books = new ArrayList<>();
    public AuthorIncomeBookAdapter bookAdapter;
    /**
     * Wraps the refresh layout and switches it between loading, empty, error and content states.
     * It is built at the end of initView, so the status callbacks must not run before then.
     */
    public StatusLayoutManager statusLayout;
    /**
     * Holds the one chart popup currently showing. Each chart touch replaces it, and onDestroy
     * dismisses it.
     */
    public PopupWindow popupWindow = null;
    /**
     * The book whose revenue is on screen. It stays null until the first non-empty book list
     * arrives, and the range buttons do nothing while it is null.
     */
    public OnShelvesBooksEntity selectedBook;

    @Override
    public final FragmentAuthorIncomeDataBinding createBinding(ViewGroup container) {
        // attachToRoot is false because the fragment's container attaches the root view itself.
        return FragmentAuthorIncomeDataBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * Sends two requests that don't depend on each other. Pull-to-refresh, the status-layout retry
     * clicks and LoginEvent all call this too, so each of them reloads both the overview and the
     * book list.
     */
    @Override
    public final void lazyLoad() {
        p.loadDataOverview();
        p.loadOnShelvesBooks();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The presenter is created before any listener is registered, so a refresh or retry can
        // never reach a null p.
        p = new AuthorIncomeDataP(this);
        p.attach(this, getActivity());

        // month
        long timestamp = System.currentTimeMillis();
        // Calendar.MONTH is zero-based (January is 0), so it indexes the month array directly. For
        // example, March gives 2 and picks the third entry, which means the array must hold twelve
        // entries.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int month = calendar.get(Calendar.MONTH);
        String[] monthArray = getResources().getStringArray(R.array.array_month);
        binding.incomeTitle.setText(monthArray[month]);

        // The big figures use the bold DIN face and the change percentages use the medium DIN
        // face.
        binding.incomeTotal.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeTotalIncrease.setTypeface(AssetsUtil.getDINMediumTypeface(activity));
        binding.incomeRecharge.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeRechargeIncrease.setTypeface(AssetsUtil.getDINMediumTypeface(activity));
        binding.incomeReward.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeRewardIncrease.setTypeface(AssetsUtil.getDINMediumTypeface(activity));
        binding.incomeAd.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeAdIncrease.setTypeface(AssetsUtil.getDINMediumTypeface(activity));

        // Every per-book and royalty figure uses the bold face.
        binding.incomeWorksYesterday.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeWorksTotal.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeRechargeYesterday.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeRechargeTotal.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeRewardYesterday.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeRewardTotal.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeAdYesterday.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeAdTotal.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeRoyaltiesTotal.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeRoyaltiesExclusive.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        binding.incomeRoyaltiesFocus.setTypeface(AssetsUtil.getDINBoldTypeface(activity));

        // Loading more is turned off, and pulling down only reruns lazyLoad. The refresh animation
        // is ended by showOverview, showOverviewError, showOnShelvesError and the non-empty branch
        // of showOnShelvesBooks.
        binding.incomeRefresh.setEnableHeaderTranslationContent(true);
        binding.incomeRefresh.setEnableOverScrollDrag(true);
        binding.incomeRefresh.setEnableLoadMore(false);
        binding.incomeRefresh.setRefreshHeader(new SmartBallPulseHeader(activity));
        binding.incomeRefresh.setOnRefreshListener(refreshLayout -> lazyLoad());

        bookAdapter = new AuthorIncomeBookAdapter(activity);
        bookAdapter.setOnHolderClickListener(new AuthorIncomeBookAdapter.AuthorIncomeBookAdapterClick() {
            @Override
            public void onBookClick() {
                // Leaves out the placeholder entry with an empty bookId, so the dialog lists real
                // books only. The placeholder is only ever appended at the end, so the positions
                // of real books in validBooks match their banner positions. For example, books [A,
                // placeholder] gives [A], and choosing 0 moves the banner to item 0.
                ArrayList<OnShelvesBooksEntity> validBooks = new ArrayList<>();
                for (OnShelvesBooksEntity book : books) {
                    if (!TextUtils.isEmpty(book.getBookId())) {
                        validBooks.add(book);
                    }
                }
                AuthorBookSwitchDialog dialog = new AuthorBookSwitchDialog(getActivity(), validBooks);
                dialog.setOnClickListener(position -> binding.incomeWorksBanner.setCurrentItem(position));
                dialog.show();
            }

            @Override
            public void onEmptyBookClick() {
                // Tapping the empty card takes the author to the author entry screen instead of
                // switching books.
                ContentUtil.jumpAuthorEntry(activity);
            }
        });
        // The two dimensions set how much of the neighbouring pages shows beside the current card.
        binding.incomeWorksBanner.setRevealWidth((int) getResources().getDimension(R.dimen.author_income_data_fragment_dimen),
                (int) getResources().getDimension(R.dimen.author_income_data_fragment_dimen_2));
        binding.incomeWorksBanner.setAdapter(bookAdapter);
        // Gives the banner the fragment's lifecycle.
        binding.incomeWorksBanner.setLifecycleRegistry(getLifecycle());
        binding.incomeWorksBanner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the placeholder page sends no request, so the revenue figures and
                // chart of the previous real book stay on screen.
                if (TextUtils.isEmpty(((OnShelvesBooksEntity) binding.incomeWorksBanner.getData().get(position)).getBookId())) {
                    return;
                }
                // No request is sent when the page holds the book that is already selected, so
                // re-selecting it doesn't start another load. selectedBook is only ever set from
                // banner data or from books, so its bookId is read here without a null check.
                if (selectedBook != null && selectedBook.getBookId().equals(((OnShelvesBooksEntity) binding.incomeWorksBanner.getData().get(position)).getBookId())) {
                    return;
                }

                // The loading dialog is closed by showRevenueOverview or showRevenueChart. A new
                // book always opens on the 7day range, whichever range button was active before.
                showLoadingDialog();
                selectedBook = (OnShelvesBooksEntity) binding.incomeWorksBanner.getData().get(position);
                p.loadBookRevenueOverview(selectedBook.getBookId());
                p.loadBookRevenueChart(selectedBook.getBookId(), "7day");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.incomeWorksBanner.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
            }
        }, false);
        // Called after the adapter, lifecycle and listeners are set, so the banner is built with
        // all of them in place.
        binding.incomeWorksBanner.create();

        // Each of the three help icons opens the same explanation dialog under the same tag, each
        // with its own text.
        binding.incomeTitleHelp.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                String content = getString(R.string.exp_tip2);
                AuthorExplanationDialog dialog = AuthorExplanationDialog.newInstance(content);
                dialog.show(getParentFragmentManager(), "author_explanation_dialog");
            }
        });
        // The range buttons do nothing until a book is selected. The strings "7day", "14day" and
        // "1month" are also compared in showRevenueChart to colour the buttons, so the two places
        // must use the same values.
        binding.incomeDateDay7.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (selectedBook == null) {
                    return;
                }
                showLoadingDialog();
                p.loadBookRevenueChart(selectedBook.getBookId(), "7day");
            }
        });
        binding.incomeDateDay14.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (selectedBook == null) {
                    return;
                }
                showLoadingDialog();
                p.loadBookRevenueChart(selectedBook.getBookId(), "14day");
            }
        });
        binding.incomeDateMonth1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (selectedBook == null) {
                    return;
                }
                showLoadingDialog();
                p.loadBookRevenueChart(selectedBook.getBookId(), "1month");
            }
        });
        binding.incomeWorksHelp.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                String content = getString(R.string.exp_tip1);
                AuthorExplanationDialog dialog = AuthorExplanationDialog.newInstance(content);
                dialog.show(getParentFragmentManager(), "author_explanation_dialog");
            }
        });
        binding.incomeRoyaltiesHelp.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                String content = getString(R.string.exp_tip3);
                AuthorExplanationDialog dialog = AuthorExplanationDialog.newInstance(content);
                dialog.show(getParentFragmentManager(), "author_explanation_dialog");
            }
        });

        // The status layout wraps the refresh layout, so the empty, error and loading layouts
        // replace the whole scrolling content.
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(binding.incomeRefresh);
        builder.setDefaultLayoutsBackgroundColor(android.R.color.transparent);
        builder.setEmptyLayout(R.layout.pdf_preview_activity_status_layout_manager);
        builder.setDefaultEmptyClickViewVisible(false);
        builder.setDefaultLoadingText(R.string.on_item_click_text_2);
        builder.setDefaultEmptyText(R.string.on_no_double_click_text_6);
        builder.setDefaultErrorText(R.string.on_no_double_click_text_10);
        builder.setEmptyLayout(R.layout.pdf_preview_activity_status_layout_manager);
        builder.setErrorLayout(R.layout.base_refresh_load_delegate);
        builder.setLoadingLayout(R.layout.invite_friend_rank_adapter);
        // All three status clicks do the same thing: show the loading layout and reload both
        // requests.
        builder.setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {
                statusLayout.showLoadingLayout();
                lazyLoad();
            }

            @Override
            public void onEmptyChildClick(View view) {
                statusLayout.showLoadingLayout();
                lazyLoad();
            }

            @Override
            public void onErrorChildClick(View view) {
                statusLayout.showLoadingLayout();
                lazyLoad();
            }
        });
        statusLayout = builder.build();
        // Starts in the loading state. Only showOnShelvesBooks and showOnShelvesError move it to
        // another state.
        statusLayout.showLoadingLayout();
    }

    /**
     * The four revenue blocks are handled the same way. The value is shown abbreviated, and
     * changePt is parsed to choose the colour and sign. A rate of zero or more gets a "+" prefix
     * and the growth colour, for example "12.5" becomes "+" plus the formatted text. A negative
     * rate such as "-3" is shown as formatted, with its own minus sign, in the other colour.
     */
    @Override
    public final void showOverview(AuthorDataOverviewEntity entity) {
        binding.incomeRefresh.finishRefresh();
        // An exception here, such as a missing sub-entity or a changePt that isn't numeric, stops
        // the rest of the blocks. Fields already set keep their new values and later ones keep
        // their old values.
        try {
            binding.incomeTotal.setText(WordsUtil.formatAbbreviated(entity.getTotalRevenue().getValue()));
            float totalRate = Float.parseFloat(entity.getTotalRevenue().getChangePt());
            if (totalRate >= 0) {
                binding.incomeTotalIncrease.setTextColor(getResources().getColor(R.color.color_00C2AB));
                binding.incomeTotalIncrease.setText("+" + WordsUtil.formatPercentage(entity.getTotalRevenue().getChangePt()));
            } else {
                binding.incomeTotalIncrease.setTextColor(getResources().getColor(R.color.color_EF1A1A));
                binding.incomeTotalIncrease.setText(WordsUtil.formatPercentage(entity.getTotalRevenue().getChangePt()));
            }
            binding.incomeRecharge.setText(WordsUtil.formatAbbreviated(entity.getRechargeRevenue().getValue()));
            float bookRate = Float.parseFloat(entity.getRechargeRevenue().getChangePt());
            if (bookRate >= 0) {
                binding.incomeRechargeIncrease.setTextColor(getResources().getColor(R.color.color_00C2AB));
                binding.incomeRechargeIncrease.setText("+" + WordsUtil.formatPercentage(entity.getRechargeRevenue().getChangePt()));
            } else {
                binding.incomeRechargeIncrease.setTextColor(getResources().getColor(R.color.color_EF1A1A));
                binding.incomeRechargeIncrease.setText(WordsUtil.formatPercentage(entity.getRechargeRevenue().getChangePt()));
            }
            binding.incomeReward.setText(WordsUtil.formatAbbreviated(entity.getRewardRevenue().getValue()));
            float rewardRate = Float.parseFloat(entity.getRewardRevenue().getChangePt());
            if (rewardRate >= 0) {
                binding.incomeRewardIncrease.setTextColor(getResources().getColor(R.color.color_00C2AB));
                binding.incomeRewardIncrease.setText("+" + WordsUtil.formatPercentage(entity.getRewardRevenue().getChangePt()));
            } else {
                binding.incomeRewardIncrease.setTextColor(getResources().getColor(R.color.color_EF1A1A));
                binding.incomeRewardIncrease.setText(WordsUtil.formatPercentage(entity.getRewardRevenue().getChangePt()));
            }
            binding.incomeAd.setText(WordsUtil.formatAbbreviated(entity.getAdRevenue().getValue()));
            float adRate = Float.parseFloat(entity.getAdRevenue().getChangePt());
            if (adRate >= 0) {
                binding.incomeAdIncrease.setTextColor(getResources().getColor(R.color.color_00C2AB));
                binding.incomeAdIncrease.setText("+" + WordsUtil.formatPercentage(entity.getAdRevenue().getChangePt()));
            } else {
                binding.incomeAdIncrease.setTextColor(getResources().getColor(R.color.color_EF1A1A));
                binding.incomeAdIncrease.setText(WordsUtil.formatPercentage(entity.getAdRevenue().getChangePt()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showOverviewError() {
        // Only ends the refresh. The figures shown before stay on screen and no error state is
        // displayed.
        binding.incomeRefresh.finishRefresh();
    }

    @Override
    public final void showOnShelvesBooks(List<OnShelvesBooksEntity> onShelves) {
        // An empty list switches to the empty layout and leaves books, the banner and selectedBook
        // as they were.
        if (onShelves.isEmpty()) {
            statusLayout.showEmptyLayout();
        } else {
            statusLayout.showSuccessLayout();
            books.clear();
            books.addAll(onShelves);
            // With exactly one book, a placeholder entry with no bookId is appended so the banner
            // has a second page. onPageSelected and the book dialog both skip that entry because
            // its id is empty.
            if (onShelves.size() == 1) {
                books.add(new OnShelvesBooksEntity());               // add a empty book
            }
            binding.incomeRefresh.finishRefresh();
            binding.incomeWorksBanner.refreshData(books);
            binding.incomeWorksBanner.setCurrentItem(0);
            // The first entry always comes from onShelves, because the placeholder is appended
            // after it. So the first load always uses a real bookId, and it uses the default 7day
            // range.
            if (books.size() > 0) {
                selectedBook = books.get(0);
                p.loadBookRevenueOverview(selectedBook.getBookId());
                p.loadBookRevenueChart(selectedBook.getBookId(), "7day");
            }
        }
    }

    @Override
    public final void showOnShelvesError() {
        // The error layout's click handler reloads both requests.
        binding.incomeRefresh.finishRefresh();
        statusLayout.showErrorLayout();
    }

    @Override
    public final void showRevenueOverview(BookRevenueOverviewEntity entity) {
        // The dialog is closed before parsing, so a failed parse still clears it.
        dismissLoadingDialog();
        // Any exception stops the remaining fields. Royalty total, exclusive bonus and
        // premium-creator bonus all come from the fee-revenue sub-entity.
        try {
            binding.incomeWorksYesterday.setText(WordsUtil.formatAbbreviated(entity.getBookRevenue().getNowVal()));
            binding.incomeWorksTotal.setText(WordsUtil.formatAbbreviated(entity.getBookRevenue().getCumVal()));
            binding.incomeRechargeYesterday.setText(WordsUtil.formatAbbreviated(entity.getRechargeRevenue().getNowVal()));
            binding.incomeRechargeTotal.setText(WordsUtil.formatAbbreviated(entity.getRechargeRevenue().getCumVal()));
            binding.incomeRewardYesterday.setText(WordsUtil.formatAbbreviated(entity.getRewardRevenue().getNowVal()));
            binding.incomeRewardTotal.setText(WordsUtil.formatAbbreviated(entity.getRewardRevenue().getCumVal()));
            binding.incomeAdYesterday.setText(WordsUtil.formatAbbreviated(entity.getAdRevenue().getNowVal()));
            binding.incomeAdTotal.setText(WordsUtil.formatAbbreviated(entity.getAdRevenue().getCumVal()));
            binding.incomeRoyaltiesTotal.setText(WordsUtil.formatAbbreviated(entity.getFeeRevenue().getCumVal()));
            binding.incomeRoyaltiesExclusive.setText(WordsUtil.formatAbbreviated(entity.getFeeRevenue().getExclusiveBonus()));
            binding.incomeRoyaltiesFocus.setText(WordsUtil.formatAbbreviated(entity.getFeeRevenue().getPremiumCreatorBonus()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showRevenueChart(String type, BookRevenueChartEntity entity) {
        // A null entity closes the dialog but leaves the previous chart and the range button
        // colours unchanged.
        dismissLoadingDialog();
        if (entity == null) {
            return;
        }
        // Only the button whose string equals type gets the highlight colour. The other two get
        // the grey colour.
        binding.incomeDateDay7.setTextColor(getResources().getColor(type.equals("7day") ? R.color.color_EF1A1A : R.color.color_9699A3));
        binding.incomeDateDay14.setTextColor(getResources().getColor(type.equals("14day") ? R.color.color_EF1A1A : R.color.color_9699A3));
        binding.incomeDateMonth1.setTextColor(getResources().getColor(type.equals("1month") ? R.color.color_EF1A1A : R.color.color_9699A3));

        // The recharge points set the number of x-axis categories. Each t is in seconds and is
        // multiplied by 1000 for Date. For example, t = 86400 becomes 86,400,000 ms before
        // DateUtil.dateFormat formats it.
        String[] categories = new String[entity.getRechargePoints().size()];
        Float[] rechargeData = new Float[entity.getRechargePoints().size()];
        for (int i = 0; i < entity.getRechargePoints().size(); i++) {
            long timeStamp = entity.getRechargePoints().get(i).getT() * 1000L;
            categories[i] = DateUtil.dateFormat.format(new Date(timeStamp));
            rechargeData[i] = Float.parseFloat(entity.getRechargePoints().get(i).getV());
        }

        // This loop runs over the recharge count, parses the reward values and also sets
        // haveRechargeData from rechargeData at the same indices. The reward list must have at
        // least as many points as the recharge list, or get(i) throws.
        boolean haveRechargeData = false;
        Float[] rewardData = new Float[entity.getRewardPoints().size()];
        for (int i = 0; i < entity.getRechargePoints().size(); i++) {
            rewardData[i] = Float.parseFloat(entity.getRewardPoints().get(i).getV());
            if (rechargeData[i] > 0) {
                haveRechargeData = true;
            }
        }

        boolean haveAdData = false;
        Float[] adData = new Float[entity.getAdPoints().size()];
        // Also runs over the recharge count, so the ad list needs at least that many points too.
        // haveAdData becomes true as soon as one ad value is above zero.
        for (int i = 0; i < entity.getRechargePoints().size(); i++) {
            adData[i] = Float.parseFloat(entity.getAdPoints().get(i).getV());
            if (adData[i] > 0) {
                haveAdData = true;
            }
        }

        // Only the recharge and ad series are plotted. The reward values are parsed but not
        // plotted.
        AASeriesElement rechargeSeries = createRevenueSeries(getResources().getString(R.string.text_recharge_income), rechargeData);
        // The series order matches colorsTheme below: recharge takes the first colour and ad takes
        // the second.
        AASeriesElement adSeries = createRevenueSeries(getResources().getString(R.string.text_ad_income), adData);

        // markerRadius 0 hides the point markers until hover, when createRevenueSeries draws them
        // at radius 5. The scrollable plot area gets 60 px of minimum width per point, for example
        // 30 points gives 1800 and 7 points gives 420, and its scroll position starts at 0.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType(AAChartType.Spline)
                .backgroundColor("#00000000")
                .animationType(AAChartAnimationType.Linear)
                .categories(categories)
                .yAxisVisible(true)
                .dataLabelsEnabled(false)
                .yAxisAllowDecimals(false)
                .yAxisGridLineWidth(0.5f)
                .yAxisLineWidth(0f)
                .yAxisTitle("")
                .xAxisGridLineWidth(0f)
                .zoomType(AAChartZoomType.X)
                .axesTextColor("#9699A3")
                .colorsTheme(new String[]{"#00C3A9", "#1AADEF"})
                .markerRadius(0f)
                .stacking(AAChartStackingType.False)
                .gradientColorEnable(true)
                .markerRadius(0f)
                .legendEnabled(false)
                .tooltipEnabled(false)
                .touchEventEnabled(true)
                .scrollablePlotArea(
                        new AAScrollablePlotArea()
                                .scrollPositionX(0)
                                .minWidth(60 * entity.getRechargePoints().size())
                )
                .series(new AASeriesElement[]{rechargeSeries, adSeries});

        // The model is turned into options first so the y axis can be replaced before drawing.
        AAOptions options = AAOptionsConstructor.INSTANCE.configureChartOptions(aaChartModel);

        // The axis is fixed at 0–500 in steps of 100 only when no recharge or ad point is above
        // zero.
        if (!haveRechargeData && !haveAdData) {
            // The replacement axis also clears the title, matching the empty yAxisTitle on the
            // model, and it takes the place of the whole y-axis array.
            AAYAxis yAxis = new AAYAxis();
            yAxis.title(new AATitle().text(""));
            yAxis.min(0);
            yAxis.max(500);
            yAxis.tickInterval(100);
            options.yAxisArray(new AAYAxis[]{yAxis});
        }

        // A new callback is set on every chart load, so each touch handler reads the entity from
        // the latest showRevenueChart call.
        binding.incomeCharts.setCallBack(new AAChartView.AAChartViewCallBack() {

            @Override
            public void chartViewDidFinishLoad(@NonNull AAChartView aaChartView) {

            }

            @Override
            public void chartViewMoveOverEventMessage(@NonNull AAChartView aaChartView, @NonNull AAMoveOverEventMessageModel messageModel) {
                // The popup work is posted to the chart view's message queue, so the view and
                // popup calls run on the UI thread.
                binding.incomeCharts.post(new Runnable() {
                    @Override
                    public void run() {
                        // The previous popup is dismissed first, so at most one popup shows at a
                        // time.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        // inflate the popup layout
                        View popupView = getLayoutInflater().inflate(R.layout.pop_income_data, null, false);
                        // pop ui
                        PopIncomeDataBinding popUI = PopIncomeDataBinding.bind(popupView);

                        popUI.tvDate.setText(messageModel.getCategory());
                        // The event's index is used on both the recharge and ad lists, so both
                        // must hold that index, which holds when they match the drawn categories.
                        popUI.tvRechargeIncome.setText(NumberUtil.formatNumber(entity.getRechargePoints().get(messageModel.getIndex()).getV()));
                        popUI.tvAdIncome.setText(NumberUtil.formatNumber(entity.getAdPoints().get(messageModel.getIndex()).getV()));
                        String recharge = entity.getRechargePoints().get(messageModel.getIndex()).getV();
                        String ad = entity.getAdPoints().get(messageModel.getIndex()).getV();
                        String totalStr;
                        // The total is added with BigDecimal to avoid float rounding, and "#.##"
                        // keeps at most two decimals. For example, 12.345 + 0.1 = 12.445 is shown
                        // as "12.44", because DecimalFormat rounds half-even. If either string
                        // can't be parsed, the total is left blank.
                        try {
                            BigDecimal rechargeBD = new BigDecimal(recharge);
                            BigDecimal adBD = new BigDecimal(ad);
                            BigDecimal totalBD = rechargeBD.add(adBD);
                            totalStr = new DecimalFormat("#.##").format(totalBD);
                        } catch (Exception e) {
                            e.printStackTrace();
                            totalStr = "";
                        }
                        popUI.tvTotalIncome.setText(totalStr);
                        // set the pop size
                        popupWindow = new PopupWindow(popUI.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        popupWindow.setFocusable(false);
                        popupWindow.setOutsideTouchable(true);

                        // toScrollViewHeight works out to twice the chart top minus the scroll
                        // offset. For example, with top 400 and scrollY 150, toTopHeight is 250
                        // and toScrollViewHeight is 650. With Gravity.CENTER, the x and y values
                        // passed to showAtLocation are offsets from the centre, and the point's
                        // plotX and plotY are added to them.
                        int toTopHeight = binding.incomeCharts.getTop() - binding.incomeSv.getScrollY();

                        int toScrollViewHeight = binding.incomeCharts.getTop() + toTopHeight;
                        // plotX and plotY come from the event's offset map and are parsed from
                        // their string form. A missing key makes toString throw.
                        float plotX = Float.parseFloat(messageModel.getOffset().get("plotX").toString());
                        float plotY = Float.parseFloat(messageModel.getOffset().get("plotY").toString());
                        popupWindow.showAtLocation(binding.incomeCharts, Gravity.CENTER, (int) plotX, toScrollViewHeight + (int) plotY);
                    }
                });
            }
        });

        // Draws with the options, so the fixed y axis, if one was set, takes effect.
        binding.incomeCharts.aa_drawChartWithChartOptions(options);
    }

    /**
     * Builds one line series. Hovering adds no extra line width and shows a circle marker of
     * radius 5 with a 2 px white border. The series also carries a shared tooltip with a white
     * background, plus the given name and data.
     */
    public static AASeriesElement createRevenueSeries(String seriesName, Float[] seriesData) {
        return new AASeriesElement()
                .states(new AAStates()
                        .hover(new AAHover()
                                .enabled(true)
                                .lineWidthPlus(0)))
                .marker(new AAMarker()
                        .symbol(AAChartSymbolType.Circle.getValue())
                        .states(new AAMarkerStates()
                                .hover(new AAMarkerHover()
                                        .radius(5f)
                                        .lineWidth(2f)
                                        .lineColor("#FFFFFF"))))
                .tooltip(new AATooltip()
                        .enabled(true)
                        .shared(true)
                        .backgroundColor("#FFFFFF")
                        .borderColor("#FFFFFF")
                        .borderRadius(6f)
                )
                .name(seriesName)
                .data(seriesData);
    }

    /**
     * The popup is dismissed first so it doesn't stay on screen after the fragment is gone. The
     * presenter is detached after super, behind a null check because p is only set in initView.
     */
    @Override
    public final void onDestroy() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        if (p != null) {
            p.detach();
        }
    }

    /**
     * Only LoginEvent triggers a reload, which reloads both the overview and the book list; every
     * other event is ignored.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof LoginEvent) {
            lazyLoad();
        }
    }
}
