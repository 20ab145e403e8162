/*
 * Lets an author pick tags for a book from a grouped tag catalogue fetched from the server, then
 * posts the chosen set on the event bus. initView reads the book id and any earlier selection from
 * the intent, builds a status layout whose retry clicks rerun requestLabels, and attaches an
 * adapter with a header view. loadData sends the first request. On a usable response, each child
 * label whose id matches an earlier selection is flagged as selected before the adapter's data is
 * replaced. confirmSelection reads the adapter's mSelectLabelList to decide whether to post a
 * LabelEvent and close.
 */
package com.evvodex.vixs.author.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AddLabelAdapter;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;
import com.evvodex.vixs.author.event.LabelEvent;
import com.evvodex.vixs.databinding.ActivityAddLabelBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AuthorAddLabelActivity extends BaseActivity {
    public AddLabelAdapter adapter;
    public String bookId;
    /**
     * Starts as an empty list, but initView overwrites it with the intent extra, so it becomes
     * null when no "selectLabels" extra was sent; requestLabels checks for null before using it.
     */
    public List<NovelLabelEntity.LabelInfo> selectedLabels = new ArrayList<>();
    public StatusLayoutManager statusLayoutManager;

    @Override
    public ViewBinding initViewBinding() {
        return ActivityAddLabelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("BOOK_ID");
            // Unchecked cast of the serialized extra; a missing extra leaves selectedLabels null,
            // which requestLabels treats the same as having no earlier selection.
            selectedLabels = (List<NovelLabelEntity.LabelInfo>) getIntent().getSerializableExtra("selectLabels");
        }
        ((ActivityAddLabelBinding) viewBinding).toolBarLayout.rightText.setText(mContext.getResources().getString(R.string.label_edit_tag));
        ((ActivityAddLabelBinding) viewBinding).toolBarLayout.backIcon.setOnClickListener(
                new AuthorAddLabelClickListener(this, 0));
        // All three retry callbacks show the loading layout and call requestLabels again; the
        // custom-click one sends the request before showing loading, the other two do it the other
        // way round.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(
                ((ActivityAddLabelBinding) viewBinding).recyclerView,
                R.layout.item_shimmer_label,
                new OnStatusChildClickListener() {
                    @Override
                    public void onCustomerChildClick(View view) {
                        requestLabels();
                        statusLayoutManager.showLoadingLayout();
                    }

                    @Override
                    public void onEmptyChildClick(View view) {
                        statusLayoutManager.showLoadingLayout();
                        requestLabels();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        statusLayoutManager.showLoadingLayout();
                        requestLabels();
                    }
                });
        // The loading layout is shown here, before loadData sends the first request, so the list
        // sits behind it until a response arrives.
        statusLayoutManager.showLoadingLayout();

        ((ActivityAddLabelBinding) viewBinding).toolBarLayout.titleText.setText(R.string.label_done);
        ((ActivityAddLabelBinding) viewBinding).toolBarLayout.titleText.setVisibility(View.VISIBLE);
        ((ActivityAddLabelBinding) viewBinding).toolBarLayout.titleText.setOnClickListener(
                new AuthorAddLabelClickListener(this, 1));
        adapter = new AddLabelAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityAddLabelBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);

        // Inflated with a null parent, so LayoutInflater does not apply the root layout params of
        // item_novel_label before it becomes the adapter header.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_novel_label, null);
        adapter.setHeaderView(inflate);
        ((ActivityAddLabelBinding) viewBinding).recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        requestLabels();
    }

    /**
     * Sends "preference" fixed at "0" plus bookId, which is null if the intent had no BOOK_ID
     * extra.
     */
    public void requestLabels() {
        BaseHttpRequest request = ViseHttp.a("writer.creation/getTags");
        request.c("preference", "0");
        request.c("book_id", bookId);
        request.f(new ACallback<BaseTr<List<NovelLabelEntity>>>() {
            @Override
            public void a(int errCode, String errMsg) {
                showEmptyOrError(AuthorAddLabelActivity.this);
            }

            @Override
            public void b(BaseTr<List<NovelLabelEntity>> response) {
                // A result other than 1, null or empty data, or an activity that is already
                // finishing all go to showEmptyOrError, so an empty catalogue gets the same screen
                // as a rejected response.
                if ((response.getResult() != 1)
                        || response.getData() == null
                        || response.getData().size() <= 0
                        || getContext(AuthorAddLabelActivity.this).isFinishing()) {
                    showEmptyOrError(AuthorAddLabelActivity.this);
                    return;
                }

                statusLayoutManager.showSuccessLayout();

                // Example: earlier picks with ids 3 and 7 mean every child in every group is reset
                // to 0, then set to 1 only if its id equals 3 or 7; the inner loop does not break,
                // so a duplicate pick just sets 1 again.
                if (selectedLabels != null && selectedLabels.size() != 0) {
                    List<NovelLabelEntity> data = response.getData();
                    // mark the labels that were already chosen before opening this screen
                    for (NovelLabelEntity labelEntity : data) {
                        for (NovelLabelEntity.LabelInfo info : labelEntity.getChildren()) {
                            info.setSelected(0);
                            for (NovelLabelEntity.LabelInfo selectedLabel : selectedLabels) {
                                if (selectedLabel.getId().equals(info.getId())) {
                                    info.setSelected(1);
                                }
                            }
                        }
                    }
                    adapter.replaceData(data);
                } else {
                    adapter.replaceData(response.getData());
                }
            }
        });
    }

    /**
     * Returns the inherited mContext; the response check uses it to test isFinishing.
     */
    public static AppCompatActivity getContext(AuthorAddLabelActivity activity) {
        return activity.mContext;
    }

    /**
     * Shows the custom layout with id error_network when Network.b(mContext) returns false, and
     * the empty layout otherwise.
     */
    public static void showEmptyOrError(AuthorAddLabelActivity activity) {
        if (!Network.b(activity.mContext)) {
            activity.statusLayoutManager.showCustomLayout(R.id.error_network);
        } else {
            activity.statusLayoutManager.showEmptyLayout();
        }
    }

    /**
     * More than 10 selected labels shows a tip toast and keeps the screen open; 0 to 10 posts a
     * LabelEvent with the adapter's list and finishes. For example, 11 labels gives the toast,
     * while 10 or 0 labels are posted.
     */
    public static void confirmSelection(AuthorAddLabelActivity activity) {
        if (activity.adapter.mSelectLabelList.size() > 10) {
            ToastUtils.showRes(R.string.label_select_tips, Toast.LENGTH_SHORT);
        } else if (activity.adapter.mSelectLabelList.size() >= 1) {
            BusManager.getBus().post(new LabelEvent(activity.adapter.mSelectLabelList));
            activity.finish();
        } else {
            BusManager.getBus().post(new LabelEvent(activity.adapter.mSelectLabelList));
            activity.finish();
        }
    }
}
