/*
 * Shows one author comment as a header and pages through its replies below it, letting the user
 * like or reply to the comment or to any reply. The comment arrives as JSON in the launching
 * Intent; initView decodes it, attaches a presenter, fills the header and sets up the
 * pull-to-refresh list, then loadData asks the presenter for page 1. The presenter answers through
 * the IView callbacks: showReplies and showReplyError for the list, showLikeResult and
 * showLikeError for likes. Position -1 stands for the header comment throughout, while any other
 * position is an index into the reply adapter.
 */
package com.evvodex.vixs.author.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.LoadDialog;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorReplyAdapter;
import com.evvodex.vixs.author.dialog.AuthorCommentReplyDialog;
import com.evvodex.vixs.author.entity.AuthorCommentListEntity;
import com.evvodex.vixs.author.presenter.AuthorCommentDetailP;
import com.evvodex.vixs.databinding.ActivityAuthorCommentDetailBinding;
import com.evvodex.vixs.widget.PointLoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 作者评论详情
 **/
public class AuthorCommentDetailActivity extends BaseActivity implements AuthorCommentDetailP.IView {

    /**
     * Holds the page last reported by showReplies. onLoadMore sends its current value and then
     * increments it, and the next showReplies call overwrites it again.
     */
    public int page = 1;
    /**
     * When true, bindCommentHeader opens the reply dialog for the header comment as soon as the
     * header is filled.
     */
    public boolean isReply = false;
    /**
     * The header comment decoded from the Intent. showLikeResult changes its liked flag and like
     * count in place instead of reloading it.
     */
    public AuthorCommentListEntity comment;
    public AuthorReplyAdapter replyAdapter;
    public AuthorCommentDetailP presenter;

    /**
     * The comment is sent as Gson JSON in a String extra, and initView reads it back under the
     * same "authorComment" key.
     */
    public static void start(Context context, boolean isReply, AuthorCommentListEntity comment) {
        Intent intent = new Intent(context, AuthorCommentDetailActivity.class);
        intent.putExtra("isReply", isReply);
        intent.putExtra("authorComment", new Gson().toJson(comment));
        context.startActivity(intent);
    }

    /**
     * 初始化View
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Without the JSON extra there is no comment to show, so the screen closes and the return
        // skips creating the presenter and binding views.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("authorComment"))) {
            finish();
            return;
        }

        comment = new Gson().fromJson(getIntent().getStringExtra("authorComment"), AuthorCommentListEntity.class);
        isReply = getIntent().getBooleanExtra("isReply", false);

        // presenter.
        presenter = new AuthorCommentDetailP(this);
        // The presenter is built before the header and list are bound, because their listeners and
        // loadData call it.
        presenter.attach(this, this);

        // This cast holds only while initViewBinding returns ActivityAuthorCommentDetailBinding.
        ActivityAuthorCommentDetailBinding binding = (ActivityAuthorCommentDetailBinding) viewBinding;
        binding.toolBarLayout.rightText.setText(getString(R.string.txt_reply));
        binding.toolBarLayout.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });

        bindCommentHeader();
        initRecyclerView();
    }

    /**
     * 设置ViewBinding
     */
    @Override
    public final ViewBinding initViewBinding() {
        return ActivityAuthorCommentDetailBinding.inflate(getLayoutInflater());
    }

    public final void initRecyclerView() {
        ActivityAuthorCommentDetailBinding binding = (ActivityAuthorCommentDetailBinding) viewBinding;

        // refreshLayout options.
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableOverScrollDrag(true);
        // Load-more is switched off here, so a drag on this layout only leads to onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new SmartBallPulseHeader(mContext));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The post-increment sends the current page first: with page at 2 it requests page
                // 2 and leaves the field at 3 until showReplies resets it.
                presenter.loadReplies(page++, comment.getDiscussPid());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always asks for page 1 of replies under the header comment's
                // discussPid, and showReplies then replaces the list.
                presenter.loadReplies(1, comment.getDiscussPid());
            }
        });

        // recyclerView.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.color_F1F1F1)));
        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.recyclerView.setNestedScrollingEnabled(true);
        replyAdapter = new AuthorReplyAdapter();

        // item childViewClick.
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.replyLayout) {
                    showReplyDialog(position, replyAdapter.getItem(position));
                } else if (view.getId() == R.id.likeLayout) {
                    showLoadingDialog();
                    String commentId = replyAdapter.getItem(position).getId();
                    // op is the requested new state. A reply with liked 1 sends 0 to unlike it,
                    // and any other value sends 1.
                    int op = replyAdapter.getItem(position).getLiked() == 1 ? 0 : 1;
                    // The row position goes along so showLikeResult can update that row when the
                    // result comes back.
                    presenter.likeComment(position, op, commentId);
                }
            }
        });

        binding.recyclerView.setAdapter(replyAdapter);
    }

    @Override
    public final void loadData() {
        presenter.loadReplies(1, comment.getDiscussPid());
    }

    /**
     * Fills the header from comment and wires its like and reply clicks. It must run after comment
     * and presenter are set in initView.
     */
    public final void bindCommentHeader() {
        ActivityAuthorCommentDetailBinding binding = (ActivityAuthorCommentDetailBinding) viewBinding;

        // user avatar.
        GlideManager.loadCircleImage(comment.getFrom().getAvatar(), binding.commentItem.circleView, R.drawable.placeholder_avatar);

        // book icon.
        GlideManager.loadRoundImage(comment.getBookPic(), binding.commentItem.avatarImageView, R.drawable.placeholder_book_cover);

        // user name.
        String nickName = !TextUtils.isEmpty(comment.getFrom().getNickname()) ? comment.getFrom().getNickname() : "user";
        // The header's view names don't match their content: likeTextView shows the nickname,
        // replyTextView the time, nameTextView the like count, and timeTextView opens the reply
        // dialog.
        binding.commentItem.likeTextView.setText(nickName);

        // rating bar.
        float star = NumberUtil.toFloat(comment.getStar(), 0f);
        // A star value that NumberUtil can't parse falls back to 0, which shows an empty rating.
        binding.commentItem.ratingBar.setRating(star);

        // comment time.
        String createTime = DatesUtils.getSmartTime(mContext, comment.getCreateTime() * 1000L);
        // createTime is multiplied by 1000, which treats it as seconds, so 60 becomes 60000
        // milliseconds before it is formatted.
        binding.commentItem.replyTextView.setText(createTime);

        // like icon.
        binding.commentItem.nameTextView.setText("" + comment.getLikeCount());
        // A zero count is hidden rather than shown as "0".
        binding.commentItem.nameTextView.setVisibility(comment.getLikeCount() == 0 ? View.GONE : View.VISIBLE);

        // liked 0 shows the unselected heart and grey count, and any other value shows the
        // selected heart. showLikeResult repeats the same styling after a toggle.
        if (comment.getLiked() == 0) {
            binding.commentItem.imageView.setImageResource(R.drawable.icon_heart_n);
            binding.commentItem.nameTextView.setTextColor(mContext.getColor(R.color.color_avg_value_bg));
        } else {
            binding.commentItem.imageView.setImageResource(R.drawable.icon_heart_s);
            binding.commentItem.nameTextView.setTextColor(mContext.getColor(R.color.primary_color));
        }

        // comment content.
        binding.commentItem.expandLayout.setContent(comment.getContent());

        // comment click like.
        binding.commentItem.infoLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                showLoadingDialog();

                String commentId = comment.getId();
                int op = comment.getLiked() == 1 ? 0 : 1;
                // -1 tells showLikeResult to update the header comment rather than a reply row.
                presenter.likeComment(-1, op, commentId);
            }
        });

        // comment click reply.
        binding.commentItem.timeTextView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                showReplyDialog(-1, comment);
            }
        });

        // Runs last, after the header views and listeners are set up.
        if (isReply) {
            showReplyDialog(-1, comment);
        }
    }

    /**
     * Builds the reply dialog's arguments from the target comment. The reply is addressed to that
     * comment's author through toUid and toName, and position is -1 when the target is the header.
     */
    public final void showReplyDialog(int position, AuthorCommentListEntity comment) {
        AuthorCommentReplyDialog dialog = new AuthorCommentReplyDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("bookId", comment.getBookId());
        bundle.putString("discussPid", comment.getDiscussPid());
        bundle.putString("replyPid", comment.getReplyPid());
        bundle.putString("toUid", comment.getFrom().getUserId());
        bundle.putString("toName", comment.getFrom().getNickname());
        bundle.putBoolean("showLayers", true);
        dialog.setArguments(bundle);
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Each sent reply is inserted at index 0, whatever its target, and the nested scroll view
        // jumps to the top so the new reply is in view.
        dialog.replySendListener = new AuthorCommentReplyDialog.ReplySendListener() {
            @Override
            public void onReplySent(AuthorCommentListEntity replyComment) {
                replyAdapter.addData(0, replyComment);
                ((ActivityAuthorCommentDetailBinding) viewBinding).nestedScrollView.scrollTo(0, 0);
            }
        };
        dialog.show(getSupportFragmentManager(), "comment_reply");
    }

    @Override
    public final void onDestroy() {
        // presenter stays null when initView finishes early for a missing extra, so the detach is
        // guarded.
        super.onDestroy();
        if (null != presenter) {
            presenter.detach();
        }
    }

    @Override
    public final void showLoadingDialog() {
        // create the loading dialog once and reuse it.
        if (loadingDialog == null) {
            // The dialog is built and styled only on the first call, then kept in loadingDialog
            // and reused.
            LoadDialog dialog = new LoadDialog(mContext, new PointLoadingDialog(mContext));
            dialog.init();
            dialog.initStyle();
            dialog.initWindow();
            loadingDialog = dialog;
        }
        // Skipping show while the dialog is already showing keeps a second like tap from stacking
        // another show call.
        if (!loadingDialog.dialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public final void showReplies(int page, List<AuthorCommentListEntity> dataList) {
        ActivityAuthorCommentDetailBinding binding = (ActivityAuthorCommentDetailBinding) viewBinding;
        this.page = page;
        // Page 1 ends a refresh and replaces the whole list, and any other page ends a load-more
        // and appends.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
            replyAdapter.replaceData(dataList);
        } else {
            binding.refreshLayout.finishLoadMore(true);
            replyAdapter.addData(dataList);
        }
        // An empty page marks the end of data, including a refresh that returns no replies.
        if (dataList.size() == 0) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public final void showReplyError(String message) {
        ActivityAuthorCommentDetailBinding binding = (ActivityAuthorCommentDetailBinding) viewBinding;
        // Both the refresh and load-more indicators are stopped, since either kind of request may
        // have failed.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore(true);
        ToastUtils.show(0, message);
    }

    @Override
    public final void showLikeResult(int position, int like) {
        // The loading dialog opened before likeComment is closed first on both paths.
        dismissLoadingDialog();
        if (position == -1) {
            comment.setLiked(like);
            // The count is adjusted locally by one: a new like of 1 turns a count of 4 into 5, and
            // an unlike turns 4 into 3.
            comment.setLikeCount(like == 1 ? comment.getLikeCount() + 1 : comment.getLikeCount() - 1);

            ActivityAuthorCommentDetailBinding binding = (ActivityAuthorCommentDetailBinding) viewBinding;
            if (null != binding.commentItem) {
                binding.commentItem.nameTextView.setText("" + comment.getLikeCount());
                binding.commentItem.nameTextView.setVisibility(comment.getLikeCount() == 0 ? View.GONE : View.VISIBLE);
                if (comment.getLiked() == 0) {
                    binding.commentItem.imageView.setImageResource(R.drawable.icon_heart_n);
                    binding.commentItem.nameTextView.setTextColor(mContext.getColor(R.color.color_avg_value_bg));
                } else {
                    binding.commentItem.imageView.setImageResource(R.drawable.icon_heart_s);
                    binding.commentItem.nameTextView.setTextColor(mContext.getColor(R.color.primary_color));
                }
            }

        } else {
            // The index is checked against the current data size because the list may have been
            // refreshed and shortened while the like request was running.
            if (null != replyAdapter && replyAdapter.getData().size() > position) {
                replyAdapter.getItem(position).setLiked(like);
                int likeCount = like == 1 ? replyAdapter.getItem(position).getLikeCount() + 1 : replyAdapter.getItem(position).getLikeCount() - 1;
                replyAdapter.getItem(position).setLikeCount(likeCount);
                // Only this row is rebound, so it shows its new heart and count.
                replyAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public final void showLikeError(String message) {
        // On failure the dialog closes and no like state is changed, so the header and rows keep
        // their previous look.
        dismissLoadingDialog();
        ToastUtils.show(0, message);
    }
}
