/*
 * Lets an author pick at most one unfinished activity to join and returns the choice to the caller
 * through the event bus. initView sets up the presenter, the toolbar and the status layout, then
 * builds the list. loadData asks the presenter for activities, and the presenter answers through
 * showUnfinishedActivities or showActivityError. Tapping a row toggles single selection. Tapping
 * the title text acts as confirm: it posts an ActiveEvent for the selected row and finishes.
 */
package com.evvodex.vixs.author.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorAddActiveAdapter;
import com.evvodex.vixs.author.entity.NovelActiveEntity;
import com.evvodex.vixs.author.event.ActiveEvent;
import com.evvodex.vixs.author.presenter.AuthorAddActiveP;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityAddActiveBinding;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;

/**
 * 添加参与的作家活动
 */
public class AuthorAddActiveActivity extends BaseActivity implements
        AuthorAddActiveP.IView {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Wraps the recycler view and switches it between loading, error, empty and list states; its
     * retry clicks call loadData again.
     */
    public StatusLayoutManager statusLayoutManager;

    public AuthorAddActiveAdapter adapter;

    public AuthorAddActiveP presenter;

    /**
     * Id of the activity that starts out selected, from the "activeId" extra; it stays null when
     * the extra is absent, and then no row is preselected.
     */
    public String activeId;

    /**
     * binding root view
     *
     * @return viewBinding
     */
    @Override
    public final ViewBinding initViewBinding() {
        return ActivityAddActiveBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The presenter is attached to this activity as its view here and detached in onDestroy,
        // so callbacks stop once the screen is gone.
        presenter = new AuthorAddActiveP(this);
        presenter.attach(this, this);

        Intent intent = getIntent();
        if (intent != null) {
            activeId = intent.getStringExtra("activeId");
        }

        ((ActivityAddActiveBinding) viewBinding).toolBarLayout.rightText.setText(
                mContext.getResources().getString(R.string.init_view_text_4));
        ((ActivityAddActiveBinding) viewBinding).toolBarLayout.backIcon.setOnClickListener(v -> finish());

        ((ActivityAddActiveBinding) viewBinding).toolBarLayout.titleText.setText(R.string.title_text);
        ((ActivityAddActiveBinding) viewBinding).toolBarLayout.titleText.setVisibility(View.VISIBLE);
        ((ActivityAddActiveBinding) viewBinding).toolBarLayout.titleText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {

                // With an empty list no event is posted at all and the screen just closes; with
                // rows but none selected, an ActiveEvent with empty name and id is posted.
                if (adapter.getData().size() > 0) {
                    NovelActiveEntity novelActiveEntity = null;
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        // Takes the first row marked 1; the click handler keeps at most one row
                        // marked, so this is the only choice.
                        if (adapter.getItem(i).getSelected() == 1) {
                            novelActiveEntity = adapter.getItem(i);
                            break;
                        }
                    }
                    if (novelActiveEntity == null) {
                        ((RxBusImpl) BusManager.getBus()).post(new ActiveEvent("", ""));
                    } else {
                        ((RxBusImpl) BusManager.getBus()).post(new ActiveEvent(
                                novelActiveEntity.getActiveName(),
                                novelActiveEntity.getId()));
                    }
                }

                finish();
            }
        });

        // 创建 StatusLayoutManager
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((ActivityAddActiveBinding) viewBinding).recyclerView,
                R.layout.constraint_scroll,
                new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        // Empty, error and custom states all retry the same way: show loading,
                        // then reload through the presenter.
                        statusLayoutManager.showLoadingLayout();
                        loadData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        statusLayoutManager.showLoadingLayout();
                        loadData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                        statusLayoutManager.showLoadingLayout();
                        loadData();
                    }
                });
        // The loading layout is shown before the adapter exists, so the list area shows loading
        // until the presenter answers.
        statusLayoutManager.showLoadingLayout();
        initList();
    }

    @Override
    public final void loadData() {
        presenter.loadUnfinishedActivities();
    }

    public final void initList() {
        adapter = new AuthorAddActiveAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int
                    position) {
                // Single-choice toggle: the tapped row flips between 0 and 1 and every other row
                // is set to 0. For example, marks [1,0,0]: tapping row 0 gives [0,0,0], and
                // tapping row 2 gives [0,0,1].
                for (int i = 0; i < AuthorAddActiveActivity.this.adapter.getData().size(); i++) {
                    if (position == i) {
                        AuthorAddActiveActivity.this.adapter.getItem(i).setSelected(
                                AuthorAddActiveActivity.this.adapter.getItem(i).getSelected() == 1 ?
                                        0 : 1);
                    } else {
                        AuthorAddActiveActivity.this.adapter.getItem(i).setSelected(0);
                    }
                }
                // Several rows can change at once, so the whole list is redrawn.
                AuthorAddActiveActivity.this.adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view,
                                         int i) {
                int id = view.getId();
                // Only the description view is handled: it opens the activity's URL through the
                // advert jump with goal type 1.
                if (id == R.id.tv_activeDesc) {// 查看
                    AdvertEntity advertEntity = new AdvertEntity();
                    advertEntity.setGoal_type(1);
                    advertEntity.setAdvert_url(adapter.getItem(
                            i).getActiveUrl());
                    ContentUtil.jumpAdvert(mContext, advertEntity, null);
                }
            }
        });
        ((ActivityAddActiveBinding) viewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivityAddActiveBinding) viewBinding).recyclerView.setAdapter(adapter);
    }

    @Override
    public void showActivityError() {
        statusLayoutManager.showErrorLayout();
    }

    @Override
    public void showUnfinishedActivities(ArrayList<NovelActiveEntity> novelActiveEntities) {
        // An empty result shows the empty layout, whose click reloads.
        if (!novelActiveEntities.isEmpty()) {
            statusLayoutManager.showSuccessLayout();
            for (int i = 0; i < novelActiveEntities.size(); i++) {
                // Each row is reset, then the row whose id equals activeId is marked; with
                // activeId "7" and ids 3 and 7, the marks become [0,1].
                novelActiveEntities.get(i).setSelected(0);
                if (!TextUtils.isEmpty(activeId) && novelActiveEntities.get(i).getId().equals(activeId)) {
                    novelActiveEntities.get(i).setSelected(1);
                }
            }
            // Replaces any earlier rows, so a reload never duplicates entries.
            adapter.replaceData(novelActiveEntities);
        } else {
            statusLayoutManager.showEmptyLayout();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Guarded because the presenter is created only in initView.
        if (presenter != null) {
            presenter.detach();
        }
    }

}
