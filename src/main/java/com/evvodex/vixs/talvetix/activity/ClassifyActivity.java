/*
 * Lists all categories as a two-column grid fetched in one request, and opens the category book
 * screen for the tapped one. loadData posts the preference and R18 flags to the classification
 * index endpoint, keeps the returned list in classList, and passes the same list to the base list.
 * A tap sends analytics when sensor data is present, then launches ChooseClassifyActivity with the
 * tapped name, id and position plus the whole classList, so that screen can show the sibling
 * strip.
 */
package com.evvodex.vixs.talvetix.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.talvetix.adapter.ClassifyAdapter;
import com.evvodex.vixs.talvetix.entity.ClassifyBean;
import com.evvodex.vixs.databinding.ActivityClassifyBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseRefreshLoadActivity {

    public String title;
    /**
     * Holds the same list that feeds the grid, so a grid position indexes it directly; for
     * example, tapping position 3 matches classList.get(3).
     */
    public List<ClassifyBean> classList = new ArrayList<>();

    @Override
    public final BaseQuickAdapter<ClassifyBean, BaseViewHolder> getAdapter() {
        return new ClassifyAdapter();
    }

    /**
     * Categories are laid out two per row.
     */
    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    public final void onListItemClick(BaseQuickAdapter adapter, int position) {
        ClassifyBean classifyBean = (ClassifyBean) adapter.getData().get(position);
        if (classifyBean.getSensorData() != null) {
            // The genre analytics event fires only for categories that carry sensor data, before
            // the next screen opens.
            SensorsPool.discoverGenresClick(
                    "all_categories",
                    "",
                    "",
                    classifyBean.getSensorData().getGenreId(),
                    classifyBean.getSensorData().getSpeRequestId(),
                    classifyBean.getSensorData().getModuleSort()
            );
        }
        // The id is sent as a string, and the grid position doubles as the strip index on the next
        // screen.
        ChooseClassifyActivity.launch(this, classifyBean.getClass_name(), classifyBean.getId() + "", position, classList);
    }

    @Override
    public final void loadData(int pageIndex) {
        BaseHttpRequest request = ViseHttp.a("v3.classification/index");
        String str_preference = SPUtils.getString2("READ_PREFERENCE", "");
        // Only a stored "MAN" sends preference 2; any other value, including an empty one, sends
        // 1.
        if (str_preference.equals("MAN")) {
            request.c("preference", "2");
        } else {
            request.c("preference", "1");
        }
        request.c("is_r18", SPUtils.getString2("IS_R18", "0"));
        request.f(new ACallback<BaseTr<List<ClassifyBean>>>() {
            @Override
            public void b(BaseTr<List<ClassifyBean>> listBaseTr) {
                // Only a result of 1 with a non-empty list replaces classList. Otherwise, null
                // data is passed on as a success and classList keeps its previous contents.
                if (listBaseTr.getResult() == 1 && listBaseTr.getData() != null && listBaseTr.getData().size() > 0) {
                    classList = listBaseTr.getData();
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), listBaseTr.getData(), null);
                } else {
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), null, null);
                }
            }

            @Override
            public void a(int errCode, String errMsg) {
                // Only errMsg is forwarded to the request control.
                FastManager.getInstance().httpRequestControl.onRequestError(createRequestControl(), errMsg);
            }
        });
    }

    @Override
    public final void beforeSetContentView() {
        super.beforeSetContentView();

        // The title extra is read before the view exists and shown in the toolbar during initView.
        title = getIntent().getStringExtra("title");
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityClassifyBinding) viewBinding).toolbar.rightText.setText(title);

        ((ActivityClassifyBinding) viewBinding).toolbar.backIcon.setOnClickListener(v -> {
            onBackPressed();
        });

        // The grid gets 11.5dp of horizontal and 2dp of vertical padding, plus 6.5dp of item
        // spacing from the decoration.
        recyclerView.setPadding(SizeUtil.dp2px(11.5f),
                SizeUtil.dp2px(2f),
                SizeUtil.dp2px(11.5f),
                SizeUtil.dp2px(2f));
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(6.5f)));
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityClassifyBinding.inflate(getLayoutInflater());
    }
}
