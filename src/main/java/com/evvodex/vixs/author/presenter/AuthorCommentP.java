/*
 * Loads data for an author's reader-comment screen and sends comment likes. It fetches the
 * author's on-shelf books and a paged comment list filtered by keyword, type, book and date range.
 * Each method fires one request. Its callback first checks that activity is non-null and not
 * destroyed, then hands the result to the view in model through IView. The page number and the
 * clicked position travel into the callbacks unchanged, so the view can tell which page or row a
 * response belongs to.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.author.entity.AuthorCommentListEntity;
import com.evvodex.vixs.author.entity.OnShelvesBooksEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

/**
 * @Description: 作者端读者评论列表
 */
public class AuthorCommentP extends BasePresenter<AuthorCommentP.IView> {

    /**
     * The argument goes straight to BasePresenter, which supplies the activity and model fields
     * that the callbacks below use.
     */
    public AuthorCommentP(Object o) {
        super(o);
    }

    // writer.common/getOnShelvesBooks 获取上架作品
    public final void loadOnShelvesBooks() {
        ViseHttp.request("writer.common/getOnShelvesBooks").execute(new ACallback<BaseTr<List<OnShelvesBooksEntity>>>() {
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(BaseTr<List<OnShelvesBooksEntity>> tr) {
                // Skips updating a screen that closed while the request was in flight; every
                // callback in this class opens with the same check.
                if (activity != null && !activity.isDestroyed()) {
                    // Only a result of 1 with non-null data reaches the view; any other reply, and
                    // any failure, is dropped without a message.
                    if (tr.getResult() == 1 && null != tr.getData()) {
                        model.showOnShelvesBooks(tr.getData());
                    }
                }
            }
        });
    }

    // writer.discuss/getCommentList 获取评论列表
    public final void loadCommentList(String keyword, String type, String bookId, long startTime, long endTime,int page) {
        // Filled only when both timestamps are non-zero, giving the pattern "yyyyMMdd-yyyyMMdd";
        // if either is 0, the empty string is still sent as filter_date.
        String filterDate = "";
        if (startTime != 0 && endTime != 0) {
            filterDate = DatesUtils.formatDate(startTime,"yyyyMMdd");
            filterDate += "-" + DatesUtils.formatDate(endTime,"yyyyMMdd");
        }
        // keyword and type are given to ListenerDispatcher.buildPostRequest alongside the names
        // keyword and filter_type; the other filters are added below as plain params.
        BaseHttpRequest request = ListenerDispatcher.buildPostRequest("writer.discuss/getCommentList", "keyword",keyword,"filter_type",type);
        request.addParam("filter_book_id", bookId);
        request.addParam("filter_date",filterDate);
        // The page is sent as text, so page 3 becomes "3"; limit is fixed at 20 per page.
        request.addParam("page","" + page);
        request.addParam("limit","20");
        request.execute(new ACallback<BaseTr<List<AuthorCommentListEntity>>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        // page is echoed to the error callback as well, so the view knows which
                        // page failed.
                        if (activity != null && !activity.isDestroyed()) {

                            model.showCommentListError(page, msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr<List<AuthorCommentListEntity>> tr) {
                        if (activity != null && !activity.isDestroyed()) {
                            if (tr.getResult() == 1 && null != tr.getData()) {
                                model.showCommentList(page,tr.getData());
                            } else {
                                model.showCommentListError(page, tr.getErrorMsg());
                            }
                        }
                    }
                });
    }

    // discuss/like 评论点赞
    public final void likeComment(int clickPosition,int act ,String id) {
        BaseHttpRequest request = ViseHttp.request("discuss/like");
        // id and act are appended to "" so they are sent as strings; act also comes back in
        // onLikeSucceeded with clickPosition, letting the view update that row.
        request.addParam("id", id + "");
        request.addParam("act", act + "");
        request.execute(new ACallback<BaseTr>() {
                    @Override
                    public void onFail(int code, String msg) {

                        if (activity != null && !activity.isDestroyed()) {
                            model.showMessage(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr tr) {
                        if (activity != null && !activity.isDestroyed()) {
                            // A reply whose result is not 1 is shown through its own error
                            // message; a transport failure shows msg from onFail.
                            if (tr.getResult() == 1) {
                                model.onLikeSucceeded(clickPosition,act);
                            } else {
                                model.showMessage(tr.getErrorMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Callbacks the hosting screen implements; each one is called from an http callback only after
     * the destroyed check.
     */
    public interface IView {

        void showOnShelvesBooks(List<OnShelvesBooksEntity> list);

        void showCommentList(int page, List<AuthorCommentListEntity> list);

        void showCommentListError(int page,String msg);

        void onLikeSucceeded(int clickPosition,int act);

        void showMessage(String msg);
    }
}
