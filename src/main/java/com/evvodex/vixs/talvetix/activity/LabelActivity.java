/*
 * Shows a list of labels fetched from the "v3.label/index" endpoint under a title passed in
 * through start(), with pull-to-refresh turned off. start() puts the title into the intent,
 * beforeSetContentView() reads it back, and initView() writes it into the toolbar once the binding
 * exists. loadData() ignores its page argument and sends the same request, filtered by two stored
 * preferences, each time. The response goes to the shared request control from FastManager, and
 * the rows are drawn by the LabelAdapter that getAdapter() creates.
 */
package com.evvodex.vixs.talvetix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.databinding.LayoutRefreshRecyclerBinding;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.talvetix.adapter.LabelAdapter;
import com.evvodex.vixs.talvetix.entity.LabelBean;
import com.evvodex.vixs.databinding.ActivityLabelBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 标签书籍列表
 */
public class LabelActivity extends BaseRefreshLoadActivity {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Null when the activity is started without a "title" extra; the toolbar then shows that null
     * as its text.
     */
    public String title;

    /**
     * Opens the label list under the given title, read back from the "title" extra.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, LabelActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public final void beforeSetContentView() {
        super.beforeSetContentView();
        // Read here rather than in initView so the value is already set when initView fills the
        // toolbar title.
        title = getIntent().getStringExtra("title");
    }

    @Override
    public final ViewBinding initViewBinding() {
        // The binding is built by hand: each required child is looked up in turn, and `id` always
        // holds the ID being checked, so the exception below names the first missing view; for
        // example, if refreshView2 exists but toolbarView does not, it names toolbarView.
        View view = getLayoutInflater().inflate(R.layout.activity_label, null, false);
        int id = R.id.refreshView2;
        View refreshView = ViewBindings.findChildViewById(view, R.id.refreshView2);
        if (refreshView != null) {
            // The refresh layout's binding is discarded, so ActivityLabelBinding keeps only the
            // root and the toolbar.
            LayoutRefreshRecyclerBinding.bind(refreshView);
            id = R.id.toolbarView;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
            if (toolbarView != null) {
                ToolBarLayoutBinding toolbarBinding = ToolBarLayoutBinding.bind(toolbarView);
                return new ActivityLabelBinding((LinearLayout) view, toolbarBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((ActivityLabelBinding) viewBinding).toolbar.tvTitle.setText(title);
        ((ActivityLabelBinding) viewBinding).toolbar.backView.setOnClickListener(v -> LabelActivity.this.onBackPressed());
    }

    @Override
    public final boolean isRefreshEnabled() {
        // Returning false switches off pull-to-refresh for this list.
        return false;
    }

    @Override
    public final void loadData(int page) {

        BaseHttpRequest request = ViseHttp.create("v3.label/index");
        // Sends "2" only when the stored preference is exactly "MAN"; any other value, including
        // the "" default when nothing is stored, sends "1".
        request.addParam("preference", SPUtils.getString2("READ_PREFERENCE", "").equals(
                "MAN") ? "2" : "1");

        // Passes the stored flag through unchanged, with "0" when none is stored.
        request.addParam("is_r18", SPUtils.getString2("IS_R18", "0"));

        request.request(new ACallback<BaseTr<List<LabelBean>>>() {
            @Override
            public void onSuccess(BaseTr<List<LabelBean>> data) {
                // Only a result of 1 with non-null data delivers rows; any other result still goes
                // through onRequestSuccess, not onRequestError, but with a null list.
                if (data.getResult() == 1 && data.getData() != null) {
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), data.getData(), null);
                } else {
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), null, null);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Only the message reaches the request control; errCode is dropped.
                FastManager.getInstance().httpRequestControl.onRequestError(createRequestControl(), errMsg);
            }
        });
    }

    @Override
    public final BaseQuickAdapter<LabelBean, BaseViewHolder> getAdapter() {
        return new LabelAdapter();
    }
}
