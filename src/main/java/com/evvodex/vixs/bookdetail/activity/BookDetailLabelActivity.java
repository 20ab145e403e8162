/*
 * Shows a paged list of books for one label, with a row of label chips for switching labels.
 * Intent extras read before the layout is set give the title, starting label id, selected index
 * and label list, and initView turns that list into chip beans and wires the toolbar. Tapping a
 * chip stores the new label id in the shared labelId field and calls onRefresh. loadData posts
 * labelId with the page and saved reading settings, then hands the reply to the shared request
 * control. Tapping a book opens its detail screen.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.applovin.impl.sdk.ad.f;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.adapter.BookListAdapter;
import com.evvodex.vixs.talvetix.entity.LabelBean;
import com.evvodex.vixs.databinding.ActivityBookDetailLabelBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.BookEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BookDetailLabelActivity extends BaseRefreshLoadActivity {

    /**
     * Fallback for the "position" extra, so the first label is selected when none is passed.
     */
    public static final int DEFAULT_INDEX = 0;

    public String title, labelId;
    public int position;
    /**
     * Labels to show as chips; may be null or empty, in which case no chips are set.
     */
    public List<BookDetailEntity.Labels> labels;

    @Override
    public final void beforeSetContentView() {
        super.beforeSetContentView();
        title = getIntent().getStringExtra("title");
        labelId = getIntent().getStringExtra("label_id");
        position = getIntent().getIntExtra("position", DEFAULT_INDEX);
        // These reads run before the view exists, so initView can already use every field.
        labels = (List<BookDetailEntity.Labels>) getIntent().getSerializableExtra("labels");
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityBookDetailLabelBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Each label is copied into a chip bean using its translated name, unrecommended and
        // unselected, before one is marked.
        List<LabelBean.LabelListBean> labelLists = new ArrayList<>();
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                LabelBean.LabelListBean labelsBean = new LabelBean.LabelListBean();
                labelsBean.setId(labels.get(i).getId());
                labelsBean.setLabel_name(labels.get(i).getTranslated_name());
                labelsBean.setIs_recommended(0);
                labelsBean.setSelect(false);
                labelLists.add(labelsBean);
            }
            // position must be a valid index into labels; for example, position 2 of five labels
            // selects the third chip.
            labelLists.get(position).setSelect(true);
            ((ActivityBookDetailLabelBinding) viewBinding).labelFlow.setLabels(labelLists);
        }

        ((ActivityBookDetailLabelBinding) viewBinding).toolbar.titleText.setText(title);
        ((ActivityBookDetailLabelBinding) viewBinding).toolbar.backIcon.setOnClickListener(v -> onBackPressed());
        ((ActivityBookDetailLabelBinding) viewBinding).toolbar.rightText.setVisibility(View.VISIBLE);
        ((ActivityBookDetailLabelBinding) viewBinding).toolbar.rightText.setText(getString(R.string.bookdetail_label_top));
        ((ActivityBookDetailLabelBinding) viewBinding).toolbar.rightText.setOnClickListener(v -> recyclerView.scrollToPosition(0));

        ((ActivityBookDetailLabelBinding) viewBinding).labelFlow.setOnFlowLabelListClickListener((bean, position) -> {
            ((ActivityBookDetailLabelBinding) viewBinding).labelFlow.setEnabled(false);
            // The lambda's position shadows the field. Only labelId changes here, and loadData
            // reads it, so the refresh requests books for the tapped label.
            labelId = bean.getId() + "";
            recyclerView.scrollToPosition(0);
            // The chip row stays disabled until either callback in loadData re-enables it, which
            // blocks a second tap while a request is pending.
            statusLayoutManager.showLoadingLayout();
            ((ActivityBookDetailLabelBinding) viewBinding).toolbar.titleText.setText(bean.getLabel_name());
            onRefresh(refreshLayout);
        });
    }

    @Override
    public final BaseQuickAdapter<BookEntity, BaseViewHolder> getAdapter() {
        return new BookListAdapter();
    }

    @Override
    public final void loadData(int page) {
        PostRequest request = ViseHttp.a("v3.label/books");
        // Sends "2" only when the saved preference is "MAN"; anything else, including the unset
        // default "", sends "1".
        request.c("preference", (SPUtils.getString("READ_PREFERENCE", "").equals("MAN")) ? "2" : "1");
        // Passes the stored flag as it is, or "0" when nothing is saved.
        request.c("is_r18", SPUtils.getString("IS_R18", "0"));
        // The value sent as "page" is built on the result of f.i, with page + 1 appended to it.
        request.c("page",
                f.i(request, "label_id", labelId)
                        .append(page + 1)
                        .append("")
                        .toString());
        request.f(new ACallback<BaseTr<List<BookEntity>>>() {
            @Override
            public final void a(int code, String msg) {
                ((ActivityBookDetailLabelBinding) viewBinding).labelFlow.setEnabled(true);
                // The message is passed on with a fresh request control so the shared handler can
                // show the failure.
                FastManager.getInstance().httpRequestControl.onRequestError(createRequestControl(), msg);
            }

            @Override
            public final void b(BaseTr<List<BookEntity>> response) {
                ((ActivityBookDetailLabelBinding) viewBinding).labelFlow.setEnabled(true);

                BaseTr bookListTr = (BaseTr) response;
                // Only a result of 1 passes the book list on; any other result still goes to
                // onRequestSuccess, but with a null list.
                if (bookListTr.getResult() == 1) {
                    List<BookEntity> bookList = (List<BookEntity>) bookListTr.getData();
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), bookList, null);
                } else {
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), null, null);
                }
            }
        });
    }

    @Override
    public final void onListItemClick(BaseQuickAdapter adapter, int position) {
        BookEntity book = (BookEntity) adapter.getData().get(position);
        // The book id is sent as text, and the tapped row index is passed as the position.
        BookDetail2Activity.launch(mContext, book.getBook_id() + "", book.getBook_type(),
                SourceEnum.OTHERS.getType(),
                SourceSubEnum.OTHERS.getType(),
                0L,
                OperateEnum.LAB_LIST.getId(),
                position,
                null);
    }

    @Override
    public final void configStatusLayout(StatusLayoutManager.Builder builder) {
        // A skeleton layout is shown while loading, including after each chip tap.
        builder.setLoadingLayout(R.layout.layout_skeleton_bookdetaillabel);
    }
}
