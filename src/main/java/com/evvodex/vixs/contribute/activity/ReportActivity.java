/*
 * Shows a paged income report for one book and one month. The book comes from the BOOK_ID and
 * BOOK_NAME extras. The month is chosen from a list of the last 13 months that initView builds and
 * places in a second list inside the layout. The chosen month is stored in monthDate as yyyy-MM,
 * and loadData sends it with the book id and page to author/getIncome. Responses are handled by
 * ReportCallback. Month clicks go to ReportItemClickListener, which receives the same month list,
 * and the header text view's clicks go to ReportToggleClickListener.
 */
package com.evvodex.vixs.contribute.activity;

import com.evvodex.vixs.R;
import com.statuslayoutmanager.library.StatusLayoutManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.vixs.contribute.adapter.MonthAdapter;
import com.evvodex.vixs.contribute.adapter.ReportListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import d.a0.AppHelper;

import app.view.binding.RefreshListBinding;
import app.http.request.ApiRequest;
import com.evvodex.common.widget.SpaceItemDecoration;
import app.contribute.listener2.ReportCallback;
import app.contribute.listener2.ReportCloseClick;
import app.contribute.listener2.ReportItemClickListener;
import app.contribute.listener2.ReportToggleClickListener;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.RecyclerListBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 报表页面
 */
public class ReportActivity extends BaseRefreshLoadActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * The current-month label split on "/", giving month then year; monthDate is built from it.
     */
    public String[] monthParts;
    public String bookId;
    /**
     * Sent as tdate; it starts at the current month in yyyy-MM form.
     */
    public String monthDate;
    public MonthAdapter monthAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        // Each call builds a new ReportListAdapter.
        return new ReportListAdapter();
    }

    @Override
    public void loadData(int pageIndex) {
        ApiRequest request = new ApiRequest("author/getIncome");
        request.addParam("book_id", bookId);
        request.addParam("tdate", monthDate);
        // The zero-based page index is sent as one-based, so index 0 requests page 1.
        request.addParam("page", (pageIndex + 1) + "");
        request.enqueue(new ReportCallback(this));
    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((RecyclerListBinding) viewBinding).toolbarBinding.subtitleView.setText(getResources().getString(R.plurals.subtitle_view));
        ((RecyclerListBinding) viewBinding).toolbarBinding.imageView.setOnClickListener(new ReportCloseClick(this));

        // This is the base class's list for the report entries; the month choices use the
        // binding's own recyclerView below.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Spacing for the report list. Each value passes through AppHelper.dp2px before use.
        recyclerView.addItemDecoration(new SpaceItemDecoration(
                AppHelper.dp2px(20.0f),
                AppHelper.dp2px(30.0f),
                AppHelper.dp2px(20.0f),
                AppHelper.dp2px(0.0f)
        ));

        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("BOOK_ID");
            String bookName = intent.getStringExtra("BOOK_NAME");
            ((RecyclerListBinding) viewBinding).firstTitle.setText(bookName);
        }

        ((RecyclerListBinding) viewBinding).thirdTitle.setOnClickListener(new ReportToggleClickListener(this));

        // The month adapter belongs to the binding's recycler (R.id.recycler), not to the paged
        // report list.
        monthAdapter = new MonthAdapter();

        ((RecyclerListBinding) viewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RecyclerListBinding) viewBinding).recyclerView.setAdapter(monthAdapter);

        // 最近 13 个月，格式为 MM/yyyy
        Calendar calendar;
        Date currentMonth;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
        ArrayList<String> monthList = new ArrayList<>();
        // A fresh Calendar on each pass makes each offset count back from now rather than from the
        // previous entry. i = 0 gives the current month and i = 12 gives the same month one year
        // earlier, so entry 0 is always the newest.
        for (int i = 0; i < 13; i++) {
            calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -i);
            currentMonth = calendar.getTime();
            // getTime() yields epoch milliseconds, which SimpleDateFormat.format accepts as a
            // Number.
            monthList.add(sdf.format(currentMonth.getTime()));
        }
        monthAdapter.replaceData(monthList);

        ((RecyclerListBinding) viewBinding).thirdTitle.setText(monthList.get(0));

        monthParts = monthList.get(0).split("/");
        // The parts are swapped into year-month order, so "07/yyyy" becomes "yyyy-07".
        monthDate = monthParts[1] + "-" + monthParts[0];

        monthAdapter.setOnItemClickListener(new ReportItemClickListener(this, monthList));

        ((ImageView) statusLayoutManager.getEmptyLayout().findViewById(R.id.view_02c6)).setImageResource(R.raw.ic_report_activity);
        ((TextView) statusLayoutManager.getEmptyLayout().findViewById(R.id.view_064f)).setText(mContext.getResources().getString(R.plurals.init_view_text_5));
    }

    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.recycler_list, null, false);
        // id moves forward before each of the ten lookups, so the exception names the first
        // required view the recycler_list layout lacks.
        int id = R.id.recycler;
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler);
        if (recycler != null) {
            id = R.id.badgeImage;
            ImageView image = (ImageView) view.findViewById(R.id.badgeImage);
            if (image != null) {
                id = R.id.bottomContainer;
                RelativeLayout headerLayout = (RelativeLayout) view.findViewById(R.id.bottomContainer);
                if (headerLayout != null) {
                    id = R.id.textView;
                    TextView firstText = (TextView) view.findViewById(R.id.textView);
                    if (firstText != null) {
                        id = R.id.linearContainer;
                        LinearLayout firstRow = (LinearLayout) view.findViewById(R.id.linearContainer);
                        if (firstRow != null) {
                            id = R.id.secondText3;
                            TextView secondText = (TextView) view.findViewById(R.id.secondText3);
                            if (secondText != null) {
                                id = R.id.thirdText;
                                TextView thirdText = (TextView) view.findViewById(R.id.thirdText);
                                if (thirdText != null) {
                                    id = R.id.bottom;
                                    LinearLayout secondRow = (LinearLayout) view.findViewById(R.id.bottom);
                                    if (secondRow != null) {
                                        id = R.id.refreshView;
                                        View refresh = view.findViewById(R.id.refreshView);
                                        if (refresh != null) {
                                            RefreshListBinding refreshBinding = RefreshListBinding.bind(refresh);
                                            id = R.id.toolbar;
                                            View toolbar = view.findViewById(R.id.toolbar);
                                            if (toolbar != null) {
                                                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbar);
                                                return new RecyclerListBinding((RelativeLayout) view, recycler, image,
                                                        headerLayout, firstText, firstRow, secondText, thirdText,
                                                        secondRow, refreshBinding, toolbarBinding);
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

    @Override
    public void configStatusLayout(StatusLayoutManager.Builder builder) {
        // Same empty layout as the message list; initView replaces its image and text with
        // report-specific ones.
        builder.setEmptyLayout(R.layout.talve_tix_data_callback);
    }
}
