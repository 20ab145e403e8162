/*
 * Shows the label groups for one book, fetched from the "common/labels" endpoint, and pre-marks
 * the labels whose ids the caller passed in. initViewBinding builds the toolbar-plus-list binding
 * by hand. initView wires the toolbar, status layout and header adapter, and reads the book id,
 * type and selected-id set from the intent. loadData then sends the request, whose parameters come
 * from those intent fields. The callback either fills the adapter or hands off to showErrorState,
 * which picks a network or empty layout.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.AddLabelAdapter;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;
import com.evvodex.vixs.entity.BaseTr;

import d.a0.AppHelper;

import app.contribute.listener2.AddLabelClickListener;
import app.contribute.listener2.AddLabelRetryClickListener;
import app.contribute.listener2.AddLabelCloseClick;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import app.ui.binding.ConstraintRecyclerStubBinding;
import app.ui.binding.CompatToolbarBinding;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class AddLabelActivity extends BaseActivity {

    public StatusLayoutManager statusLayout;

    public String bookId, bookType;

    public AddLabelAdapter adapter;

    /**
     * Ids of labels to show as already selected; stays null when there is no intent or no
     * "selectLabels" extra, and then the server data is shown unchanged.
     */
    public Set<String> selectedLabels;

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.compat_recycler_stub_constraint, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first view that was missing.
        int id = R.id.recyclerView;

        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView != null) {
            id = R.id.includedBinding;
            View includedBinding = view.findViewById(id);
            if (includedBinding != null) {
                CompatToolbarBinding compatToolbarBinding = CompatToolbarBinding.bind(includedBinding);
                return new ConstraintRecyclerStubBinding((ConstraintLayout)view, recyclerView, compatToolbarBinding);
            }
        }

        // Reached only when a findViewById returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((ConstraintRecyclerStubBinding) viewBinding).includedBinding.subtitleView.setText(mContext.getResources().getString(R.string.label));
        ((ConstraintRecyclerStubBinding) viewBinding).includedBinding.imageView.setOnClickListener(new AddLabelCloseClick(this));

        // The status layout wraps the list; it shows the loading layout until the request callback
        // swaps it for the success, network or empty layout.
        statusLayout = AppHelper.createStatusLayout(((ConstraintRecyclerStubBinding) viewBinding).recyclerView, new AddLabelRetryClickListener(this));
        statusLayout.showLoadingLayout();

        adapter = new AddLabelAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ConstraintRecyclerStubBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);

        // The header is inflated with no parent and handed to the adapter, so it sits above the
        // label rows inside the list.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.add_label_head,null);
        adapter.setHeaderView(headView);
        ((ConstraintRecyclerStubBinding) viewBinding).recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("BOOK_ID");
            bookType = intent.getStringExtra("BOOK_TYPE");
            // The extra must be a serializable Set of label id strings; any other type makes this
            // cast throw.
            selectedLabels = (Set<String>)intent.getSerializableExtra("selectLabels");
        }

        ((ConstraintRecyclerStubBinding) viewBinding).includedBinding.titleView.setText(R.string.complete);
        ((ConstraintRecyclerStubBinding) viewBinding).includedBinding.titleView.setVisibility(View.VISIBLE);
        ((ConstraintRecyclerStubBinding) viewBinding).includedBinding.titleView.setOnClickListener(new AddLabelClickListener(this));
    }

    @Override
    public void loadData() {
        loadLabels();
    }

    public void loadLabels() {
        new ApiRequest("common/labels")
                .addParam("preference", "0")
                .addParam("type", bookType)
                .addParam("book_id", bookId)
                .execute(new ResponseCallback<BaseTr<List<NovelLabelEntity>>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        showErrorState(AddLabelActivity.this);
                    }

                    @Override
                    public void onSuccess(BaseTr<List<NovelLabelEntity>> o) {
                        BaseTr trData = (BaseTr) o;
                        // Success needs result 1 and a non-empty list; an empty list, a null list
                        // or any other result falls through to showErrorState.
                        if (trData.getResult() == 1 && trData.getData() != null
                                && ((List) trData.getData()).size() > 0) {
                            // A finishing activity also falls through to showErrorState instead of
                            // touching the views.
                            if (!mContext.isFinishing()) {
                                statusLayout.showSuccessLayout();
                                if (selectedLabels == null) {
                                    adapter.replaceData((Collection) trData.getData());
                                } else {
                                    List<NovelLabelEntity> novelLabelEntities = (List<NovelLabelEntity>) trData.getData();
                                    for (NovelLabelEntity novelLabelEntity : novelLabelEntities) {
                                        List<NovelLabelEntity.LabelInfo> labeInfoList = novelLabelEntity.getChildren();

                                        // Each child is first reset to 0, then set to 1 if its id
                                        // equals any selected id; with selected {"7"} and children
                                        // "3" and "7", they end as 0 and 1.
                                        for (NovelLabelEntity.LabelInfo labelInfo : labeInfoList) {
                                            labelInfo.setSelected(0);
                                            for (String selectedId:selectedLabels){
                                                if (selectedId.equals(labelInfo.getId())){
                                                labelInfo.setSelected(1);
                                                }
                                            }

                                        }
                                    }
                                    // The same list objects, now carrying the selection flags,
                                    // become the adapter's data.
                                    adapter.replaceData(novelLabelEntities);
                                }


                                // Returning here keeps the error branch below for the failure
                                // cases only.
                                return;
                            }
                        }

                        showErrorState(AddLabelActivity.this);
                    }
                });
    }

    /**
     * Static, so both request callbacks can call it with the activity. When AppHelper.isNetworkConnected returns false it
     * shows the network layout; otherwise it calls e().
     */
    public static void showErrorState(AddLabelActivity activity) {
        // The connectivity check decides between the network-problem layout and the empty layout;
        // both reuse the same status layout.
        if (!AppHelper.isNetworkConnected(activity.mContext)) {
            activity.statusLayout.showCustomLayout(R.layout.status_layout_network_view, R.id.network_tv);
        } else {
            activity.statusLayout.showEmptyLayout();
        }
    }
}
