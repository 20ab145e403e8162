package com.evvodex.vixs.contribute.activity;

import com.statuslayoutmanager.library.StatusLayoutManager;

import android.content.Context;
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
import app.http.HttpGlobals;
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
     * monthParts holds the selected "MM/yyyy" string split into month and year.
     */
    public String[] monthParts;
    public String bookId;
    /**
     * This value is sent as "tdate" in the form yyyy-MM, built by swapping the split parts of the
     * selected month.
     */
    public String monthDate;
    public MonthAdapter monthAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ReportListAdapter();
    }

    @Override
    public void loadData(int pageIndex) {
        Context context = HttpGlobals.context;
        ApiRequest request = new ApiRequest("author/getIncome");
        // bookId is null when the page opens without an intent.
        request.addParam("book_id", bookId);
        request.addParam("tdate", monthDate);
        // Pages count from 0 here, but the server expects them from 1.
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

        ((RecyclerListBinding) viewBinding).toolbarBinding.subtitleView.setText(getResources().getString(2131755671));
        ((RecyclerListBinding) viewBinding).toolbarBinding.imageView.setOnClickListener(new ReportCloseClick(this));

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

        monthAdapter = new MonthAdapter();

        ((RecyclerListBinding) viewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RecyclerListBinding) viewBinding).recyclerView.setAdapter(monthAdapter);

        // 最近 13 个月，格式为 MM/yyyy
        Calendar calendar;
        Date currentMonth;
        // The format uses the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
        ArrayList<String> monthList = new ArrayList<>();
        // i = 0 is the current month and i = 12 is the same month one year back, so index 0 is the
        // newest entry. A fresh Calendar each pass keeps the offsets from adding up.
        for (int i = 0; i < 13; i++) {
            calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -i);
            currentMonth = calendar.getTime();
            // getTime() here gives milliseconds, which DateFormat.format accepts as a Number.
            monthList.add(sdf.format(currentMonth.getTime()));
        }
        monthAdapter.replaceData(monthList);

        ((RecyclerListBinding) viewBinding).thirdTitle.setText(monthList.get(0));

        // The first load uses the current month. The parts are reordered from month/year to
        // year-month for the request.
        monthParts = monthList.get(0).split("/");
        monthDate = monthParts[1] + "-" + monthParts[0];

        // The click listener gets this same list, so adapter positions map directly to these month
        // strings.
        monthAdapter.setOnItemClickListener(new ReportItemClickListener(this, monthList));

        // init is called before each lookup in the status container.
        ((ImageView) statusLayoutManager.getEmptyLayout().findViewById(2131296966)).setImageResource(2131624058);
        ((TextView) statusLayoutManager.getEmptyLayout().findViewById(2131297871)).setText(mContext.getResources().getString(2131755747));
    }

    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        // Nine views plus the refresh and toolbar includes are all required. The id is set before
        // each lookup, so the exception names the first one that is missing.
        View view = getLayoutInflater().inflate(2131492954, null, false);
        int id = 2131297193;
        RecyclerView recycler = (RecyclerView) view.findViewById(2131297193);
        if (recycler != null) {
            id = 2131297194;
            ImageView image = (ImageView) view.findViewById(2131297194);
            if (image != null) {
                id = 2131297350;
                RelativeLayout headerLayout = (RelativeLayout) view.findViewById(2131297350);
                if (headerLayout != null) {
                    id = 2131297431;
                    TextView firstText = (TextView) view.findViewById(2131297431);
                    if (firstText != null) {
                        id = 2131297432;
                        LinearLayout firstRow = (LinearLayout) view.findViewById(2131297432);
                        if (firstRow != null) {
                            id = 2131297433;
                            TextView secondText = (TextView) view.findViewById(2131297433);
                            if (secondText != null) {
                                id = 2131297434;
                                TextView thirdText = (TextView) view.findViewById(2131297434);
                                if (thirdText != null) {
                                    id = 2131297435;
                                    LinearLayout secondRow = (LinearLayout) view.findViewById(2131297435);
                                    if (secondRow != null) {
                                        id = 2131297622;
                                        View refresh = view.findViewById(2131297622);
                                        if (refresh != null) {
                                            RefreshListBinding refreshBinding = RefreshListBinding.bind(refresh);
                                            id = 2131297771;
                                            View toolbar = view.findViewById(2131297771);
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
        // This is the same empty layout id that the message list uses.
        builder.setEmptyLayout(2131493261);
    }
}
