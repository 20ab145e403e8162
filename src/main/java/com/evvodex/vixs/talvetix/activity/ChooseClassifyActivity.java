/*
 * Shows the books of one category in a paged list, with a horizontal strip of sibling categories
 * above it that switches the category in place. The launcher passes title, category id, tapped
 * position and the full category list as intent extras. beforeSetContentView reads these extras
 * before the view is built, initView fills the strip and marks the starting entry, and loadData
 * posts the current classId with the page number to the category books endpoint. Tapping another
 * strip entry rewrites classId, scrolls the list to the top and triggers a refresh. The strip
 * stays disabled from that tap until a load reply comes back. Book taps open the detail screen
 * tagged as coming from the category list.
 */
package com.evvodex.vixs.talvetix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.applovin.impl.sdk.ad.f;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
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
import com.evvodex.vixs.talvetix.adapter.ChooseClassifyAdapter;
import com.evvodex.vixs.talvetix.entity.ClassifyBean;
import com.evvodex.vixs.databinding.ActivityChooseClassifyBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.widget.ChooseClassifyCenterLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseClassifyActivity extends BaseRefreshLoadActivity {

    public String title;
    public String classId;
    /**
     * Index of the category tapped on the previous screen; it is -1 when the intent carries no
     * position extra.
     */
    public int initialPosition;
    public ChooseClassifyAdapter classifyAdapter;
    /**
     * Starts as an empty list and is replaced only when the intent carries a category list.
     */
    public List<ClassifyBean> classifyList = new ArrayList<>();
    public ChooseClassifyCenterLayoutManager layoutManager;
    /**
     * Index currently highlighted in the strip. It starts equal to initialPosition and changes
     * only after a different entry is tapped.
     */
    public int selectedPosition = 0;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List such as
     * ArrayList. The position is matched against the list's indexes to choose the highlighted
     * entry.
     */
    public static void launch(Context mContext, @NonNull String title, @NonNull String classId, @NonNull int position, List<ClassifyBean> classifyList) {
        Intent intent = new Intent(mContext, ChooseClassifyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("class_id", classId);
        intent.putExtra("position", position);
        intent.putExtra("CLASSIFY", (Serializable) classifyList);
        mContext.startActivity(intent);
    }

    @Override
    public final BaseQuickAdapter<BookEntity, BaseViewHolder> getAdapter() {
        return new BookListAdapter();
    }

    @Override
    public final void onListItemClick(BaseQuickAdapter adapter, int position) {
        // The row position is forwarded to the detail launch, together with the category-list
        // operation id and the "read_categray_page" analytics source.
        BookEntity bookEntity = (BookEntity) adapter.getData().get(position);
        BookDetail2Activity.launch(mContext, bookEntity.getBook_id() + "",
                bookEntity.getBook_type(),
                SourceEnum.OTHERS.getType(),
                SourceSubEnum.OTHERS.getType(),
                0L,
                OperateEnum.CLASSIFY_LIST.getId(),
                position,
                new SensorsBookParams("read_categray_page"));
    }

    @Override
    public final void loadData(int pageIndex) {
        PostRequest request = ViseHttp.a("v3.classification/books");
        String str_preference = SPUtils.getString2("READ_PREFERENCE", "");
        // Only the exact stored value "MAN" sends preference 2. Any other value, including the
        // empty default when nothing is stored, sends 1.
        if (str_preference.equals("MAN")) {
            request.c("preference", "2");
        } else {
            request.c("preference", "1");
        }
        // The R18 flag is read from preferences on every call and defaults to "0".
        request.c("is_r18", SPUtils.getString2("IS_R18", "0"));
        request.c("page", f.i(request, "class_id", classId).append(pageIndex + 1).append("").toString());
        request.f(new ACallback<BaseTr<List<BookEntity>>>() {
                    // Both handlers re-enable the strip, because a strip tap disables it before
                    // refreshing; otherwise the strip would stay locked after a reply.
                    @Override
                    public void b(BaseTr<List<BookEntity>> listBaseTr) {
                        ((ActivityChooseClassifyBinding) viewBinding).classifyList.setEnabled(true);
                        // A result other than 1 is still passed on as a success, but with null
                        // data, rather than as an error.
                        if (listBaseTr.getResult() == 1) {
                            FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), listBaseTr.getData(), null);
                        } else {
                            FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), null, null);
                        }
                    }

                    // Only errMsg is forwarded; errCode is not used.
                    @Override
                    public void a(int errCode, String errMsg) {
                        ((ActivityChooseClassifyBinding) viewBinding).classifyList.setEnabled(true);
                        FastManager.getInstance().httpRequestControl.onRequestError(createRequestControl(), errMsg);
                    }
                });
    }

    @Override
    public final void beforeSetContentView() {
        super.beforeSetContentView();

        title = getIntent().getStringExtra("title");
        classId = getIntent().getStringExtra("class_id");
        // -1 is the fallback when no position was passed, and initView uses it to skip the initial
        // scroll.
        initialPosition = getIntent().getIntExtra("position", -1);
        selectedPosition = initialPosition;

        // The default empty list is kept when the extra is absent, so classifyList is not null
        // after this point.
        if (getIntent().getSerializableExtra("CLASSIFY") != null) {
            classifyList = (List<ClassifyBean>) getIntent().getSerializableExtra("CLASSIFY");
        }
    }

    @Override
    public final void configStatusLayout(StatusLayoutManager.Builder builder) {
        // When a page returns no books, the status layout shows base_status_empty2 as its empty
        // view.
        builder.setEmptyLayout(R.layout.base_status_empty2);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        classifyAdapter = new ChooseClassifyAdapter();
        ((ActivityChooseClassifyBinding) viewBinding).classifyList.setAdapter(classifyAdapter);
        layoutManager = new ChooseClassifyCenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ((ActivityChooseClassifyBinding) viewBinding).classifyList.setLayoutManager(layoutManager);

        // The strip starts from fresh copies that carry only id, name and picture, so sensor data
        // is not copied. Only the copy at initialPosition is flagged selected; for example,
        // initialPosition 2 marks the third copy.
        if (classifyList != null && classifyList.size() > 0) {
            List<ClassifyBean> classifyBeans = new ArrayList<>();
            for (int i = 0; i < classifyList.size(); i++) {
                ClassifyBean classifyBean = new ClassifyBean();
                classifyBean.setId(classifyList.get(i).getId());
                classifyBean.setClass_name(classifyList.get(i).getClass_name());
                classifyBean.setPic_url(classifyList.get(i).getPic_url());
                if (i == initialPosition) {
                    classifyBean.setSelect(true);
                }
                classifyBeans.add(classifyBean);
            }
            classifyAdapter.replaceData(classifyBeans);

            // The strip scrolls to the starting entry only when a real position was supplied.
            if (initialPosition != -1) {
                layoutManager.smoothScrollToPosition(((ActivityChooseClassifyBinding) viewBinding).classifyList, null, initialPosition);
            }
        }

        ((ActivityChooseClassifyBinding) viewBinding).toolbar.rightText.setText(title);

        ((ActivityChooseClassifyBinding) viewBinding).toolbar.backIcon.setOnClickListener(v -> {
            onBackPressed();
        });

        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the entry that is already selected does nothing.
            if (selectedPosition != position) {
                ((ActivityChooseClassifyBinding) viewBinding).classifyList.setEnabled(false);

                // The select flags are flipped on classifyList itself, and that list is then
                // handed to the adapter, replacing the copies built above.
                classifyList.get(selectedPosition).setSelect(false);
                classifyList.get(position).setSelect(true);
                classifyAdapter.replaceData(classifyList);
                ((ActivityChooseClassifyBinding) viewBinding).toolbar.rightText.setText(classifyList.get(position).getClass_name());

                // classId is set before onRefresh, so the reload posts the newly tapped category.
                classId = classifyList.get(position).getId() + "";
                // The book list returns to the top so the new category's first page is visible.
                recyclerView.scrollToPosition(0);

                statusLayoutManager.showLoadingLayout();
                onRefresh(refreshLayout);
                // selectedPosition is updated after the refresh is started, so the next tap clears
                // this entry's flag.
                selectedPosition = position;
                layoutManager.smoothScrollToPosition(((ActivityChooseClassifyBinding) viewBinding).classifyList, null, position);

                // The analytics event is sent only when the tapped category carries sensor data.
                if (classifyList.get(position).getSensorData() != null) {
                    SensorsPool.discoverGenresClick(
                            "category_search",
                            "",
                            "",
                            classifyList.get(position).getSensorData().getGenreId(),
                            classifyList.get(position).getSensorData().getSpeRequestId(),
                            classifyList.get(position).getSensorData().getModuleSort());
                }
            }
        });
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityChooseClassifyBinding.inflate(getLayoutInflater());
    }
}
