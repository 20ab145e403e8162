/*
 * Handles two server actions for a comment: liking it, and loading a page of replies under it.
 * Each sends its parameters, checks that the inherited activity is still alive, then reports
 * through the IView in the inherited model. The like call echoes the caller's position and act
 * type back on success. The reply call echoes the page index.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.entity.AuthorCommentListEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

public class AuthorCommentDetailP extends BasePresenter<AuthorCommentDetailP.IView> {
    public AuthorCommentDetailP(Object obj) {
        super(obj);
    }

    public interface IView {
        void showReplyError(String error);

        void showLikeResult(int index, int act);

        void showLikeError(String errorMsg);

        void showReplies(int index, List<AuthorCommentListEntity> list);
    }

    /**
     * 喜欢评论
     */
    public void likeComment(int position, int type, String id) {
        BaseHttpRequest request = ViseHttp.a("discuss/like");
        // id is already a String, so id + "" only changes a null id, which becomes the text
        // "null".
        request.c("id", id + "");
        request.c("act", type + "");
        request.f(new ACallback<BaseTr>() {
            @Override
            public void a(int errCode, String errMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                model.showLikeError(errMsg);
            }

            @Override
            public void b(BaseTr baseTr) {
                if(activity == null || activity.isDestroyed()) {
                    return;
                }

                // Only result 1 counts as success, and the view then receives the same position
                // and type that were sent. For example, likeComment(4, 1, id) leads to
                // showLikeResult(4, 1).
                if (baseTr.getResult() == 1) {
                    model.showLikeResult(position, type);
                } else {
                    model.showLikeError(baseTr.getErrorMsg());
                }
            }
        });
    }

    /**
     * index is the page number, sent as "page" with ten replies per page, and the same value is
     * handed back to showReplies.
     */
    public void loadReplies(int index, String commentId) {
        BaseHttpRequest request = ViseHttp.a("writer.discuss/getReplyList");
        request.c("discuss_pid", commentId);
        request.c("page", index + "");
        request.c("limit", "10");
        request.f(new ACallback<BaseTr<List<AuthorCommentListEntity>>>() {
            @Override
            public void a(int errCode, String errMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                model.showReplyError(errMsg);
            }

            @Override
            public void b(BaseTr<List<AuthorCommentListEntity>> baseTr) {
                if(activity == null || activity.isDestroyed()) {
                    return;
                }

                // A reply with non-null data is shown, whatever its result code. Otherwise its
                // error message goes to showReplyError, or null when baseTr itself is null.
                if (baseTr != null && baseTr.getData() != null) {
                    model.showReplies(index, baseTr.getData());
                } else {
                    model.showReplyError(baseTr != null ? baseTr.getErrorMsg() : null);
                }
            }
        });
    }
}
