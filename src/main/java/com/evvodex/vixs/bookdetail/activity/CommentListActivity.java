/*
 * Shows a book's comments in a refreshable, paged list: the book's ids come from the launching
 * Intent that start fills, and each page is fetched from "discuss/commentList". Adapter clicks
 * reach CommentActionListener, which sends them to liking, the reply dialog, the full reply list
 * or a popup menu that opens the report dialog. Two score views (one in the list header, one in
 * the binding's headerLayout that shows when nothing loaded) and the comment container all open
 * the rating dialog at five stars. Refresh and login events reload from the first page.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.common.GsonUtil;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.adapter.CommentListAdapter;
import com.evvodex.vixs.bookdetail.dialog.CommentMenuPop;
import com.evvodex.vixs.bookdetail.dialog.CommentReplyDialog;
import com.evvodex.vixs.bookdetail.dialog.CommentReportDialog;
import com.evvodex.vixs.bookdetail.dialog.UserCommentDialog;
import com.evvodex.vixs.bookdetail.entity.CommentListEntity;
import com.evvodex.vixs.bookdetail.entity.FilterWord;
import com.evvodex.vixs.bookdetail.entity.ReplyListEntity;
import com.evvodex.vixs.bookdetail.event.RefreshCommentListEvent;
import com.evvodex.vixs.databinding.ActivityCommentBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.widget.ScoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CommentListActivity extends BaseRefreshLoadActivity {

    /**
     * Pages are zero-based here; loadData adds 1 before sending.
     */
    public static final int START_PAGE = 0;
    /**
     * Static accessor for the protected mContext, so the static nested listener can pass the host
     * activity to CommentMenuPop.
     */
    public static AppCompatActivity getActivity(CommentListActivity commentListActivity) {
        return commentListActivity.mContext;
    }
    /**
     * Read from the "BOOK_ID" extra; it is sent as-is in requests and dialogs, and if the extra is
     * absent, the string concatenation in loadData sends the text "null".
     */
    public String bookId;

    public String bookType;

    public String bookTitle;

    public String enterId;

    public String enterType;

    /**
     * Created in getAdapter; every list callback converts adapter positions to data indexes
     * against this adapter's header count.
     */
    public CommentListAdapter commentAdapter;
    public ScoreView headerScoreView;
    public ScoreView footerScoreView;

    /**
     * Replaced on each reply click; CommentMenuClickListener dismisses it before opening the
     * report dialog.
     */
    public CommentMenuPop commentMenu;
    public CommentReportDialog reportDialog;

    public UserCommentDialog commentDialog;

    /**
     * Parsed from the JSON stored under "filterData"; Gson yields null when the stored string is
     * empty, so the list can be null.
     */
    public List<FilterWord> filterWords;

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public ViewBinding initViewBinding() {
        return ActivityCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityCommentBinding) viewBinding).toolbar.titleText.setText(mContext.getResources().getString(R.string.reader_comment));

        Intent intent = getIntent();
        // Each field stays null when its extra is missing; the last three extras are read but
        // their values are not kept.
        if (null != intent) {
            bookId = intent.getStringExtra("BOOK_ID");
            bookType = intent.getStringExtra("BOOK_TYPE");
            bookTitle = intent.getStringExtra("BOOK_TITLE");
            enterId = intent.getStringExtra("ENTER_ID");
            enterType = intent.getStringExtra("ENTER_TYPE");
            intent.getStringExtra("category_name");
            intent.getStringExtra("category_id");
            intent.getStringExtra("from_type");
        }

        ((ActivityCommentBinding) viewBinding).toolbar.backIcon.setOnClickListener(new BookDetailMultiClickListener(this, 2));

        // 设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Applies three 20 dp gaps and one 0 dp gap to every item.
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(20), SizeUtil.dp2px(20), SizeUtil.dp2px(20),SizeUtil.dp2px(0)));
        // 添加Header布局
        View headerView = LayoutInflater.from(mContext)
                .inflate(R.layout.header_comment_list, null);
        // The header is inflated with no parent and then attached to the adapter below, so its
        // ScoreView and button live inside the list.
        headerScoreView = headerView.findViewById(R.id.userScoreView);
        // 设置ScoreView
        headerScoreView.setScalePercent(1f);
        headerScoreView.setOnStarListener(new CommentScoreListener(this, 0));
        // 添加事件
        headerView.findViewById(R.id.commentBtn).setOnClickListener(
                new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick() {
                        // 评论事件
                        headerScoreView.setShowStarNum(5);
                        showUserCommentDialog(5);
                    }
                }
        );
        // commentAdapter is assigned in getAdapter, so that must have run before this line.
        commentAdapter.addHeaderView(headerView);

        // 设置footer事件
        footerScoreView = ((ActivityCommentBinding) viewBinding).headerLayout.rootLayout.findViewById(R.id.userScoreView);

        // 设置ScoreView
        footerScoreView.setScalePercent(1f);
        footerScoreView.setOnStarListener(new CommentScoreListener(this, 1));

        // 添加事件
        ((ActivityCommentBinding) viewBinding).headerLayout.rootLayout.findViewById(R.id.commentBtn).setOnClickListener(
                new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick() {
                        // 评论事件
                        footerScoreView.setShowStarNum(5);
                        showUserCommentDialog(5);
                    }
                }
        );

        // 读取过滤词
        String key = "filterData";
        // An empty string is the fallback when nothing has been stored under the key.
        String dataJson = SPUtils.getString2(key, "");
        // The elapsed milliseconds around the parse are only logged.
        long startTime = System.currentTimeMillis();
        filterWords = GsonUtil.getGson().fromJson(dataJson, new TypeToken<List<FilterWord>>() {
        }.getType());
        long endTime = System.currentTimeMillis();
        Logger.log("获取内存数据所用时间" + (endTime - startTime));

        // 评价item事件
        ((ActivityCommentBinding) viewBinding).commentContainer.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 评论事件
                        footerScoreView.setShowStarNum(5);
                        showUserCommentDialog(5);
                    }
                }
        );

        // Lets the load-more footer follow the last item once the server reports no more data.
        createRequestControl().getRefreshLayout().setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        commentAdapter = new CommentListAdapter();
        commentAdapter.listener = (new CommentActionListener(this));
        return commentAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both score views go back to zero stars each time the screen returns to the foreground,
        // e.g. after the rating dialog or the login screen.
        headerScoreView.setShowStarNum(0);
        footerScoreView.setShowStarNum(0);
    }

    @Subscribe
    public void update(IEvent event) {
        // A posted RefreshCommentListEvent reloads from page 0, which loadData turns into page 1.
        if (event instanceof RefreshCommentListEvent) {
            loadData(0);
        } else if (event instanceof LoginEvent) {
            // After a login event the list reloads only when isIdentityVerified is false, the same
            // state the action gates below require.
            if (!UserUtils.isIdentityVerified()) {
                loadData(0);
            }
        }
    }

    @Override
    public void loadData(int page) {
        BaseHttpRequest request = ViseHttp.request("discuss/commentList");
        request.addParam("book_id", bookId + "");
        request.addParam("book_type", bookType + "");
        // Converts the zero-based page to the server's one-based value: page 0 sends "1", page 2
        // sends "3".
        request.addParam("page", page + 1 + "");
        request.execute(new CommentListCallback(this));
    }

    /**
     * Holds a strong reference to the activity until the request finishes, so the result always
     * updates this screen's views and request control.
     */
    private static final class CommentListCallback extends ACallback<BaseTr<CommentListEntity>> {
        private final CommentListActivity activity;

        public CommentListCallback(CommentListActivity commentListActivity) {
            activity = commentListActivity;
        }

        @Override
        public void onFail(int responseCode, String msg) {
            ((ActivityCommentBinding) activity.viewBinding).headerLayout.rootLayout.setVisibility(View.VISIBLE);
            FastManager.getInstance().httpRequestControl.onRequestError(activity.createRequestControl(), msg);
        }

        @Override
        public void onSuccess(BaseTr<CommentListEntity> response) {
            // A page counts only when the result code is 1, data is non-null and the discuss list
            // has at least one entry; any other response passes a null list to the shared request
            // control.
            if (response.getResult() == 1 && response.getData() != null && response.getData().getDiscuss().size() > 0) {
                ((ActivityCommentBinding) activity.viewBinding).headerLayout.rootLayout.setVisibility(View.GONE);
                FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), response.getData().getDiscuss(), null);

            } else {
                FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), null, null);
            }
        }
    }

    /**
     * Click handler for the popup menu; replyIndex -1 targets the comment itself, otherwise that
     * entry of its topReply list.
     */
    private static class CommentMenuClickListener implements View.OnClickListener {
        private final CommentActionListener listener;
        private final int replyIndex;
        /**
         * Already a data index: onReplyClick removed the header count before building this
         * listener.
         */
        private final int commentPosition;

        public CommentMenuClickListener(CommentActionListener commentActionListener, int replyAdapterIndex, int commentPosition) {
            listener = commentActionListener;
            replyIndex = replyAdapterIndex;
            this.commentPosition = commentPosition;
        }

        @Override
        public void onClick(View v) {
            listener.activity.commentMenu.dismiss();
            if (replyIndex == -1) {
                listener.activity.reportDialog = CommentReportDialog.newInstance(
                        listener.activity.commentAdapter.getItem(commentPosition).getIsComment(),
                        commentPosition,
                        listener.activity.bookId, listener.activity.bookType,
                        listener.activity.commentAdapter.getItem(commentPosition).getId() + ""
                );
            } else {
                listener.activity.reportDialog = CommentReportDialog.newInstance(
                        listener.activity.commentAdapter.getItem(commentPosition).getTopReply().get(replyIndex).getIsComment(),
                        commentPosition,
                        listener.activity.bookId, listener.activity.bookType,
                        listener.activity.commentAdapter.getItem(commentPosition).getTopReply().get(replyIndex).getId() + ""
                );
            }
            // The callback is attached before show so the dialog has it when it opens.
            listener.activity.reportDialog.reportCallback = new CommentReportCallback();
            listener.activity.reportDialog.show(listener.activity.getSupportFragmentManager(), "comment_report");
        }
    }

    private static final class CommentReportCallback implements CommentReportDialog.OnReportCallback {
    }

    /**
     * 点赞
     */
    public void likeComment(int pos, int replyPos) {
        // Likes need a logged-in user whose isIdentityVerified is false; any other state goes to
        // LoginActivity and sends no request.
        if (!UserUtils.isLoggedIn() || UserUtils.isIdentityVerified()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }

        // Maps the adapter position to a data index; with one header, position 3 reads item 2,
        // while updateVoteState below still gets the raw position.
        int itemPos = pos - commentAdapter.getHeaderLayoutCount();

        // 点赞评论
        int id = 0;
        int act = 0;
        // replyPos -1 likes the comment; any other value likes that entry of the comment's
        // topReply list.
        if (replyPos == -1) {
            id = commentAdapter.getItem(itemPos).getId();

            // Toggles: a liked value of 1 sends act 0 (remove like), anything else sends act 1.
            if (commentAdapter.getItem(itemPos).getLiked() == 1) {
                act = 0;
            } else {
                act = 1;
            }

        } else {
            id = commentAdapter.getItem(itemPos).getTopReply().get(replyPos).getId();

            if (commentAdapter.getItem(itemPos).getTopReply().get(replyPos).getLiked() == 1) {
                act = 0;
            } else {
                act = 1;
            }
        }
        // The vote is shown locally before the request is sent; a failure or a result other than 1
        // puts it back.
        commentAdapter.updateVoteState(pos, replyPos, act);
        // undo is the opposite action, e.g. act 1 gives undo 0, used to roll the optimistic update
        // back.
        final int undo = act == 1 ? 0 : 1;

        BaseHttpRequest request = ViseHttp.request("discuss/like");
        request.addParam("id", id + "");
        request.addParam("act", act + "");
        request.execute(new ACallback<BaseTr>() {
            @Override
            public void onFail(int responseCode, String msg) {
                // The failure path dismisses the loading dialog, reverts the vote and shows the
                // server message.
                dismissLoadingDialog();
                commentAdapter.updateVoteState(pos, replyPos, undo);

                ToastUtils.show(0, msg);
            }

            @Override
            public void onSuccess(BaseTr response) {
                // A reply that arrives but carries a result other than 1 also reverts the vote;
                // result 1 keeps the local state.
                if (response.getResult() != 1) {
                    commentAdapter.updateVoteState(pos, replyPos, undo);
                }
            }
        });
    }

    /**
     * 显示用户评论dialog
     */
    public void showUserCommentDialog(int starNum) {
        // Same login gate as likes, but LoginActivity is told the request came from commenting
        // through the "fromType" extra.
        if (!UserUtils.isLoggedIn() || UserUtils.isIdentityVerified()) {
            startActivity(new Intent(mContext, LoginActivity.class).putExtra("fromType", "comment"));
            return;
        }
        // A dialog that is still showing is dismissed first so only one rating dialog is on
        // screen.
        if (null != commentDialog && commentDialog.isVisible()) {
            commentDialog.dismiss();
        }
        commentDialog = new UserCommentDialog();
        commentDialog.setArguments(new Bundle());
        Bundle bundle = new Bundle();
        // The dialog gets the chosen stars plus the book and entry ids under the same keys the
        // Intent used.
        bundle.putInt("USER_STAR_NUM", starNum);
        bundle.putString("BOOK_ID", bookId);
        bundle.putString("BOOK_TYPE", bookType);
        bundle.putString("BOOK_TITLE", bookTitle);
        bundle.putString("ENTER_ID", enterId);
        bundle.putString("ENTER_TYPE", enterType);

        commentDialog.setArguments(bundle);

        commentDialog.show(getSupportFragmentManager(), "user_comment");
    }

    /**
     * 显示回复dialog
     */
    public void showReplyDialog(String userName, int position, int itemPos, int discussPid, int replyPid, int userId) {
        // Same login gate as likes; replies from users in the other states open LoginActivity
        // instead.
        if (!UserUtils.isLoggedIn() || UserUtils.isIdentityVerified()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }

        // The ids are passed as strings; position is the raw adapter position that
        // ReplySendCallback later gets back.
        CommentReplyDialog dialog = CommentReplyDialog.newInstance(
                this, true, position, itemPos, bookId,
                bookType + "", discussPid + "", replyPid + "", userId + "",
                userName);
        // Set before show so a sent reply is delivered back to this activity.
        dialog.replySendListener = new ReplySendCallback(this);

        dialog.show(getSupportFragmentManager(), "comment_reply");
    }

    /**
     * Appends a newly sent reply to its comment without reloading the page.
     */
    private static final class ReplySendCallback implements CommentReplyDialog.ReplySendListener {
        private final CommentListActivity activity;

        public ReplySendCallback(CommentListActivity commentListActivity) {
            activity = commentListActivity;
        }

        @Override
        public void onReplySent(int position, ReplyListEntity.DiscussDTO reply) {
            // The header count is removed to find the data item, but notifyItemChanged uses the
            // raw position because adapter positions include the header.
            int i = position - activity.commentAdapter.getHeaderLayoutCount();
            // 刷新内容
            activity.commentAdapter.getItem(i).getTopReply().add(reply);
            activity.commentAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Receives every adapter click and turns adapter positions into data indexes before reading
     * items.
     */
    private static final class CommentActionListener implements CommentListAdapter.CommentListen {
        private final CommentListActivity activity;

        public CommentActionListener(CommentListActivity commentListActivity) {
            activity = commentListActivity;
        }

        @Override
        public void onLikeClick(int position, int replyIndex) {
            // 点赞评论
            activity.likeComment(position, replyIndex);
        }

        @Override
        public void onDislikeClick(int position, int replyIndex) {
            // Despite its name, this opens the reply dialog, taking the parent, reply and user ids
            // from the comment when replyIndex is -1 and from the indexed topReply entry
            // otherwise.
            int i = position - activity.commentAdapter.getHeaderLayoutCount();

            int discussPid;
            int replyPid;
            int userId;

            if (replyIndex == -1) {
                discussPid = activity.commentAdapter.getItem(i).getDiscussPid();
                replyPid = activity.commentAdapter.getItem(i).getReplyPid();
                userId = activity.commentAdapter.getItem(i).getUserId();

                // 显示回复dialog
                activity.showReplyDialog(activity.commentAdapter.getItem(i).getFrom().getNickname(), position, replyIndex,
                        discussPid, replyPid, userId);
            } else {
                // Each field is read from the reply entry, so the new reply links to that reply
                // rather than the top comment.
                discussPid = activity.commentAdapter.getItem(i).getTopReply().get(replyIndex).getDiscussPid();
                replyPid = activity.commentAdapter.getItem(i).getTopReply().get(replyIndex).getReplyPid();
                userId = activity.commentAdapter.getItem(i).getTopReply().get(replyIndex).getUserId();

                // 显示回复dialog
                activity.showReplyDialog(activity.commentAdapter.getItem(i).getTopReply().get(replyIndex).getFrom().getNickname(), position, replyIndex,
                        discussPid, replyPid, userId);
            }
        }

        @Override
        public void onLoadMoreReplies(int i) {
            // Opens the full reply list for the tapped comment; the position is adjusted for
            // headers inside the argument.
            CommentReplyListActivity.start(activity, activity.bookId, activity.bookType + "",
                    activity.commentAdapter.getItem(i - activity.commentAdapter.getHeaderLayoutCount()));
        }

        @Override
        public void onReplyClick(View view, int position, int replyIndex) {
            int i = position - activity.commentAdapter.getHeaderLayoutCount();
            // Shows the menu under the clicked view, shifted right by the view's width minus the
            // popup's measured width; a 300 px view and a 120 px popup give an x offset of 180.
            activity.commentMenu = new CommentMenuPop(CommentListActivity.getActivity(activity),
                    new CommentMenuClickListener(this, replyIndex, i));
            activity.commentMenu.showAsDropDown(view, view.getWidth() -
                    activity.commentMenu.binding.rootLayout.getMeasuredWidth(), 0);

        }

    }

    /**
     * Puts the five extras that initView reads; enterType and enterId come in swapped order
     * relative to the extras' keys, so callers must pass them by position as declared.
     */
    public static void start(String bookTitle, Context context, String bookId, String bookType, String enterType, String enterId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("BOOK_TITLE", bookTitle);
        intent.putExtra("BOOK_ID", bookId);
        intent.putExtra("BOOK_TYPE", bookType);
        intent.putExtra("ENTER_ID", enterId);
        intent.putExtra("ENTER_TYPE", enterType);
        context.startActivity(intent);
    }
}
