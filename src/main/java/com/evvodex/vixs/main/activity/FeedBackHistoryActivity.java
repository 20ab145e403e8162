/*
 * Shows the user's earlier feedback as a paged list, loading 20 items per page from
 * "agree/agreeList". The refresh/load base class calls loadData with a page number. Every reply
 * goes to FastManager's shared httpRequestControl, together with createRequestControl(). Network
 * failures are reported as errors. Non-success results are reported as successes with a null list.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.view.View;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityFeedBackHistoryBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.adapter.AdapterFeedbackHistory;
import com.evvodex.vixs.main.entity.AgreeListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FeedBackHistoryActivity extends BaseRefreshLoadActivity<AgreeListEntity, ActivityFeedBackHistoryBinding> {

    @Override
    public final ActivityFeedBackHistoryBinding initViewBinding() {
        return ActivityFeedBackHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BaseQuickAdapter<AgreeListEntity, BaseViewHolder> getAdapter() {
        // A new adapter instance is created on each call.
        return new AdapterFeedbackHistory();
    }

    @Override
    public final void loadData(int page) {
        BaseHttpRequest httpRequest = ViseHttp.get("agree/agreeList");
        httpRequest.addParam("page", page + "");
        // The page size is fixed at 20 and sent as a string parameter.
        httpRequest.addParam("limit", "20");
        httpRequest.execute(new ACallback<BaseTr<List<AgreeListEntity>>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                // The error message from the failed request is passed on unchanged.
                FastManager.getInstance().httpRequestControl.onRequestError(createRequestControl(), errMsg);
            }

            @Override
            public void onSuccess(BaseTr<List<AgreeListEntity>> response) {
                int result = response.getResult();
                if (result == 1 && response.getData() != null) {
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), response.getData(), null);
                } else {
                    // A non-success result or missing data is reported as a success with null
                    // data, not as an error.
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), null, null);
                }
            }
        });
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The toolbar's right text is set to the feedback label, and the back icon closes the
        // screen.
        viewBinding.toolbar.rightText.setText(mContext.getResources().getString(R.string.feedback));

        viewBinding.toolbar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
