/*
 * Author dashboard: a pull-to-refresh list of the author's novels under a header with the author's
 * profile and counts. The footer switches between an add-novel row and an empty-state row.
 * loadAuthorNovels asks "author/getNovel" for page 1. It runs from loadData and again on each
 * NameEvent, and its callback fills the list, counts, message badge and authorInfo, then redraws
 * the header through showAuthorInfo. An AuthorInfoEvent skips the network and puts the event's
 * profile straight into the header. listState remembers which footer is attached, so footers are
 * swapped only when the novel list goes from empty to non-empty or back.
 */
package com.evvodex.vixs.contribute.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.widget.CircleView;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.AuthorCenterAdapter;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.evvodex.vixs.contribute.entity.RefreshAuthorInfoEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.a0.AppHelper;

import app.contribute.event.AuthorInfoEvent;
import app.contribute.event.NameEvent;
import app.contribute.listener2.AuthorCenterBackListener;
import app.contribute.listener2.AuthorCenterCashOutClick;
import app.contribute.listener2.AuthorCenterClickListener;
import app.contribute.listener2.AuthorCenterItemClickListener;
import app.contribute.listener2.AuthorCenterMsgListClick;
import app.contribute.listener2.AuthorCenterNovelInfoClick;
import app.contribute.listener2.AuthorCenterNovelListClick;
import app.contribute.listener2.AuthorCenterRefreshListener;
import app.contribute.listener2.AuthorCenterStatisticsClickListener;
import app.contribute.listener2.AuthorCenterStatsListener;
import app.contribute.listener2.AuthorCenterToAuthorInfoClick;
import app.contribute.listener2.AuthorCenterWebClickListener;
import app.contribute.listener2.DataStatisticsOpenCallback;
import app.contribute.listener2.OpenNovelInfoClickListener;
import app.event.EventDispatcher;
import app.event.Subscribe;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import f.d.a.l.ImageLoader;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.RefreshListBinding;
import app.user.session.NumberFormatter;
import com.statuslayoutmanager.library.StatusLayoutManager;

public class AuthorCenterActivity extends BaseActivity {
    /**
     * Same value listState holds before the first load, when neither footer is attached.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * Both footers are inflated once in initView and reused across reloads; only one is attached
     * at a time.
     */
    public View novelFooterView, emptyFooterView;

    public StatusLayoutManager statusLayout;

    public RelativeLayout profileLayout;

    public CircleView avatarView;

    public TextView nameView, idView, readCountView, replyCountView, rackCountView, messageCountView;

    public LinearLayout messageLayout, fansLayout, commentLayout, followLayout, historyLayout, addNovelButton, addNovelEmptyButton;

    /**
     * Profile currently shown in the header; rebuilt on each successful load and replaced whenever
     * showAuthorInfo runs.
     */
    public RefreshAuthorInfoEntity authorInfo;

    public AuthorCenterAdapter adapter;

    /**
     * 0 means no footer yet, 1 means the empty footer, 2 means the novel footer.
     */
    public int listState;

    /**
     * Holds AppHelper.getGson().toJson(trData) from the latest successful load.
     */
    public String authorInfoJson;

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_author_center, null, false);
        // id tracks the view being looked up, so the exception names the first missing one.
        int id = R.id.list;

        RecyclerView list = view.findViewById(id);
        if (list != null) {
            id = R.id.image;
            ImageView image = view.findViewById(id);
            if (image != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = view.findViewById(id);
                if (refreshLayout != null) {
                    id = R.id.includedBinding;
                    View included = view.findViewById(id);
                    if (included != null) {
                        CompatToolbarBinding compatToolbarBinding = CompatToolbarBinding.bind(included);
                        // The layout root must be a RelativeLayout, or this cast throws.
                        return new RefreshListBinding((RelativeLayout)view, list, image, refreshLayout, compatToolbarBinding);
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((RefreshListBinding) viewBinding).included.subtitleView.setText(getResources().getString(R.string.author_center));
        ((RefreshListBinding) viewBinding).included.imageView.setOnClickListener(new AuthorCenterBackListener(this));

        authorInfo = new RefreshAuthorInfoEntity();
        adapter = new AuthorCenterAdapter();
        ((RefreshListBinding) viewBinding).list.setLayoutManager(new LinearLayoutManager(mContext));

        // The profile and count views live in this header, so they are found on it rather than
        // through the activity binding.
        View novelHeaderView = LayoutInflater.from(mContext).inflate(R.layout.head_author_center, null);
        adapter.addHeaderView(novelHeaderView);

        profileLayout  = novelHeaderView.findViewById(R.id.profileLayout);
        avatarView = novelHeaderView.findViewById(R.id.avatarView);
        nameView = novelHeaderView.findViewById(R.id.nameView);
        idView = novelHeaderView.findViewById(R.id.idView);
        readCountView = novelHeaderView.findViewById(R.id.readCountView);
        rackCountView = novelHeaderView.findViewById(R.id.rackCountView);
        replyCountView = novelHeaderView.findViewById(R.id.replyCountView);
        fansLayout  = novelHeaderView.findViewById(R.id.fansLayout);
        followLayout = novelHeaderView.findViewById(R.id.followLayout);
        historyLayout = novelHeaderView.findViewById(R.id.historyLayout);
        commentLayout = novelHeaderView.findViewById(R.id.commentLayout);
        messageLayout = novelHeaderView.findViewById(R.id.messageLayout);
        messageCountView = novelHeaderView.findViewById(R.id.messageCountView);

        readCountView.setTypeface(AppHelper.getSemiBoldTypeface(mContext));
        rackCountView.setTypeface(AppHelper.getSemiBoldTypeface(mContext));
        replyCountView.setTypeface(AppHelper.getSemiBoldTypeface(mContext));

        novelFooterView = LayoutInflater.from(mContext).inflate(R.layout.foot_author_center_novel, null);
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.foot_author_center_empty, null);
        addNovelButton = novelFooterView.findViewById(R.id.addNovelButton);
        // Both footers use the same addNovelButton id, so each button is looked up in its own
        // footer.
        addNovelEmptyButton = emptyFooterView.findViewById(R.id.addNovelButton);

        ((RefreshListBinding) viewBinding).list.setAdapter(adapter);

        final SmartRefreshLayout refreshLayout = ((RefreshListBinding) viewBinding).refreshLayout;
        refreshLayout.setEnableNestedScroll(true);
        // Nested scrolling stays on so the list can scroll inside the refresh layout, and
        // over-scroll drag is turned off.
        refreshLayout.setEnableOverScrollDrag(false);
        ((RefreshListBinding) viewBinding).refreshLayout.setRefreshHeader(new SmartBallPulseHeader(mContext));
        ((RefreshListBinding) viewBinding).refreshLayout.setOnRefreshListener(new AuthorCenterRefreshListener(this));

        adapter.setOnItemClickListener(new AuthorCenterItemClickListener(this));

        // The status layout wraps the whole refresh layout and uses a screen-specific empty layout
        // plus a click listener.
        statusLayout = AppHelper.createStatusLayout(((RefreshListBinding) viewBinding).refreshLayout, R.layout.layout_author_center_empty, new AuthorCenterClickListener(this));
        statusLayout.showLoadingLayout();

        addNovelEmptyButton.setOnClickListener(new AuthorCenterNovelInfoClick(this));
        addNovelButton.setOnClickListener(new AuthorCenterNovelListClick(this));
        profileLayout.setOnClickListener(new AuthorCenterToAuthorInfoClick(this));
        fansLayout.setOnClickListener(new AuthorCenterMsgListClick(this));
        followLayout.setOnClickListener(new AuthorCenterCashOutClick(this));
        // addNovelButton already got a listener above; setOnClickListener keeps only the last one,
        // so this listener is the one in effect.
        addNovelButton.setOnClickListener(new OpenNovelInfoClickListener(this));
        ((RefreshListBinding) viewBinding).image.setOnClickListener(new AuthorCenterWebClickListener(this));
        historyLayout.setOnClickListener(new AuthorCenterStatisticsClickListener(this));
        commentLayout.setOnClickListener(new DataStatisticsOpenCallback(this));
        messageLayout.setOnClickListener(new AuthorCenterStatsListener(this));
    }

    @Override
    public void loadData() {
        loadAuthorNovels();
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    /**
     * A NameEvent triggers a full reload, and an AuthorInfoEvent only redraws the header from the
     * event; all other events are ignored.
     */
    @Subscribe
    public void update(EventDispatcher eventDispatcher) {
        if (eventDispatcher instanceof NameEvent) {
            loadAuthorNovels();
        } else if (eventDispatcher instanceof AuthorInfoEvent) {
            AuthorInfoEvent event = (AuthorInfoEvent)eventDispatcher;
            showAuthorInfo(event.authorInfo);
        }
    }

    /**
     * Always requests page 1. Every path, whether failure, success or error state, ends with
     * refreshLayout.finishRefresh().
     */
    public final void loadAuthorNovels() {
        new ApiRequest("author/getNovel")
                .addParam("page", "1")
                .execute(new ResponseCallback<BaseTr<AuthorEntity>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        ((RefreshListBinding) viewBinding).refreshLayout.finishRefresh();
                        showErrorState(AuthorCenterActivity.this);
                    }

                    @Override
                    public void onSuccess(BaseTr<AuthorEntity> o) {
                        BaseTr trData = (BaseTr) o;
                        if (trData.getResult() == 1 && trData.getData() != null) {

                            // If the adapter is missing or the activity is finishing, control
                            // falls through to the error state below.
                            if (adapter != null && !mContext.isFinishing()) {
                                statusLayout.showSuccessLayout();
                                // The whole response wrapper is serialized, not just its data.
                                authorInfoJson = AppHelper.getGson().toJson(trData);
                                // A null or empty novel list selects the empty footer. For
                                // example, 3 novels on first load move listState from 0 to 2 and
                                // attach the novel footer; a later refresh with none sees 2≠1, so
                                // it swaps to the empty footer and sets 1.
                                if (((AuthorEntity) trData.getData()).getNovel_message() == null ||
                                        ((AuthorEntity) trData.getData()).getNovel_message().size() == 0) {
                                    if (listState != 1) {
                                        adapter.removeAllFooterView();
                                        adapter.addFooterView(emptyFooterView);
                                    }
                                    listState = 1;
                                } else {
                                    if (listState != 2) {
                                        adapter.removeAllFooterView();
                                        adapter.addFooterView(novelFooterView);
                                    }
                                    listState = 2;
                                }

                                // The list is replaced even when it is empty or null, so rows from
                                // an earlier load do not remain.
                                adapter.replaceData(((AuthorEntity) trData.getData()).getNovel_message());
                                AuthorEntity data = (AuthorEntity) trData.getData();
                                readCountView.setText(NumberFormatter.formatCount(data.getNovel_count().getRead_num()));
                                rackCountView.setText(NumberFormatter.formatCount(data.getNovel_count().getRack_num()));
                                // A reply count of 0 is shown as "-" instead of a formatted zero.
                                replyCountView.setText(data.getNovel_count().getReply_num() == 0 ? "-" :
                                        NumberFormatter.formatCount(data.getNovel_count().getReply_num()));
                                authorInfo.setId(data.getNovel_count().getAuthor_id());
                                // An empty avatar becomes "", so the image loader gets a string
                                // and the default-avatar drawable passed in showAuthorInfo can
                                // stand in.
                                authorInfo.setAvatar(TextUtils.isEmpty(data.getNovel_count().getAvater()) ? "" : data.getNovel_count().getAvater());
                                // An empty pen name falls back to the default_name string plus "_"
                                // and the author id; id 42 gives the default name followed by
                                // "_42".
                                authorInfo.setName(TextUtils.isEmpty(data.getNovel_count().getAuthor_penname()) ? mContext.getResources().getString(R.string.default_name)+"_"+data.getNovel_count().getAuthor_id() : data.getNovel_count().getAuthor_penname());
                                authorInfo.setGender(data.getNovel_count().getSex());
                                authorInfo.setEmail(data.getNovel_count().getEmail());
                                authorInfo.setDesc(data.getNovel_count().getAuthor_desc());

                                // A count that does not parse becomes 0 and hides the badge. "5"
                                // shows "5", and "150" parses to 150, which is above 99, so it
                                // shows "99+".
                                int messageCount = AppHelper.parseInt(data.getNovel_count().getMessage_count(), 0);
                                if (messageCount > 0) { //有消息
                                    messageCountView.setVisibility(View.VISIBLE);
                                    messageCountView.setText(messageCount > 99 ? "99+" : data.getNovel_count().getMessage_count());
                                } else {
                                    messageCountView.setVisibility(View.GONE);
                                }
                                // Passes the field itself, so showAuthorInfo reassigns authorInfo
                                // to the same object.
                                showAuthorInfo(authorInfo);

                                ((RefreshListBinding) viewBinding).refreshLayout.finishRefresh();
                                return;
                            }
                        }

                        // Reached when the result is not 1, the data is null, the adapter is
                        // missing or the activity is finishing.
                        showErrorState(AuthorCenterActivity.this);
                        ((RefreshListBinding) viewBinding).refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * When AppHelper.isNetworkConnected returns false it shows the network layout; otherwise it calls f(), not e() as the
     * label screen does.
     */
    public static void showErrorState(AuthorCenterActivity activity) {
        // The network layout appears only when there is no connection; otherwise the error layout
        // is shown, and its retry comes from the status layout's click listener.
        if (!AppHelper.isNetworkConnected(activity.mContext)) {
            activity.statusLayout.showCustomLayout(R.layout.status_layout_network_view, R.id.network_tv);
        } else {
            activity.statusLayout.showErrorLayout();
        }
    }

    /**
     * Skipped entirely while the activity is finishing. Otherwise it loads the avatar with a
     * default drawable, fills the name and the formatted author_id string, and makes the given
     * object the current authorInfo.
     */
    public final void showAuthorInfo(RefreshAuthorInfoEntity mAuthorInfo) {
        if (!mContext.isFinishing()) {
            ImageLoader.loadAvatar(mAuthorInfo.getAvatar(), avatarView, R.drawable.author_default_avatar);
            nameView.setText(mAuthorInfo.getName());
            idView.setText(String.format(mContext.getResources().getString(R.string.author_id), mAuthorInfo.getId()));

            authorInfo = mAuthorInfo;
        }
    }
}
