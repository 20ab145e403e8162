/*
 * Lists an author's bills grouped by date, with keyword search and a type and date-range filter
 * dialog, and delegates loading to AuthorBillListP through its IView callbacks. Every load passes
 * the current keyword, filterType, filterDateStart and filterDateEnd, so these fields hold the
 * query that search and the dialog change. loadData requests the bill types and page 1. showBills
 * replaces the list on page 1 and merges later pages into the date groups already shown. The
 * filter area opens the dialog only after types have arrived; until then a tap requests them
 * again.
 */
package com.evvodex.vixs.author.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorBillListAdapter;
import com.evvodex.vixs.author.dialog.AuthorBillFilterDialog;
import com.evvodex.vixs.author.entity.AuthorBillsListEntity;
import com.evvodex.vixs.author.entity.AuthorBillsTypeEntity;
import com.evvodex.vixs.author.presenter.AuthorBillListP;
import com.evvodex.vixs.databinding.ActivityAuthorBillListBinding;
import com.evvodex.vixs.widget.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AuthorBillListActivity extends BaseActivity implements AuthorBillListP.IView {

    public AuthorBillListAdapter adapter;
    public AuthorBillListP presenter;
    /**
     * Filled only by showBillTypes and passed to the dialog as a Serializable; clearing it before
     * addAll keeps a repeated type load from duplicating entries.
     */
    public final ArrayList<AuthorBillsTypeEntity> typeList = new ArrayList<>();
    /**
     * An empty keyword and zero type and dates are the query values for the first load and for any
     * refresh before the user searches or filters.
     */
    public String keyword = "";
    public int filterType = 0;
    public long filterDateStart = 0;
    public long filterDateEnd = 0;

    public AuthorBillListActivity() {
    }

    public static void getHostContext(AuthorBillListActivity activity) {
        AppCompatActivity context = activity.mContext;
    }

    @Override
    public ViewBinding initViewBinding() {
        return ActivityAuthorBillListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        presenter = new AuthorBillListP(AuthorBillListActivity.this);
        presenter.attach(this, this);
        ((ActivityAuthorBillListBinding) viewBinding).toolBarLayout.rightText.setText(R.string.label_filter);
        ((ActivityAuthorBillListBinding) viewBinding).toolBarLayout.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });
        ((ActivityAuthorBillListBinding) viewBinding).relativeLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // With no types loaded yet, a tap only requests them and does not open the dialog,
                // so the user has to tap again after showBillTypes has run.
                if (typeList.isEmpty()) {
                    presenter.loadBillTypes();
                    return;
                }

                getHostContext(AuthorBillListActivity.this);
                AuthorBillFilterDialog dialog = new AuthorBillFilterDialog();
                Bundle bundle = new Bundle();
                // The type list and the current filter values go into the dialog's arguments; the
                // dialog reports a new choice back through filterListener.
                bundle.putSerializable("typeList", typeList);
                bundle.putInt("filterType", filterType);
                bundle.putLong("filterDateStart", filterDateStart);
                bundle.putLong("filterDateEnd", filterDateEnd);
                dialog.setArguments(bundle);
                dialog.filterListener = new AuthorBillFilterDialog.FilterListener() {
                    @Override
                    public void onFilterChanged(int type, long start, long end) {
                        // The new filter is stored in the fields before reloading, so later
                        // refreshes, load-more calls and searches reuse it; the reload starts at
                        // page 1 behind the loading layout.
                        filterType = type;
                        filterDateStart = start;
                        filterDateEnd = end;
                        ((ActivityAuthorBillListBinding) viewBinding).refreshRecyclerView.getStatusLayoutManager().showLoadingLayout();
                        presenter.loadBills(keyword, filterType, filterDateStart, filterDateEnd, 1);
                    }
                };
                dialog.show(getSupportFragmentManager(), "bill_filter_dialog");
            }
        });
        ((ActivityAuthorBillListBinding) viewBinding).refreshRecyclerView.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshListion() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1, while load-more and reload pass on the page
                // number that RefreshRecyclerView supplies.
                presenter.loadBills(keyword, filterType, filterDateStart, filterDateEnd, 1);
            }

            @Override
            public void onLoadMore(int page) {
                presenter.loadBills(keyword, filterType, filterDateStart, filterDateEnd, page);
            }

            @Override
            public void onReload(int page) {
                presenter.loadBills(keyword, filterType, filterDateStart, filterDateEnd, page);
            }
        });
        ((ActivityAuthorBillListBinding) viewBinding).editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search text is captured only on the editor action and kept in keyword, so
                // later pages and filter changes keep it; returning true consumes the action.
                keyword = ((ActivityAuthorBillListBinding) viewBinding).editText.getText().toString();
                ((ActivityAuthorBillListBinding) viewBinding).editText.post(new KeyboardShowRunnable(AuthorBillListActivity.this));
                presenter.loadBills(keyword, filterType, filterDateStart, filterDateEnd, 1);
                return true;
            }
        });
        adapter = new AuthorBillListAdapter();
        ((ActivityAuthorBillListBinding) viewBinding).refreshRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivityAuthorBillListBinding) viewBinding).refreshRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        presenter.loadBillTypes();
        presenter.loadBills(keyword, filterType, filterDateStart, filterDateEnd, 1);
    }

    @Override
    public void showBillTypes(List<AuthorBillsTypeEntity> data) {
        typeList.clear();
        typeList.addAll(data);
    }

    @Override
    public void showBills(int page, List<AuthorBillsListEntity> data) {
        ((ActivityAuthorBillListBinding) viewBinding).refreshRecyclerView.setPageData(page, data);
        // The adapter gets the keyword the current results were loaded with before the new rows
        // are set.
        adapter.keyword = keyword;
        adapter.notifyDataSetChanged();

        if (page == 1) {
            adapter.setNewData(data);
        } else {
            // merge entries of the same date into the groups already shown
            for (int i = 0; i < adapter.getData().size(); i++) {
                for (int l = 0; l < data.size(); l++) {
                    if (adapter.getItem(i).getDate().equals(data.get(l).getDate())) {
                        adapter.getItem(i).getList().addAll(data.get(l).getList());
                        data.remove(l);
                        break;
                    }
                }
            }
            if (!data.isEmpty()) {
                adapter.addData(data);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBillsError(int page, String msg) {
        // Only a failed first page ends the loading state; for every page the message is passed to
        // ToastUtils.c.
        if (page == 1) {
            ((ActivityAuthorBillListBinding) viewBinding).refreshRecyclerView.finishLoading();
        }

        ToastUtils.c(0, msg);
    }
}
