/*
 * Shows an author's reading statistics: overall read, collect and comment totals with their
 * change, a banner carousel of the author's on-shelf books, yesterday's counts for the selected
 * book, and a spline chart of that book's reads over 7 days, 14 days or 1 month. The flow runs one
 * way. initView creates the presenter, wires the views and shows the loading layout, then lazyLoad
 * requests the overview and the shelf list. The presenter answers through the IView callbacks
 * below. showOnShelvesBooks fills the banner and selects the first book, which triggers the
 * per-book loads. Page swipes and range tabs then reload data for selectedBook. lazyLoad depends
 * on the presenter made in initView, so initView must run first.
 */
package com.evvodex.vixs.author.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorIncomeBookAdapter;
import com.evvodex.vixs.author.dialog.AuthorBookSwitchDialog;
import com.evvodex.vixs.author.dialog.AuthorExplanationDialog;
import com.evvodex.vixs.author.entity.AuthorDataOverviewEntity;
import com.evvodex.vixs.author.entity.BookExtendOverviewEntity;
import com.evvodex.vixs.author.entity.BookRevenueChartEntity;
import com.evvodex.vixs.author.entity.OnShelvesBooksEntity;
import com.evvodex.vixs.author.presenter.AuthorReadDataP;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.FragmentAuthorReadDataBinding;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.utils.AssetsUtil;
import com.evvodex.vixs.utils.WordsUtil;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType;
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
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AACrosshair;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHover;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarkerHover;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarkerStates;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis;
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor;
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 阅读数据
 */
public class AuthorReadDataFragment extends BaseFragment implements AuthorReadDataP.IView {

    /**
     * Created in initView and detached in onDestroy; every data request goes through it, and
     * results come back through the IView methods of this fragment.
     */
    public AuthorReadDataP presenter;
    /**
     * Feeds the works banner; its clickListener handles taps on a real book and on the empty-book
     * item.
     */
    public AuthorIncomeBookAdapter adapter;
    /**
     * Backing list for the banner, refilled by showOnShelvesBooks. When the server returns exactly
     * one book it also holds a trailing blank entity with no book id, which the switch dialog and
     * the page callback both skip.
     */
    public final ArrayList<OnShelvesBooksEntity> books = new ArrayList<>();
    /**
     * Holds the chart popup currently shown, so that the next move-over event dismisses it before
     * building a new one, keeping at most one on screen.
     */
    public PopupWindow popupWindow = null;
    /**
     * Book whose yesterday counts and chart are displayed; null until the first shelf list
     * arrives, and range-tab clicks do nothing while it is null.
     */
    public OnShelvesBooksEntity selectedBook;
    /**
     * Switches the refresh layout between loading, empty, error and success content; it is built
     * at the end of initView.
     */
    public StatusLayoutManager statusLayoutManager;

    /**
     * Only sets up views, listeners and the presenter, ending on the loading layout; no request is
     * sent here, as data arrives through lazyLoad.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        // The presenter takes this view in its constructor and is attached with the host activity
        // before any load is issued.
        presenter = new AuthorReadDataP(this);
        presenter.attach(this, getActivity());

        // 获取当前月份
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        // Calendar.MONTH is zero-based, so it indexes the months array directly: March gives 2 and
        // shows months[2]. The array therefore needs twelve entries.
        int month = calendar.get(Calendar.MONTH);
        String[] months = getResources().getStringArray(R.array.months);
        ((FragmentAuthorReadDataBinding) binding).readTitle.setText(months[month]);

        // typeface
        ((FragmentAuthorReadDataBinding) binding).readReadTotal.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        ((FragmentAuthorReadDataBinding) binding).readReadTotalIncrease.setTypeface(AssetsUtil.getDINMediumTypeface(activity));
        ((FragmentAuthorReadDataBinding) binding).readCollectTotal.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        ((FragmentAuthorReadDataBinding) binding).readCollectTotalIncrease.setTypeface(AssetsUtil.getDINMediumTypeface(activity));
        ((FragmentAuthorReadDataBinding) binding).readCommentTotal.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        ((FragmentAuthorReadDataBinding) binding).readCommentTotalIncrease.setTypeface(AssetsUtil.getDINMediumTypeface(activity));
        ((FragmentAuthorReadDataBinding) binding).readYesterdayRead.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        ((FragmentAuthorReadDataBinding) binding).readYesterdayComment.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        ((FragmentAuthorReadDataBinding) binding).readYesterdayCollect.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        ((FragmentAuthorReadDataBinding) binding).readYesterdayFollow.setTypeface(AssetsUtil.getDINBoldTypeface(activity));
        ((FragmentAuthorReadDataBinding) binding).readYesterdayCancellation.setTypeface(AssetsUtil.getDINBoldTypeface(activity));

        // smart: refresh behaviour flags of the shrunk refresh layout
        SmartRefreshLayout smart = ((FragmentAuthorReadDataBinding) binding).readRefresh;
        smart.setEnableHeaderTranslationContent(true);
        smart.setEnableOverScrollDrag(true);
        // Only pull-to-refresh is used; paging is off, so the layout never asks for more items.
        smart.setEnableLoadMore(false);
        smart.setRefreshHeader(new SmartBallPulseHeader(activity));

        ((FragmentAuthorReadDataBinding) binding).readRefresh.setOnRefreshListener(refreshLayout -> {
            // A pull reruns both top-level loads; the spinner stops when showDataOverview,
            // showOnShelvesBooks (non-empty case) or an error callback calls finishRefresh.
            lazyLoad();
        });

        // adapter
        adapter = new AuthorIncomeBookAdapter(activity);
        adapter.clickListener = new AuthorIncomeBookAdapter.AuthorIncomeBookAdapterClick() {
            @Override
            public void onEmptyBookClick() {
                // Tapping the empty-book item goes to the author entry screen instead of switching
                // books.
                ContentUtil.jumpAuthorEntry(activity);
            }

            @Override
            public void onBookClick() {
                // Only entries with a book id are offered in the switch dialog, so the blank
                // padding entity added in showOnShelvesBooks never appears as a choice.
                ArrayList<OnShelvesBooksEntity> array = new ArrayList<>();
                for (OnShelvesBooksEntity book : books) {
                    if (!TextUtils.isEmpty(book.getBookId())) {
                        array.add(book);
                    }
                }
                AuthorBookSwitchDialog dialog = new AuthorBookSwitchDialog(getActivity(), array);
                // The chosen position moves the banner; loading that book's data is left to the
                // page-change callback registered below.
                dialog.clickListener = position -> ((FragmentAuthorReadDataBinding) binding).readWorksBanner.setCurrentItem(position);
                dialog.show();
            }
        };

        ((FragmentAuthorReadDataBinding) binding).readWorksBanner.setRevealWidth((int) getResources().getDimension(R.dimen.author_income_data_fragment_dimen),
                (int) getResources().getDimension(R.dimen.author_read_data_fragment_dimen_2));
        // The banner is bound to the fragment lifecycle both as an observer and through its
        // registry, so its own behaviour follows the fragment's start and stop.
        BannerViewPager banner = ((FragmentAuthorReadDataBinding) binding).readWorksBanner;
        banner.setAdapter(adapter);
        Lifecycle lifecycle = getLifecycle();
        lifecycle.addObserver(banner);
        banner.setLifecycleRegistry(lifecycle);
        banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The blank padding entry has no id, so landing on it keeps the current book and
                // its data.
                if (TextUtils.isEmpty(((OnShelvesBooksEntity) ((FragmentAuthorReadDataBinding) binding).readWorksBanner.getData().get(position)).getBookId())) {
                    return;
                }
                // Selecting the page of the book already shown returns early, avoiding a duplicate
                // pair of requests and a loading dialog with nothing new to load.
                if (selectedBook != null && selectedBook.getBookId().equals(((OnShelvesBooksEntity) ((FragmentAuthorReadDataBinding) binding).readWorksBanner.getData().get(position)).getBookId())) {
                    return;
                }
                // Closed by showBookExtend or showReadChart, whichever answers first.
                showLoadingDialog();

                selectedBook = (OnShelvesBooksEntity) ((FragmentAuthorReadDataBinding) binding).readWorksBanner.getData().get(position);
                presenter.loadBookExtend(selectedBook.getBookId());
                // A newly selected book always starts on the 7-day range, whichever tab was active
                // before.
                presenter.loadReadChart(selectedBook.getBookId(), "7day");
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page clicks are given an empty handler; selection is driven only by swiping and the
        // switch dialog.
        banner.setOnPageClickListener((clickedView, position) -> {

        }, false);
        // Called after the adapter, lifecycle and callbacks are set, so the banner is created with
        // all of them in place.
        banner.create();

        // explanations
        ((FragmentAuthorReadDataBinding) binding).readTitleHelp.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Each help icon opens the same explanation dialog type with its own text, all
                // under one fragment tag.
                AuthorExplanationDialog.newInstance(getString(R.string.on_no_double_click_text_17))
                        .show(getParentFragmentManager(), "author_explanation_dialog");
            }
        });
        ((FragmentAuthorReadDataBinding) binding).readYesterdayReadHelp.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AuthorExplanationDialog.newInstance(getString(R.string.on_no_double_click_text_18))
                        .show(getParentFragmentManager(), "author_explanation_dialog");
            }
        });
        ((FragmentAuthorReadDataBinding) binding).readYesterdayCommentHelp.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AuthorExplanationDialog.newInstance(getString(R.string.on_no_double_click_text_12))
                        .show(getParentFragmentManager(), "author_explanation_dialog");
            }
        });
        ((FragmentAuthorReadDataBinding) binding).readYesterdayCollectHelp.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AuthorExplanationDialog.newInstance(getString(R.string.on_no_double_click_text_8))
                        .show(getParentFragmentManager(), "author_explanation_dialog");
            }
        });
        ((FragmentAuthorReadDataBinding) binding).readYesterdayFollowHelp.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AuthorExplanationDialog.newInstance(getString(R.string.on_no_double_click_text_16))
                        .show(getParentFragmentManager(), "author_explanation_dialog");
            }
        });
        ((FragmentAuthorReadDataBinding) binding).readYesterdayCancellationHelp.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AuthorExplanationDialog.newInstance(getString(R.string.on_no_double_click_text_2))
                        .show(getParentFragmentManager(), "author_explanation_dialog");
            }
        });

        // chart tabs
        ((FragmentAuthorReadDataBinding) binding).readDateDay7.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Before a book is selected, for example while the shelf list is loading or when
                // it came back empty, the range tabs do nothing.
                if (selectedBook == null) {
                    return;
                }
                showLoadingDialog();
                // The range keys "7day", "14day" and "1month" are compared literally in
                // showReadChart to colour the active tab, so the strings must match exactly.
                presenter.loadReadChart(selectedBook.getBookId(), "7day");
            }
        });
        ((FragmentAuthorReadDataBinding) binding).readDateDay14.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (selectedBook == null) {
                    return;
                }
                showLoadingDialog();
                presenter.loadReadChart(selectedBook.getBookId(), "14day");
            }
        });
        ((FragmentAuthorReadDataBinding) binding).readDateMonth1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (selectedBook == null) {
                    return;
                }
                showLoadingDialog();
                presenter.loadReadChart(selectedBook.getBookId(), "1month");
            }
        });

        // status
        StatusLayoutManager.Builder statusBuilder = new StatusLayoutManager.Builder(((FragmentAuthorReadDataBinding) binding).readRefresh);
        statusBuilder.setDefaultLayoutsBackgroundColor(android.R.color.transparent);
        statusBuilder.setEmptyLayout(R.layout.pdf_preview_activity_status_layout_manager);
        statusBuilder.setDefaultEmptyClickViewVisible(false);
        statusBuilder.setDefaultLoadingText(R.string.on_item_click_text_2);
        statusBuilder.setDefaultEmptyText(R.string.on_no_double_click_text_6);
        statusBuilder.setDefaultErrorText(R.string.on_no_double_click_text_10);
        statusBuilder.setEmptyLayout(R.layout.pdf_preview_activity_status_layout_manager);
        statusBuilder.setErrorLayout(R.layout.base_refresh_load_delegate);
        statusBuilder.setLoadingLayout(R.layout.invite_friend_rank_adapter);
        // Empty, error and custom child clicks all retry the same way: show the loading layout,
        // then rerun both loads.
        statusBuilder.setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                lazyLoad();
            }

            @Override
            public void onErrorChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                lazyLoad();
            }

            @Override
            public void onCustomerChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                lazyLoad();
            }
        });
        // The layout stays on loading until showOnShelvesBooks or one of the error callbacks
        // switches it.
        statusLayoutManager = statusBuilder.build();
        statusLayoutManager.showLoadingLayout();
    }

    @Override
    public final void lazyLoad() {
        // The two requests are independent. Either error callback shows the error layout, while
        // only the shelf result decides between the empty and success layouts.
        presenter.loadDataOverview();
        presenter.loadOnShelvesBooks();
    }


    /**
     * For each of the three totals, the value is abbreviated and the change percentage is coloured
     * by sign. A change of 0 or more gets a "+" prefix and the growth colour; a negative change
     * uses the other colour with the formatted text as is. Everything runs inside one try block,
     * so a null entity or an unparsable changePt stops at that point: views set earlier keep their
     * new text and later ones keep their old text.
     */
    @Override
    public final void showDataOverview(AuthorDataOverviewEntity data) {
        ((FragmentAuthorReadDataBinding) binding).readRefresh.finishRefresh();
        try {
            ((FragmentAuthorReadDataBinding) binding).readReadTotal.setText(WordsUtil.formatAbbreviated(data.getReadVol().getValue())); // 阅读量
            // The change arrives as a string and is parsed on each check. For example, "0" counts
            // as growth and shows "+" before the formatted percentage.
            if (Float.parseFloat(data.getReadVol().getChangePt()) >= 0) {
                ((FragmentAuthorReadDataBinding) binding).readReadTotalIncrease.setTextColor(getResources().getColor(R.color.income_percent_tv_color));
                ((FragmentAuthorReadDataBinding) binding).readReadTotalIncrease.setText("+" + WordsUtil.formatPercentage(data.getReadVol().getChangePt()));
            } else {
                ((FragmentAuthorReadDataBinding) binding).readReadTotalIncrease.setTextColor(getResources().getColor(R.color.comment_list_adapter_color));
                ((FragmentAuthorReadDataBinding) binding).readReadTotalIncrease.setText(WordsUtil.formatPercentage(data.getReadVol().getChangePt()));
            }

            ((FragmentAuthorReadDataBinding) binding).readCollectTotal.setText(WordsUtil.formatAbbreviated(data.getCollectVol().getValue())); //收藏量
            if (Float.parseFloat(data.getCollectVol().getChangePt()) >= 0) {
                ((FragmentAuthorReadDataBinding) binding).readCollectTotalIncrease.setTextColor(getResources().getColor(R.color.income_percent_tv_color));
                ((FragmentAuthorReadDataBinding) binding).readCollectTotalIncrease.setText("+" + WordsUtil.formatPercentage(data.getCollectVol().getChangePt()));
            } else {
                ((FragmentAuthorReadDataBinding) binding).readCollectTotalIncrease.setTextColor(getResources().getColor(R.color.comment_list_adapter_color));
                ((FragmentAuthorReadDataBinding) binding).readCollectTotalIncrease.setText(WordsUtil.formatPercentage(data.getCollectVol().getChangePt()));
            }

            ((FragmentAuthorReadDataBinding) binding).readCommentTotal.setText(WordsUtil.formatAbbreviated(data.getCommentVol().getValue())); //回复数
            if (Float.parseFloat(data.getCommentVol().getChangePt()) >= 0) {
                ((FragmentAuthorReadDataBinding) binding).readCommentTotalIncrease.setTextColor(getResources().getColor(R.color.income_percent_tv_color));
                ((FragmentAuthorReadDataBinding) binding).readCommentTotalIncrease.setText("+" + WordsUtil.formatPercentage(data.getCommentVol().getChangePt()));
            } else {
                ((FragmentAuthorReadDataBinding) binding).readCommentTotalIncrease.setTextColor(getResources().getColor(R.color.comment_list_adapter_color));
                ((FragmentAuthorReadDataBinding) binding).readCommentTotalIncrease.setText(WordsUtil.formatPercentage(data.getCommentVol().getChangePt()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDataOverviewError() {
        ((FragmentAuthorReadDataBinding) binding).readRefresh.finishRefresh();
        // An overview failure replaces the whole content with the error layout, even if the shelf
        // list loaded.
        statusLayoutManager.showErrorLayout();
    }


    @Override
    public final void showOnShelvesBooks(List<OnShelvesBooksEntity> data) {
        // An empty list shows the empty layout and leaves books, the banner and selectedBook as
        // they were.
        if (data.isEmpty()) {
            statusLayoutManager.showEmptyLayout();
        } else {
            statusLayoutManager.showSuccessLayout();
            books.clear();
            books.addAll(data);
            // With a single book, a blank entity is appended so the banner holds two pages; it
            // carries no book id and is skipped wherever books are acted on.
            if (data.size() == 1) {
                books.add(new OnShelvesBooksEntity());
            }

            ((FragmentAuthorReadDataBinding) binding).readRefresh.finishRefresh();
            ((FragmentAuthorReadDataBinding) binding).readWorksBanner.refreshData(books);
            ((FragmentAuthorReadDataBinding) binding).readWorksBanner.setCurrentItem(0);
            if (books.size() > 0) {
                // The first entry always comes from data, so it is a real book. The same extend
                // and 7-day chart requests that a page selection would send are issued here
                // directly, with no loading dialog shown first.
                selectedBook = books.get(0);
                presenter.loadBookExtend(selectedBook.getBookId());
                presenter.loadReadChart(selectedBook.getBookId(), "7day");
            }
        }
    }

    @Override
    public final void onShelvesError() {
        ((FragmentAuthorReadDataBinding) binding).readRefresh.finishRefresh();
        // A shelf failure shows the error layout; a retry from there reruns both loads.
        statusLayoutManager.showErrorLayout();
    }


    @Override
    public final void showBookExtend(BookExtendOverviewEntity data) {
        // Dismissed even though no dialog may be showing, as happens after showOnShelvesBooks,
        // which loads without one.
        dismissLoadingDialog();
        // Any failure while formatting the counts stops the remaining fields from updating,
        // leaving their earlier values.
        try {
            ((FragmentAuthorReadDataBinding) binding).readYesterdayRead.setText(WordsUtil.formatAbbreviated(data.getReadCount()));
            ((FragmentAuthorReadDataBinding) binding).readYesterdayComment.setText(WordsUtil.formatAbbreviated(data.getCommentCount()));
            ((FragmentAuthorReadDataBinding) binding).readYesterdayCollect.setText(WordsUtil.formatAbbreviated(data.getCollectCount()));

            ((FragmentAuthorReadDataBinding) binding).readYesterdayFollow.setText(WordsUtil.formatAbbreviated(data.getFollowUpdateCount()));
            ((FragmentAuthorReadDataBinding) binding).readYesterdayCancellation.setText(WordsUtil.formatAbbreviated(data.getUrgeUpdateCount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showReadChart(String day, List<BookRevenueChartEntity.PointsDTO> list) {
        dismissLoadingDialog();
        boolean isYValue = false;
        // A null list returns after closing the dialog, leaving the tab colours and the previous
        // chart in place.
        if (list == null) {
            return;
        }

        ((FragmentAuthorReadDataBinding) binding).readDateDay7.setTextColor(getResources().getColor(day.equals("7day") ? R.color.comment_list_adapter_color : R.color.title_text_color));
        ((FragmentAuthorReadDataBinding) binding).readDateDay14.setTextColor(getResources().getColor(day.equals("14day") ? R.color.comment_list_adapter_color : R.color.title_text_color));
        ((FragmentAuthorReadDataBinding) binding).readDateMonth1.setTextColor(getResources().getColor(day.equals("1month") ? R.color.comment_list_adapter_color : R.color.title_text_color));

        // One x label and one y value per point, in list order, so a move-over index maps straight
        // back into list.
        String[] xValue = new String[list.size()];
        Float[] yValue = new Float[list.size()];

        for (int i = 0; i < list.size(); i++) {
            // Point times are in seconds and Date takes milliseconds, so 86400 becomes 86400000
            // before formatting.
            long readTime = list.get(i).getT() * 1000L;
            xValue[i] = DateUtil.dateFormat.format(new Date(readTime));
            // The value string is parsed to a float. A single positive point is enough to keep the
            // automatic y axis below.
            yValue[i] = Float.parseFloat(list.get(i).getV());
            if (yValue[i] > 0) {
                isYValue = true;
            }
        }

        // The plot area gets a minimum width of 60 px per point, so 7 points need 420 and 30
        // points need 1800, scrolling horizontally from the left edge. The tooltip flag is set
        // twice and ends false, so the custom popup is the only value display.
        AAChartModel chartModel = new AAChartModel()
                .chartType(AAChartType.Spline)
                .backgroundColor("#00000000")
                .animationType(AAChartAnimationType.Linear)
                .categories(xValue)
                .yAxisVisible(true)
                .dataLabelsEnabled(false)
                .yAxisAllowDecimals(false)
                .yAxisGridLineWidth(0.5f)
                .yAxisLineWidth(0f)
                .yAxisTitle("")
                .xAxisGridLineWidth(0f)
                .zoomType(AAChartZoomType.X)
                .axesTextColor("#9699A3")
                .colorsTheme(new String[]{"#00C3A9"})
                .gradientColorEnable(true)
                .markerRadius(0f)
                .legendEnabled(false)
                .stacking(AAChartStackingType.False)
                .tooltipEnabled(true)
                .markerSymbol(AAChartSymbolType.Circle)
                .tooltipEnabled(false)
                .touchEventEnabled(true)
                .scrollablePlotArea(new AAScrollablePlotArea().scrollPositionX(0).minWidth(xValue.length * 60))
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .type(AAChartType.Areaspline)
                                .fillOpacity(0.1f)
                                .fillColor(AAGradientColor.INSTANCE.linearGradient(
                                        AALinearGradientDirection.ToBottom,
                                        "#CCF3EE", "#F9FEFD")
                                )
                                .name(getResources().getString(R.string.show_read_chart_text))
                                .states(new AAStates()
                                        .hover(
                                                new AAHover()
                                                        .enabled(true)
                                                        .lineWidthPlus(0)
                                        )
                                )
                                .marker(new AAMarker()
                                        .states(new AAMarkerStates()
                                                .hover(new AAMarkerHover()
                                                        .fillColor("#00C3A9")
                                                        .radius(5f)
                                                        .lineWidth(2f)
                                                        .lineColor("#FFFFFF")
                                                )
                                        )
                                )
                                .data(yValue)
                });
        // The model is turned into full options so the x-axis labels can be kept unrotated and the
        // dashed crosshair added, which the model alone does not set here.
        AAOptions options = AAOptionsConstructor.INSTANCE.configureChartOptions(chartModel);
        options.getXAxis().labels(new AALabels().enabled(true).autoRotation(0));
        options.getXAxis().crosshair(new AACrosshair().color("#BABDC8").dashStyle(AAChartLineDashStyleType.LongDash).width(0.5));

        // When no value is above zero, including an empty list, a fixed y axis from 0 to 500 in
        // steps of 100 replaces the automatic range, so a flat zero line still shows ticks 0, 100
        // … 500.
        if (!isYValue) {
            AAYAxis aayAxis = new AAYAxis();
            aayAxis.title(new AATitle().text(""));
            aayAxis.min(0);
            aayAxis.max(500);
            aayAxis.tickInterval(100);
            options.yAxisArray(new AAYAxis[]{aayAxis});
        }

        ((FragmentAuthorReadDataBinding) binding).readCharts.setCallBack(new AAChartView.AAChartViewCallBack() {
            @Override
            public void chartViewDidFinishLoad(@NonNull AAChartView aaChartView) {
            }

            @Override
            public void chartViewMoveOverEventMessage(@NonNull AAChartView aaChartView, @NonNull AAMoveOverEventMessageModel aaMoveOverEventMessageModel) {
                ((FragmentAuthorReadDataBinding) binding).readCharts.post(() -> {
                    // Any earlier popup is closed first, so moving across points replaces the
                    // bubble instead of stacking them.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    View view = getLayoutInflater().inflate(R.layout.author_read_data_fragment, null, false);
                    // the popup layout must contain both text views
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.view_075c) == null) {
                        // The popup layout must contain both required text views; a missing one
                        // fails fast with its resource name.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.view_075c)));
                    }
                    TextView valueTv = (TextView) ViewBindings.findChildViewById(view, R.id.valueTv);
                    if (valueTv == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.valueTv)));
                    }
                    // The inflated root is cast to ShadowLayout and used as the popup content.
                    ShadowLayout layout = (ShadowLayout) view;
                    // The raw value string of the touched point is shown, not the parsed float.
                    valueTv.setText(list.get(aaMoveOverEventMessageModel.getIndex()).getV());

                    // The width comes from a dimension resource and the height wraps the content.
                    // Outside touches dismiss it as well.
                    popupWindow = new PopupWindow(layout, (int) getResources().getDimension(R.dimen.author_read_data_fragment_dimen), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(true);

                    // plotX and plotY arrive as untyped map values and are read through toString
                    // before parsing, so a missing key throws inside the posted block.
                    Object plotXObj = aaMoveOverEventMessageModel.getOffset().get("plotX");
                    float plotX = Float.parseFloat(plotXObj.toString());
                    Object plotYObj = aaMoveOverEventMessageModel.getOffset().get("plotY");
                    float plotY = Float.parseFloat(plotYObj.toString());

                    ((FragmentAuthorReadDataBinding) binding).readCharts.measure(0, 0);
                    int viewHeight = ((FragmentAuthorReadDataBinding) binding).readCharts.getMeasuredHeight();
                    // showAsDropDown anchors below the chart's bottom edge, so the y offset
                    // -(height - plotY) lifts the popup to the point. For a 600 px chart and a
                    // plotY of 200 the offset is -400, placing the popup 200 px below the chart's
                    // top; the x offset is plotX from the left edge.
                    popupWindow.showAsDropDown(((FragmentAuthorReadDataBinding) binding).readCharts, (int) plotX, -(viewHeight - (int) plotY));
                });
            }
        });

        ((FragmentAuthorReadDataBinding) binding).readCharts.aa_drawChartWithChartOptions(options);
    }


    /**
     * A login event reloads the overview and the shelf list for the now-signed-in author.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof LoginEvent) {
            lazyLoad();
        }
    }

    @Override
    public final ViewBinding createBinding(@NonNull ViewGroup parent) {
        // The binding is inflated without attaching to parent, leaving attachment to the caller;
        // everything above casts binding back to this type.
        return FragmentAuthorReadDataBinding.inflate(getLayoutInflater(), parent, false);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is detached only if initView ran and created it.
        if (presenter != null) {
            presenter.detach();
        }
    }
}
