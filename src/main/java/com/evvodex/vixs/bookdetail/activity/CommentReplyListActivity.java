/*
 * Shows one discussion comment and a paged list of its replies in a full-screen window anchored to
 * the bottom, where the user can like, reply to or report the comment and each reply. start packs
 * the book ids and the comment, as JSON, into the intent. beforeInitView reads them back, and
 * loadData then builds the status layout, click handlers and list, binds the header comment and
 * requests page 1. loadReplies serves refresh, load-more and retry alike, all steered through the
 * page field. Likes change local state and the view first, then post to the server, and revertLike
 * undoes them on failure or on a result other than 1.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.applovin.impl.sdk.ad.f;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.CustomLoadMoreView;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.adapter.CommentReplyAdapter;
import com.evvodex.vixs.bookdetail.dialog.CommentMenuPop;
import com.evvodex.vixs.bookdetail.dialog.CommentReplyDialog;
import com.evvodex.vixs.bookdetail.dialog.CommentReportDialog;
import com.evvodex.vixs.bookdetail.entity.CommentListEntity;
import com.evvodex.vixs.bookdetail.entity.ReplyListEntity;
import com.evvodex.vixs.databinding.DialogReplyListBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.widget.SmartRefreshFoot;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

public class CommentReplyListActivity extends BaseActivity {

    /**
     * The comment travels as a Gson JSON string, since only string extras are put here. enterType
     * and enterId are always "0". The custom animation pairs with the overridePendingTransition
     * calls in finish and startActivity.
     */
    public static void start(Activity activity, String bookId, String bookType, CommentListEntity.DiscussEntity discussEntity) {
        Intent intent = new Intent(activity, CommentReplyListActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookType", bookType);
        intent.putExtra("enterType","0");
        intent.putExtra("enterId","0");
        intent.putExtra("discussEntity", new Gson().toJson(discussEntity));
        activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, R.anim.fragment_show_anim, R.anim.fragment_hide_anim).toBundle());
    }

    public String bookId;
    public String bookType;
    public CommentListEntity.DiscussEntity discussEntity;

    public StatusLayoutManager statusLayoutManager;
    /**
     * Next page to request, starting at 1. Refresh resets it, load-more advances it, and a failed
     * load-more lowers it again.
     */
    public int page = 1;
    /**
     * Built in initListView, which loadData runs before its first loadReplies call, because the
     * response and click handlers use it without checks.
     */
    public CommentReplyAdapter replyAdapter;

    @Override
    public final void beforeInitView() {
        super.beforeInitView();
        /* 设置窗口参数*/
        final WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A dim amount of zero leaves the activity underneath undarkened.
        wlp.dimAmount = 0.0F; // 取消遮盖
        wlp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wlp);
        // A touch outside the window's bounds finishes the activity.
        setFinishOnTouchOutside(true);
        // The background colour is set 400 ms after setup on the main looper, not at once. finish
        // swaps it for cl_00000000.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getWindow().setBackgroundDrawableResource(R.color.comment_reply_list_activity_color);
            }
        }, 400L);

        if (getIntent() != null) {
            bookId = getIntent().getStringExtra("bookId");
            bookType = getIntent().getStringExtra("bookType");
            getIntent().getStringExtra("enterType");
            getIntent().getStringExtra("enterId");
            // Gson rebuilds the DiscussEntity that start serialized. bookId, bookType and this
            // entity are the state every later method reads.
            discussEntity = new Gson().fromJson(getIntent().getStringExtra("discussEntity"), CommentListEntity.DiscussEntity.class);
        }

        // 沉浸式状态栏设置
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        if (!OSUtils.isMIUI6Later()) {
            OSUtils.isFlymeOS4Later();
        }
        // The binding's root layout gets the status-bar top margin.
        LinearLayout titleBar = ((DialogReplyListBinding) viewBinding).rootView;
        if (titleBar != null) {
            immersionBar.titleBarMarginTop(titleBar);
        }
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
    }

    @Override
    public final void beforeSetContentView() {
        super.beforeSetContentView();
        // Window features must be requested before content is set, which is why this runs in
        // beforeSetContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public final void finish() {
        super.finish();
        // The background is replaced after super.finish so the exit does not keep the reply-list
        // colour.
        getWindow().setBackgroundDrawableResource(R.color.cl_00000000);
        overridePendingTransition(R.anim.fragment_show_anim,R.anim.fragment_hide_anim);
    }

    @Override
    public final ViewBinding initViewBinding() {
        return DialogReplyListBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {
        // All three status-view clicks show loading and reload the current page value. After a
        // page-1 failure this retries page 1.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((DialogReplyListBinding) viewBinding).refreshLayout, R.layout.layout_custom_status_empty, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View emptyView) {
                statusLayoutManager.showLoadingLayout();
                loadReplies(page);
            }

            @Override
            public void onEmptyChildClick(View errorView) {
                statusLayoutManager.showLoadingLayout();
                loadReplies(page);
            }

            @Override
            public void onErrorChildClick(View netWorkErrorView) {
                statusLayoutManager.showLoadingLayout();
                loadReplies(page);
            }
        });
        // Loading stays visible until the first reply response arrives.
        statusLayoutManager.showLoadingLayout();

        ((DialogReplyListBinding) viewBinding).line2.setOnClickListener(v -> finish());
        ((DialogReplyListBinding) viewBinding).ivClose.setOnClickListener(v -> finish());
        ((DialogReplyListBinding) viewBinding).includeItem.contentLayout.setOnClickListener(v -> toggleLike(-1));
        ((DialogReplyListBinding) viewBinding).includeItem.dateText.setOnClickListener(v -> showReplyDialog(discussEntity.getId(), discussEntity.getId(),
                discussEntity.getUserId(), discussEntity.getFrom().getNickname()));
        ((DialogReplyListBinding) viewBinding).includeItem.levelIcon.setOnClickListener(v -> showMenu(v, discussEntity.getId(), discussEntity.getIsComment()));

        ((DialogReplyListBinding) viewBinding).mLlNavigation.setOnClickListener(v -> showReplyDialog(discussEntity.getId(), discussEntity.getId(),
                discussEntity.getUserId(),discussEntity.getFrom().getNickname()));

        ((DialogReplyListBinding) viewBinding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and onSuccess treats page 1 as a replacement of the
                // adapter data rather than an append.
                page = 1;
                loadReplies(page);
            }

            // page is advanced before the request is sent, and a failed request rolls it back.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                loadReplies(page);
            }
        });

        initListView();
        bindCommentInfo();
        loadReplies(page);
    }

    /**
     * Posts the parent comment id and the page number to discuss/replyList. The same callback
     * finishes both refresh and load-more, so whichever gesture started the request is closed.
     */
    public final void loadReplies(int pageNumber) {
        PostRequest request = ViseHttp.post("discuss/replyList");
        request.tag = "discuss/replyList";
        request.addParam("discuss_pid", "" + discussEntity.getId());
        request.addParam("page", String.valueOf(pageNumber));
        request.request(new ACallback<BaseTr<ReplyListEntity>>() {
            @Override
            public void onFail(int status, String throwable) {
                ((DialogReplyListBinding) viewBinding).refreshLayout.finishRefresh();
                ((DialogReplyListBinding) viewBinding).refreshLayout.finishLoadMore(true);
                ToastUtils.show(Toast.LENGTH_SHORT, getString(R.string.common_tips_error));
                // 网络请求失败
                if (pageNumber == 1) {
                    // A page-1 failure leaves nothing to show, so the error layout with its retry
                    // click replaces the list.
                    statusLayoutManager.showErrorLayout();
                } else if (page == pageNumber) {
                    // The rollback happens only while page still equals this request's number, so
                    // a refresh that reset page to 1 in the meantime is kept. Example: loading
                    // page 3 fails, so page becomes 2 and the next load-more asks for 3 again.
                    page = pageNumber - 1;
                }
            }

            @Override
            public void onSuccess(BaseTr<ReplyListEntity> o) {
                BaseTr baseTr = (BaseTr) o;
                ((DialogReplyListBinding) viewBinding).refreshLayout.finishRefresh();
                ((DialogReplyListBinding) viewBinding).refreshLayout.finishLoadMore(true);
                // The success layout is shown before the result is checked. An empty page 1 then
                // switches to the empty layout, while an empty later page just appends nothing.
                statusLayoutManager.showSuccessLayout();
                // With any result other than 1, the list and the load-more state stay as they
                // were.
                if (baseTr.getResult() == 1) {
                    if (pageNumber == 1) {
                        if (((ReplyListEntity) baseTr.getData()).getDiscuss().size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        } else {
                            // Page 1 replaces every item, so replies loaded before a refresh are
                            // dropped.
                            replyAdapter.replaceData(((ReplyListEntity) baseTr.getData()).getDiscuss());
                        }
                    } else {
                        // After either branch, load-more stays enabled only while the adapter
                        // holds fewer items than getCount. With a count of 25, 20 loaded keeps it
                        // on and 25 turns it off.
                        replyAdapter.addData(((ReplyListEntity) baseTr.getData()).getDiscuss());
                    }

                    // 刷新加条数
                    if (replyAdapter.getData().size() < ((ReplyListEntity) baseTr.getData()).getCount()) {
                        ((DialogReplyListBinding) viewBinding).refreshLayout.setEnableLoadMore(true);
                    } else {
                        ((DialogReplyListBinding) viewBinding).refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * Sets up the header, footer and swipe options, then the adapter and its child-click routing.
     * The setup must finish before any reply data arrives.
     */
    public final void initListView() {
        ((DialogReplyListBinding) viewBinding).refreshLayout.setRefreshHeader(new SmartBallPulseHeader(mContext));
        ((DialogReplyListBinding) viewBinding).refreshLayout.setRefreshFooter(new SmartRefreshFoot(mContext));
        // 刷新控件配置
        ((DialogReplyListBinding) viewBinding).refreshLayout.setEnableRefresh(true);
        ((DialogReplyListBinding) viewBinding).refreshLayout.resetNoMoreData();
        ((DialogReplyListBinding) viewBinding).refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((DialogReplyListBinding) viewBinding).refreshLayout.setEnableLoadMore(true);
        ((DialogReplyListBinding) viewBinding).refreshLayout.setEnableOverScrollDrag(true);

        replyAdapter = new CommentReplyAdapter();
        replyAdapter.hideLayers = true;

        ((DialogReplyListBinding) viewBinding).rvReplysList.setLayoutManager(new LinearLayoutManager(mContext));
        replyAdapter.setLoadMoreView(new CustomLoadMoreView());

        // Child clicks are told apart by view id. replyDislikeLayout opens a reply dialog for that
        // row, replyLikeLayout toggles its like, and replyReplayLayout opens the report menu for
        // it.
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.replyDislikeLayout) {
                    // The reply is addressed to the row's author, using the row's parent id as the
                    // comment id and the row's own id as the reply id.
                    showReplyDialog(((ReplyListEntity.DiscussDTO) replyAdapter.getItem(position)).getDiscussPid(), ((ReplyListEntity.DiscussDTO) replyAdapter.getItem(position)).getId(),
                            ((ReplyListEntity.DiscussDTO) replyAdapter.getItem(position)).getUserId(), ((ReplyListEntity.DiscussDTO) replyAdapter.getItem(position)).getFrom().getNickname());
                } else if (view.getId() == R.id.replyLikeLayout) {
                    toggleLike(position);
                } else if (view.getId() == R.id.replyReplayLayout) {
                    showMenu(view, ((ReplyListEntity.DiscussDTO) replyAdapter.getItem(position)).getId(), ((ReplyListEntity.DiscussDTO) replyAdapter.getItem(position)).getIsComment());
                }
            }
        });
        ((DialogReplyListBinding) viewBinding).rvReplysList.setAdapter(replyAdapter);
    }

    /**
     * Fills the header row from discussEntity. toggleLike and revertLike call it again, so every
     * header field is redrawn after each like change.
     */
    public final void bindCommentInfo() {
        // The avatar URL loads into likeIcon, with icon_loading_img as the placeholder.
        GlideManager.loadImage(discussEntity.getFrom().getAvatar(), ((DialogReplyListBinding) viewBinding).includeItem.likeIcon, R.mipmap.icon_loading_img);
        // The star value becomes a float rating, falling back to 0 when it cannot be parsed.
        float rating = NumberUtil.parseFloat(discussEntity.getStar(), 0f);
        String countString;
        // An empty nickname falls back to the text_like string in likeCount.
        if (!TextUtils.isEmpty(discussEntity.getFrom().getNickname())) {
            countString = discussEntity.getFrom().getNickname();
        } else {
            countString = getResources().getString(R.string.text_like);
        }
        ((DialogReplyListBinding) viewBinding).includeItem.likeCount.setText(countString);
        ((DialogReplyListBinding) viewBinding).includeItem.ratingBar.setRating(rating);
        ((DialogReplyListBinding) viewBinding).includeItem.userName.setText(discussEntity.getLikeCount() + "");
        ((DialogReplyListBinding) viewBinding).includeItem.userName.setVisibility(discussEntity.getLikeCount() != 0 ? View.VISIBLE : View.GONE);
        ((DialogReplyListBinding) viewBinding).includeItem.replyCount.setText(DatesUtils.getSmartTime(mContext, discussEntity.getCreateTime() * 1000L));

        // A liked value of 0 picks header_normal and the cl_535353 colour; any other value picks
        // header_vip and cl_cf7c46.
        if (discussEntity.getLiked() == 0) {
            ((DialogReplyListBinding) viewBinding).includeItem.avatar.setImageResource(R.mipmap.header_normal);
            ((DialogReplyListBinding) viewBinding).includeItem.userName.setTextColor(getResources().getColor(R.color.cl_535353));
        } else {
            ((DialogReplyListBinding) viewBinding).includeItem.avatar.setImageResource(R.mipmap.header_vip);
            ((DialogReplyListBinding) viewBinding).includeItem.userName.setTextColor(getResources().getColor(R.color.cl_cf7c46));
        }

        ((DialogReplyListBinding) viewBinding).includeItem.expandableText.commentContent.setText(discussEntity.getContent());
        ((DialogReplyListBinding) viewBinding).tvEmptyData.setText(String.format(mContext.getString(R.string.text_be_the_first_to_reply_hint), discussEntity.getReplyCount()));
    }

    /**
     * A position of -1 means the header comment; any other value is an index into the adapter. The
     * count and flag change at once and the request follows.
     */
    public final void toggleLike(int position) {
        /*设置点赞或取消*/
        if (UserUtils.isLoggedIn()) {
            // When isIdentityVerified returns true, the user goes to LoginActivity and no like is
            // sent.
            if (UserUtils.isIdentityVerified()){
                startActivity(new Intent(mContext, LoginActivity.class));
                return;
            }
            int id, act;
            if (position == -1) {
                id = discussEntity.getId();
                // act is the new state, the flip of the current liked flag. Example: liked 1 with
                // 8 likes gives act 0 and 7 likes.
                act = discussEntity.getLiked() == 1 ? 0 : 1;
                discussEntity.setLiked(act);
                int likeCount = discussEntity.getLikeCount();
                if (act == 1) {
                    likeCount += 1;
                } else {
                    likeCount -= 1;
                }
                discussEntity.setLikeCount(likeCount);
                bindCommentInfo();
            } else {
                id = ((ReplyListEntity.DiscussDTO) replyAdapter.getItem(position)).getId();
                act = ((ReplyListEntity.DiscussDTO) replyAdapter.getItem(position)).getLiked() == 1 ? 0 : 1;
                ((ReplyListEntity.DiscussDTO) replyAdapter.getItem(position)).setLiked(act);
                int likeCount = ((ReplyListEntity.DiscussDTO) replyAdapter.getItem(position)).getLikeCount();
                if (act == 1) {
                    likeCount += 1;
                } else {
                    likeCount -= 1;
                }
                ((ReplyListEntity.DiscussDTO) replyAdapter.getItem(position)).setLikeCount(likeCount);
                // Only the changed row is redrawn.
                replyAdapter.notifyItemChanged(position);
            }
            
            // act goes to the server with the id, so the server receives the state already shown
            // locally.
            BaseHttpRequest request = ViseHttp.post("discuss/like");
            request.addParam("id", "" + id);
            request.addParam("act", "" + act);
            request.request(new ACallback() {
                @Override
                public void onFail(int status, String throwable) {
                    // On failure the server's message is shown and the local change is undone.
                    ToastUtils.show(Toast.LENGTH_SHORT, throwable);
                    revertLike(position, act);
                }

                @Override
                public void onSuccess(Object o) {
                    // A request that completes with a result other than 1 also reverts, with no
                    // toast.
                    if (((BaseTr) o).getResult() != 1) {
                        revertLike(position, act);
                    }
                }
            });

        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * Restores the state from before toggleLike by setting liked to the opposite of act and moving
     * the count by delta. Example: act 1 with 9 likes gives liked 0 and 8 likes.
     */
    private void revertLike(int position, int act) {
        int delta = act == 1 ? -1 : 1;
        if (position == -1) {
            discussEntity.setLiked(act == 1 ? 0 : 1);
            discussEntity.setLikeCount(discussEntity.getLikeCount() + delta);
            bindCommentInfo();
        } else {
            ReplyListEntity.DiscussDTO item = (ReplyListEntity.DiscussDTO) replyAdapter.getItem(position);
            // getItem gives null when the position is no longer in the list, for example after a
            // refresh shrank it. Nothing is reverted then.
            if (item == null) {
                return;
            }
            item.setLiked(act == 1 ? 0 : 1);
            item.setLikeCount(item.getLikeCount() + delta);
            replyAdapter.notifyItemChanged(position);
        }
    }

    /**
     * The popup's click opens a CommentReportDialog with the type, 0, the book ids and the comment
     * id as a string. The report callback has no overridden methods.
     */
    public final void showMenu(View v, int id, int type) {
        CommentMenuPop commentMenuPop = new CommentMenuPop(mContext, view -> {
            String bookId = this.bookId;
            String bookType = this.bookType;
            String reason = "" + id;

            CommentReportDialog commentReportDialog = CommentReportDialog.newInstance(type, 0, bookId, bookType,
                    reason);
            commentReportDialog.reportCallback = new CommentReportDialog.OnReportCallback() {
            };

            commentReportDialog.show(getSupportFragmentManager(), "comment_report");
        });
        // The offset is minus the popup width minus the anchor width, which lines up the popup's
        // right edge with the anchor's. Example: a 300 px popup on a 60 px anchor gives -240.
        int xOff = 0 - (commentMenuPop.binding.getRoot().getMeasuredWidth() - v.getWidth());
        commentMenuPop.showAsDropDown(v, xOff, 0);
    }

    /**
     * Uses the same login and identity checks as toggleLike before opening the reply dialog.
     */
    public final void showReplyDialog(int commentId, int replyId, int toUid, String toName) {
        if (UserUtils.isLoggedIn()) {
            if (UserUtils.isIdentityVerified()){
                startActivity(new Intent(mContext, LoginActivity.class));
                return;
            }
            CommentReplyDialog commentReplyDialog = CommentReplyDialog.newInstance(this, false ,0, 0,
                    bookId, bookType, f.e(commentId, ""),
                    f.e(replyId, ""), f.e(toUid, ""),
                    toName);
            commentReplyDialog.replySendListener = new CommentReplyDialog.ReplySendListener() {
                @Override
                public void onReplySent(int position, ReplyListEntity.DiscussDTO discussDTO) {
                    // A sent reply goes to the top of the list, and showSuccessLayout hides the
                    // empty layout shown when there were no replies yet.
                    replyAdapter.addData(0, discussDTO);
                    replyAdapter.notifyDataSetChanged();
                    statusLayoutManager.showSuccessLayout();
                }
            };
            commentReplyDialog.show(getSupportFragmentManager(), "comment_reply");
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * Every startActivity call here, including the login redirects, gets the same transition as
     * start and finish.
     */
    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.fragment_show_anim, R.anim.fragment_hide_anim);
    }

}
