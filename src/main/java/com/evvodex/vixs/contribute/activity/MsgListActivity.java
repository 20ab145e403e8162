/*
 * Shows a paged list of author messages. Pages are fetched from author/getAuthorMessage and the
 * responses are handled by MsgListCallback. Clicking an unread item sends
 * author/updateAuthorMessage and opens an AdPopupDialog for that item. When an update succeeds,
 * updateStatus marks items read in memory and shows or hides the toolbar action depending on
 * whether every item in pendingItems is read. The batchUpdating and pendingItems fields are public
 * and are read by the update callback.
 */
package com.evvodex.vixs.contribute.activity;

import com.evvodex.vixs.R;
import com.statuslayoutmanager.library.StatusLayoutManager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.vixs.contribute.adapter.MsgListAdapter;
import com.evvodex.vixs.contribute.entity.MsgEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.fragment.app.FragmentTransaction;

import app.view.binding.RefreshListBinding;
import com.evvodex.common.log.Logger.LogUtils;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import app.contribute.listener2.MsgListBackClickListener;
import app.contribute.listener2.MsgListCallback;
import app.contribute.listener2.MsgListAdCloseListener;
import app.contribute.listener2.MsgListClickListener;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.RelativeDoubleBinding;
import app.ui.dialog.AdPopupDialog;

import java.util.List;

/**
 * 消息列表页面
 */
public class MsgListActivity extends BaseRefreshLoadActivity {
    public List<MsgEntity> pageItems;
    public MsgListAdapter msgAdapter = new MsgListAdapter();
    /**
     * Recomputed after each successful single-item update; when it is true the toolbar action is
     * hidden.
     */
    public boolean allRead;

    @Override
    public BaseQuickAdapter getAdapter() {
        return msgAdapter;
    }

    @Override
    public void loadData(int pageIndex) {
        String pageLog = "TAG当前页" + pageIndex;
        LogUtils.log(pageLog);
        RequestBuilder request = new ApiRequest("author/getAuthorMessage");
        // The base class counts pages from zero but the API counts from one, so pageIndex 0 sends
        // page=1.
        request.addParam("page", "" + (pageIndex + 1));
        // The callback receives pageIndex so it can handle the response according to the page that
        // was asked for.
        request.enqueue(new MsgListCallback(this, pageIndex));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((RelativeDoubleBinding) viewBinding).content.subtitleView.setText(getResources().getString(R.plurals.subtitle_view_6));
        ((RelativeDoubleBinding) viewBinding).content.imageView.setOnClickListener(new MsgListBackClickListener(this));

        ((RelativeDoubleBinding) viewBinding).content.titleView.setVisibility(View.VISIBLE);
        ((RelativeDoubleBinding) viewBinding).content.titleView.setText(mContext.getResources().getString(R.plurals.title_view_3));
        ((RelativeDoubleBinding) viewBinding).content.titleView.setTextSize(13);
        ((RelativeDoubleBinding) viewBinding).content.titleView.setTextColor(mContext.getResources().getColor(R.color.title_view_color));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RelativeDoubleBinding) viewBinding).content.titleView.setOnClickListener(new MsgListClickListener(this));
        ((ImageView) statusLayoutManager.getEmptyLayout().findViewById(R.id.view_02c6)).setImageResource(R.raw.ic_msg_list_activity);
        ((TextView) statusLayoutManager.getEmptyLayout().findViewById(R.id.view_064f)).setText(mContext.getResources().getString(R.plurals.init_view_text_6));
    }

    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.relative_double, null, false);
        // id moves on to toolbar only after refreshView is found, so the exception names whichever
        // required view the layout lacks.
        int id = R.id.refreshView;
        View refresh = view.findViewById(R.id.refreshView);
        if (refresh != null) {
            RefreshListBinding refreshBinding = RefreshListBinding.bind(refresh);
            View toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbar);
                return new RelativeDoubleBinding((RelativeLayout) view, refreshBinding, toolbarBinding);
            }
            id = R.id.toolbar;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void configStatusLayout(StatusLayoutManager.Builder builder) {
        // The empty layout is configured here; initView then sets its image and text.
        builder.setEmptyLayout(R.layout.talve_tix_data_callback);
    }

    /**
     * When true, the next successful update marks every entry in pendingItems read instead of only
     * the clicked item, then resets the flag.
     */
    public boolean batchUpdating = false;
    /**
     * Used by the update callback both for batch marking and for the all-read scan; it is not
     * assigned anywhere in this class.
     */
    public List<MsgEntity> pendingItems;

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, int position) {
        MsgEntity item = (MsgEntity) adapter.getItem(position);
        if (item == null)
            return;

        // Only items with status 0 trigger a request; items with any other status open the dialog
        // without contacting the server.
        if (item.getStatus() == 0) {
            updateStatus(item, 0);
        }

        AdPopupDialog dialog = new AdPopupDialog();
        Bundle bundle = new Bundle();
        // The dialog receives the clicked entity as a Serializable argument under adPopEntity.
        bundle.putSerializable("adPopEntity", item);
        dialog.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "cancel_recharge");
        // commitAllowingStateLoss lets the dialog be added even if the activity state has already
        // been saved.
        transaction.commitAllowingStateLoss();

        // The close listener is assigned right after the commit is scheduled.
        dialog.listener = new MsgListAdCloseListener(this);
    }

    /**
     * Sends the given status for the item's id. On a result of 1 the local copy is set to status
     * 1, whatever status was sent, and the list is refreshed. Errors are ignored.
     */
    public final void updateStatus(MsgEntity item, int status) {
        RequestBuilder request = new ApiRequest("author/updateAuthorMessage");
        request.addParam("id", "" + item.getId());
        request.addParam("status", "" + status);
        request.enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(Object resultData) {
                BaseTr baseTr = (BaseTr) resultData;
                if (baseTr.getResult() == 1) {

                    if (batchUpdating) {
                        for (MsgEntity msgEntity : pendingItems) {
                            msgEntity.setStatus(1);
                        }
                        adapter.notifyDataSetChanged();

                        batchUpdating = false;
                    } else {
                        item.setStatus(1);
                        adapter.notifyDataSetChanged();

                        // The scan stops at the first unread entry and sets allRead to false. Each
                        // read entry sets it to true, and other status values leave it unchanged.
                        // For statuses [1, 1, 0] it ends false and for [1, 1] it ends true. An
                        // empty list keeps the previous value.
                        for (MsgEntity msgEntity : pendingItems) {
                            if (msgEntity.getStatus() == 0) {
                                allRead = false;
                                break;
                            } else if (msgEntity.getStatus() == 1) {
                                allRead = true;
                            }
                        }

                        // When everything is read the action is hidden and batchUpdating is
                        // cleared. Otherwise the action is shown again with its label restored.
                        if (allRead) {
                            ((RelativeDoubleBinding) viewBinding).content.titleView.setVisibility(View.GONE);

                            batchUpdating = false;
                        } else {
                            ((RelativeDoubleBinding) viewBinding).content.titleView.setText(getResources().getString(R.plurals.title_view_3));
                            ((RelativeDoubleBinding) viewBinding).content.titleView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(int errNo, String message) {

            }
        });
    }
}
