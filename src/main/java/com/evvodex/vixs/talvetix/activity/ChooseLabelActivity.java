/*
 * Shows the books for one tag in a paged list, with a flow of sibling tags above it that is loaded
 * once when the view is built. Title and tag id come from the launch intent. initView posts the
 * tag id to the first-column labels endpoint and, on a non-empty reply, marks the first tag
 * selected and hands the list to the flow view. Tapping a tag replaces labelId, scrolls the list
 * to the top, shows the loading layout and refreshes. loadData then posts that labelId with the
 * page number, and the flow stays disabled from the tap until a load reply arrives.
 */
package com.evvodex.vixs.talvetix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.applovin.impl.sdk.ad.f;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.adapter.BookListAdapter;
import com.evvodex.vixs.talvetix.entity.LabelBean;
import com.evvodex.vixs.databinding.ActivityChooseLabelBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.widget.LabelFlowView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.List;

import app.talvetix.request.ChooseLabelClickListener;

public class ChooseLabelActivity extends BaseRefreshLoadActivity {
    public String title;
    public String labelId;

    /**
     * Unlike the category screen, only a title and a tag id are passed; the sibling tags are
     * fetched by this screen itself.
     */
    public static void launch(Context mContext, String title, String labelId) {
        Intent intent = new Intent(mContext, ChooseLabelActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("label_id", labelId);
        mContext.startActivity(intent);
    }

    @Override
    public final BaseQuickAdapter<BookEntity, BaseViewHolder> getAdapter() {
        return new BookListAdapter();
    }

    @Override
    public final void onListItemClick(BaseQuickAdapter adapter, int position) {
        // The detail launch is tagged with the tag-list operation id and the "read_tag_page"
        // analytics source.
        BookEntity bookEntity = (BookEntity) adapter.getData().get(position);
        BookDetail2Activity.launch(mContext, bookEntity.getBook_id() + "",
                bookEntity.getBook_type(),
                SourceEnum.OTHERS.getType(),
                SourceSubEnum.OTHERS.getType(),
                0L,
                OperateEnum.LAB_LIST.getId(),
                position,
                new SensorsBookParams("read_tag_page"));
    }

    @Override
    public final void loadData(int pageIndex) {
        PostRequest request = ViseHttp.a("v3.label/books");
        String str_preference = SPUtils.getString2("READ_PREFERENCE", "");
        // Only a stored "MAN" sends preference 2; anything else, including an empty value, sends
        // 1.
        if (str_preference.equals("MAN")) {
            request.c("preference", "2");
        } else {
            request.c("preference", "1");
        }
        request.c("is_r18", SPUtils.getString2("IS_R18", "0"));
        request.c("page", f.i(request, "label_id", labelId).append(pageIndex + 1).append("").toString());
        request.f(new ACallback<BaseTr<List<BookEntity>>>() {
                    // Both handlers re-enable the tag flow, which a tag tap disables before
                    // refreshing.
                    @Override
                    public void b(BaseTr<List<BookEntity>> listBaseTr) {
                        ((ActivityChooseLabelBinding) viewBinding).labelFlow.setEnabled(true);
                        // A result other than 1 is passed on as a success with null data instead
                        // of an error.
                        if (listBaseTr.getResult() == 1) {
                            FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), listBaseTr.getData(), null);
                        } else {
                            FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), null, null);
                        }
                    }

                    @Override
                    public void a(int errCode, String errMsg) {
                        ((ActivityChooseLabelBinding) viewBinding).labelFlow.setEnabled(true);
                        // Only errMsg is forwarded to the request control.
                        FastManager.getInstance().httpRequestControl.onRequestError(createRequestControl(), errMsg);
                    }
                });
    }

    @Override
    public final void beforeSetContentView() {
        super.beforeSetContentView();

        title = getIntent().getStringExtra("title");
        labelId = getIntent().getStringExtra("label_id");
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // This tag request is made from initView, separately from loadData, so loading further
        // pages does not fetch the tags again.
        BaseHttpRequest request = ViseHttp.a("v3.label/firstColumnLabels");
        String str_preference = SPUtils.getString2("READ_PREFERENCE", "");
        if (str_preference.equals("MAN")) {
            request.c("preference", "2");
        } else {
            request.c("preference", "1");
        }
        request.c("is_r18", SPUtils.getString2("IS_R18", "0"));
        request.c("label_id", labelId);
        request.f(new ACallback<BaseTr<List<LabelBean.LabelListBean>>>() {
                    @Override
                    public void b(BaseTr<List<LabelBean.LabelListBean>> listBaseTr) {
                        // A failed result, or null or empty data, leaves the flow without labels.
                        if (listBaseTr.getResult() == 1) {
                            if (listBaseTr.getData() != null && listBaseTr.getData().size() > 0) {
                                List<LabelBean.LabelListBean> labelBeans = listBaseTr.getData();
                                // The first tag is marked selected no matter which labelId opened
                                // the screen.
                                labelBeans.get(0).setSelect(true);
                                ((ActivityChooseLabelBinding) viewBinding).labelFlow.setLabels(labelBeans);
                            }
                        }
                    }

                    // The error handler is empty, so the flow stays without labels when this
                    // request fails.
                    @Override
                    public void a(int errCode, String errMsg) {

                    }
                });

        ((ActivityChooseLabelBinding) viewBinding).toolbar.rightText.setText(title);

        ((ActivityChooseLabelBinding) viewBinding).toolbar.backIcon.setOnClickListener(v -> {
            onBackPressed();
        });

        ((ActivityChooseLabelBinding) viewBinding).toolbar.titleText.setVisibility(View.VISIBLE);
        ((ActivityChooseLabelBinding) viewBinding).toolbar.titleText.setText(getString(R.string.New));
        ((ActivityChooseLabelBinding) viewBinding).toolbar.titleText.setOnClickListener(new ChooseLabelClickListener(this));

        ((ActivityChooseLabelBinding) viewBinding).labelFlow.setOnFlowLabelListClickListener(new LabelFlowView.OnFlowLabelListClickListener() {
            @Override
            public void onLabelItemClick(LabelBean.LabelListBean labelList, int position) {
                ((ActivityChooseLabelBinding) viewBinding).labelFlow.setEnabled(false);
                // labelId is replaced before onRefresh, so the reload posts the tapped tag's id.
                labelId = labelList.getId() + "";
                recyclerView.scrollToPosition(0);

                statusLayoutManager.showLoadingLayout();

                ((ActivityChooseLabelBinding) viewBinding).toolbar.rightText.setText(labelList.getLabel_name());

                // The refresh runs after the toolbar text is updated, and the flow is re-enabled
                // only when that load replies.
                onRefresh(refreshLayout);

                // The tag analytics event is sent only when the tapped tag carries sensor data.
                if (labelList.getSensorData() != null) {

                    SensorsPool.discoverTagClick(
                            "tag_search",
                            "",
                            "",
                            labelList.getSensorData().getTagId(),
                            labelList.getSensorData().getSpeRequestId(),
                            labelList.getSensorData().getModuleSort());
                }
            }
        });
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityChooseLabelBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void configStatusLayout(StatusLayoutManager.Builder builder) {
        // When a page returns no books, the status layout shows base_status_empty2 as its empty
        // view.
        builder.setEmptyLayout(R.layout.base_status_empty2);
    }
}
