/*
 * Shows the author's withdrawal records as a refreshable, pageable list, with a header carrying
 * the current balance, a withdraw button and a help link. loadData splits paging: page 0 clears
 * the local records and sends the sign-count request, while later pages go straight to
 * loadCashList. loadCashList fetches one page of records and either replaces or appends the
 * adapter data. A footer view is attached only while a fresh load is empty, and it is removed
 * before each reply is applied. Resuming the screen reloads the cash methods, and bus events
 * trigger a reload, set a flag, or show a dialog and then refresh.
 */
package com.evvodex.vixs.contribute.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.CashOutListAdapter;
import com.evvodex.vixs.contribute.entity.CashOutListEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.chad.library.adapter.base.BaseQuickAdapter;

import d.a0.AppHelper;
import androidx.fragment.app.FragmentTransaction;

import app.view.binding.RefreshListBinding;
import app.event.EventDispatcher;
import app.event.Subscribe;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.log.Logger.LogUtils;
import com.evvodex.common.app.FastManager;
import com.statuslayoutmanager.library.StatusLayoutManager;
import app.contribute.event.ContributeEventC;
import app.contribute.event.EmptyEventB;
import app.contribute.event.SectionSavedEvent;
import app.contribute.listener2.CashOutAddAccountClickListener;
import app.contribute.listener2.CashOutErrorCallback;
import app.contribute.listener2.CashOutListBackListener;
import app.contribute.listener2.CashOutListPayCallback;
import app.contribute.listener2.CashOutListPayClickListener;
import app.contribute.listener2.CashOutListSignCallback;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.RelativeTripleBinding;
import app.ui.dialog.TextDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class CashOutListActivity extends BaseRefreshLoadActivity {

    /**
     * Local paging starts at 0; both loadData and loadCashList compare against it to tell a fresh
     * load from a load-more.
     */
    public static final int INITIAL_PAGE = 0;
    public TextView remainderView;
    public TextView withdrawView;
    public TextView helpView;

    public CashOutListAdapter cashOutAdapter;
    //余额
    public String authorRemainder;
    /**
     * Balance text used by the load-more branch; it stays "0" until a reply overwrites it.
     */
    public String remainderText = "0";
    /**
     * Records from the last replacing load; cleared on page 0, and whether it is empty decides if
     * a reply replaces or appends.
     */
    public List<CashOutListEntity.CashRecord> cashRecords = new ArrayList<>();
    /**
     * "No records" footer, inflated in initView and attached to the adapter only when a fresh load
     * returns no records.
     */
    public View footerView;
    public int itemLayoutId = R.layout.cash_out_list_activity_item_layout_id;
    /**
     * Set when an EmptyEventB arrives; nothing in this class reads or clears it.
     */
    public boolean pendingRefresh;

    public String accountName;

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    /**
     * Creates the adapter and wires its error callback; initView dereferences cashOutAdapter, so
     * this must have run before initView.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        cashOutAdapter = new CashOutListAdapter();
        cashOutAdapter.listener = new CashOutErrorCallback(CashOutListActivity.this);
        return cashOutAdapter;
    }

    @Override
    public void loadData(int page) {
        LogUtils.log("TAG看看当前页" + page);
        // Page 0 does not fetch records directly; it empties the local list and sends the
        // sign-count request, whose reply goes to CashOutListSignCallback.
        if (page == INITIAL_PAGE) {
            if (cashRecords != null && cashRecords.size() > 0) {
                cashRecords.clear();
            }
            new ApiRequest("author/getSignCount")
                    .execute(new CashOutListSignCallback(this));
        } else {
            loadCashList(page);
        }
    }


    public final void loadCashList(int page) {
        ApiRequest request = new ApiRequest("author/getCashList");
        // The server page is one ahead of the local one: local page 0 is sent as "1", and local
        // page 2 as "3".
        request.addParam("page", (page + 1) + "");
        request.execute(new ResponseCallback<BaseTr<CashOutListEntity>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures are handed to the app-wide request control together with this
                        // screen's control object.
                        FastManager.getInstance().httpRequestControl.onRequestError(createRequestControl(), msg);
                    }

                    @Override
                    public void onSuccess(BaseTr<CashOutListEntity> t) {
                        BaseTr<CashOutListEntity> amountEntityBaseTr = t;

                        // Drops the empty-list footer before applying the reply, so the empty
                        // branch below can add it again without stacking two.
                        if (cashOutAdapter.getFooterLayoutCount() == 1) {
                            cashOutAdapter.removeFooterView(footerView);
                        }
                        if (amountEntityBaseTr.getResult() == 1 && amountEntityBaseTr.getData() != null) {
                            // Appends only for a later page while records from a fresh load are
                            // held; otherwise, for example page 2 arriving while cashRecords is
                            // empty, the reply replaces the list as if it were the first page.
                            if (page != INITIAL_PAGE && cashRecords != null && cashRecords.size() != 0) {
                                cashOutAdapter.addData(amountEntityBaseTr.getData().getCash_record());
                                LogUtils.log("TAG" + amountEntityBaseTr);
                                ((RelativeTripleBinding) viewBinding).holder.smartLayoutRootFastLib.finishRefresh();
                                cashOutAdapter.loadMoreComplete();
                                statusLayoutManager.showSuccessLayout();

                                // An empty or null page means there is nothing further to load, so
                                // load-more is closed after this page is marked complete.
                                if (amountEntityBaseTr.getData().getCash_record() == null || amountEntityBaseTr.getData().getCash_record().size() == 0) {
                                    cashOutAdapter.loadMoreEnd();
                                }
                                //添加余额
                                remainderText = amountEntityBaseTr.getData().getAuthor_remainder();
                                String text = String.format(mContext.getResources().getString(R.plurals.format_string), remainderText);
                                SpannableString ss = new SpannableString(text);
                                TextAppearanceSpan span_credit_num = new TextAppearanceSpan(mContext, R.configVarying.TextAppearance_CashOutActivity);
                                ss.setSpan(span_credit_num, 0, text.length() - remainderText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                remainderView.setText(remainderText);
                                cashOutAdapter.notifyDataSetChanged();
                            } else {
                                // Fresh load: the reply's balance and record list replace the held
                                // state, and the balance is shown as sent.
                                authorRemainder = amountEntityBaseTr.getData().getAuthor_remainder();
                                cashRecords = amountEntityBaseTr.getData().getCash_record();
                                remainderView.setText(amountEntityBaseTr.getData().getAuthor_remainder());
                                // A non-empty list replaces the adapter data; an empty or null one
                                // leaves the adapter data untouched and attaches the footer
                                // instead. Both paths stop the refresh, complete load-more and
                                // show the success layout.
                                if (cashRecords != null && cashRecords.size() != 0) {
                                    ((RelativeTripleBinding) viewBinding).holder.smartLayoutRootFastLib.finishRefresh();
                                    cashOutAdapter.setNewData(amountEntityBaseTr.getData().getCash_record());
                                    cashOutAdapter.loadMoreComplete();
                                    statusLayoutManager.showSuccessLayout();

                                    cashOutAdapter.notifyDataSetChanged();
                                } else {
                                    cashOutAdapter.addFooterView(footerView);
                                    cashOutAdapter.notifyDataSetChanged();
                                    ((RelativeTripleBinding) viewBinding).holder.smartLayoutRootFastLib.finishRefresh();
                                    cashOutAdapter.loadMoreComplete();
                                    statusLayoutManager.showSuccessLayout();

                                    cashOutAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A reply whose result is not 1, or that has no data, goes to the
                            // request control as a success with a null payload; the refresh is not
                            // finished here.
                            FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), null, null);
                        }
                    }
                });
    }

    @Override
    public void configStatusLayout(StatusLayoutManager.Builder builder) {
        // Registers cash_out_list_activity as the status manager's empty layout.
        builder.setEmptyLayout(R.layout.cash_out_list_activity);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((RelativeTripleBinding) viewBinding).content.subtitleView.setText(getResources().getString(R.plurals.subtitle_view_2));
        ((RelativeTripleBinding) viewBinding).content.imageView.setOnClickListener(new CashOutListBackListener(this));

        ((RelativeTripleBinding) viewBinding).holder.contentList.setLayoutManager(new LinearLayoutManager(mContext));
        // The two headers are added in this order, so the balance header sits above the tips
        // header; the balance, withdraw and help views are looked up in the first one.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.cash_out_list_activity_header_view, null);
        cashOutAdapter.addHeaderView(headerView);
        View headerTipsView = LayoutInflater.from(mContext).inflate(R.layout.cash_out_list_activity_header_tips_view, null);
        cashOutAdapter.addHeaderView(headerTipsView);

        remainderView = headerView.findViewById(R.id.remainderView);
        withdrawView = headerView.findViewById(R.id.withdrawView);
        helpView = headerView.findViewById(R.id.authorCenterFaq);


        withdrawView.setOnClickListener(new CashOutAddAccountClickListener(this));

        helpView.setOnClickListener(new CashOutListPayClickListener(this));

        ((RelativeTripleBinding) viewBinding).holder.contentList.setAdapter(cashOutAdapter);
        // The footer is inflated here but not attached; loadCashList attaches it when a fresh load
        // is empty. Its image is swapped and its row gets 10dp of top padding.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.over_more_activity_footer_view, null);
        ImageView imageView = footerView.findViewById(R.id.imageView6);
        imageView.setImageResource(R.raw.ic_image_view_2);
        LinearLayout linearLayout = footerView.findViewById(R.id.linearLayout4);
        linearLayout.setPadding(0, AppHelper.dp2px(10.0f), 0, 0);
    }

    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        // Builds the RelativeTripleBinding by hand from relative_triple. The refresh list and the
        // toolbar are both required, and missingId tracks which lookup failed so the exception
        // names that view's resource.
        View view = getLayoutInflater().inflate(R.layout.relative_triple, null, false);
        int missingId = R.id.refreshView;
        View listView = view.findViewById(R.id.refreshView);
        if (listView != null) {
            RefreshListBinding listBinding = RefreshListBinding.bind(listView);
            View toolbarView = view.findViewById(R.id.toolbar);
            if (toolbarView != null) {
                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbarView);
                return new RelativeTripleBinding((RelativeLayout) view, listBinding, toolbarBinding);
            }
            // Reached only when refreshView was found but the toolbar was not.
            missingId = R.id.toolbar;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cash methods are fetched again each time the screen resumes, and CashOutListPayCallback
        // handles the reply.
        new ApiRequest("author/getCashMethod")
                .execute(new CashOutListPayCallback(this));
    }

    @Subscribe
    public void update(EventDispatcher msg) {
        // ContributeEventC reloads from scratch and EmptyEventB only sets the flag.
        // SectionSavedEvent shows a TextDialog with empty error content and then refreshes. Any
        // other event is ignored.
        if (msg instanceof ContributeEventC) {
            loadData();
        } else if (msg instanceof EmptyEventB) {
            pendingRefresh = true;
        } else if (msg instanceof SectionSavedEvent) {
            TextDialog dialog = new TextDialog();
            Bundle args = new Bundle();
            args.putString("errorContent", "");
            dialog.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(dialog, "");
            // commitAllowingStateLoss lets the dialog be added even after the activity state has
            // been saved, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
            onRefresh(refreshLayout);
        }
    }

}
