/*
 * Shows feedback types taken from the response given to the callback registered for
 * "agree/agreeOption", and sends a tapped type either back to the caller or into FeedBackActivity.
 * initView builds the status layout over the list in its loading state, wires the header views and
 * then creates the adapter. loadData and every status-layout retry run loadAgreeOptions, whose
 * callbacks fill the adapter and choose the success or error layout. The returnResult flag, read
 * from the isFromFeedBack extra, decides at tap time which route is taken. The feedbackDot
 * visibility is shared state: loadAgreeOptions sets it from readStatus, and openHistory reads it
 * before opening FeedBackHistoryActivity.
 */
package com.evvodex.vixs.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityFeedBackTypeBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.adapter.AdapterFeedbackType;
import com.evvodex.vixs.main.entity.AgreeOptionEntity;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

public class FeedBackTypeActivity extends BaseActivity {

    /**
     * Created in initView, where each of its three child-click callbacks switches back to loading
     * and calls loadAgreeOptions again; the result callbacks then move it to success or error.
     */
    public StatusLayoutManager statusLayoutManager;
    /**
     * Must exist before the agreeOption callback runs, since that callback calls setNewData on it
     * with no null check.
     */
    public AdapterFeedbackType typeAdapter;
    /**
     * True only when the starting intent carries isFromFeedBack as true; start always passes
     * false, so this mode needs a different caller.
     */
    public boolean returnResult = false;

    /**
     * Opens the list in its normal mode, where a tap opens a new feedback form.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackTypeActivity.class);
        intent.putExtra("isFromFeedBack", false);
        context.startActivity(intent);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        returnResult = getIntent().getBooleanExtra("isFromFeedBack", false);

        (statusLayoutManager = CustomLayoutManager.createStatusLayout(((ActivityFeedBackTypeBinding) viewBinding).feedbackTypeRv, R.layout.include_loading,
                new OnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View v) {
                        statusLayoutManager.showLoadingLayout();
                        loadAgreeOptions();
                    }

                    @Override
                    public void onEmptyChildClick(View v) {
                        statusLayoutManager.showLoadingLayout();
                        loadAgreeOptions();
                    }

                    @Override
                    public void onCustomerChildClick(View v) {
                        statusLayoutManager.showLoadingLayout();
                        loadAgreeOptions();
                    }
                }
        )).showLoadingLayout();

        ((ActivityFeedBackTypeBinding) viewBinding).feedbackBack.setOnClickListener(new FeedBackTypeClickListener(this, 0));

        ((ActivityFeedBackTypeBinding) viewBinding).feedbackHistory.setOnClickListener(new FeedBackTypeClickListener(this, 1));

        initAdapter();
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityFeedBackTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {
        loadAgreeOptions();
    }

    public final void loadAgreeOptions() {
        ViseHttp.a("agree/agreeOption")
                .f(new ACallback<BaseTr<AgreeOptionEntity>>() {
                    @Override
                    public void b(BaseTr<AgreeOptionEntity> object) {
                        BaseTr<AgreeOptionEntity> baseTr = object;
                        // Result 1 with non-null data counts as loaded; result 1 with null data,
                        // or any other result, goes to the error branch, e.g. result 0 gives the
                        // load-error toast and the error layout with its retry child.
                        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                            typeAdapter.setNewData(baseTr.getData().getOptions());
                            statusLayoutManager.showSuccessLayout();
                            // readStatus 1 shows the dot and any other value hides it; openHistory
                            // later relies on this visibility.
                            if (baseTr.getData().getReadStatus() == 1) {
                                ((ActivityFeedBackTypeBinding) viewBinding).feedbackDot.setVisibility(View.VISIBLE);
                            } else {
                                ((ActivityFeedBackTypeBinding) viewBinding).feedbackDot.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.b(R.string.text_data_load_error, 0);
                            statusLayoutManager.showErrorLayout();
                        }

                    }

                    @Override
                    public void a(int errCode, String errMsg) {
                        // Gives the same toast and error layout as a bad result in b, so the retry
                        // children work in both cases.
                        ToastUtils.b(R.string.text_data_load_error, 0);
                        statusLayoutManager.showErrorLayout();
                    }
                });
    }

    public final void initAdapter() {
        typeAdapter = new AdapterFeedbackType();
        ((ActivityFeedBackTypeBinding) viewBinding).feedbackTypeRv.setLayoutManager(new LinearLayoutManager(mContext));
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opened from the feedback form: hand the chosen type back instead of opening a new form
            if (returnResult) {
                Intent intent = new Intent();
                intent.putExtra("agreeType", typeAdapter.getItem(position).getAgreeType());
                intent.putExtra("agreeTypename", typeAdapter.getItem(position).getAgreeTypeName());
                // The caller receives result code 1000 with the agreeType and agreeTypename
                // extras, and finish returns to it at once.
                setResult(1000, intent);
                finish();
            } else {
                // Here the list stays open under the new form, so backing out of the form returns
                // to this list.
                FeedBackActivity.start(mContext, typeAdapter.getItem(position).getAgreeType(),
                        typeAdapter.getItem(position).getAgreeTypeName());
            }
        });
        ((ActivityFeedBackTypeBinding) viewBinding).feedbackTypeRv.setAdapter(typeAdapter);
    }

    public final void openHistory() {
        // The dot's visibility stands for unread state, so the agree/readAgree call is made only
        // while the dot shows.
        if (((ActivityFeedBackTypeBinding) viewBinding).feedbackDot.getVisibility() == View.VISIBLE) {
            ViseHttp.a("agree/readAgree")
                    .f(new ACallback() {
                        @Override
                        public void b(Object object) {
                            BaseTr baseTr = (BaseTr) object;
                            // Only a result of 1 hides the dot; the a callback leaves it visible,
                            // so the next openHistory makes the call again.
                            if (baseTr.getResult() == 1) {
                                ((ActivityFeedBackTypeBinding) viewBinding).feedbackDot.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void a(int errCode, String errMsg) {
                        }
                    });
        }
        // Runs without waiting for the callback, so history opens even while the dot is still
        // visible.
        mContext.startActivity(new Intent(mContext, FeedBackHistoryActivity.class));
    }

}
