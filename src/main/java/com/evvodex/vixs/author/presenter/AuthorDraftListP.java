/*
 * Loads a book's chapter drafts page by page and deletes single drafts. Listing sends the book id,
 * the page, a fixed page size of 20 and a sort value, and it echoes the page into both the success
 * and the error callback. A delete counts as done only when the reply has result 1, non-null data
 * and a true status. The view then gets onDraftDeleted; this presenter does not reload the list
 * itself. Every callback first checks that activity is non-null and not destroyed.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.author.entity.DelDraftEntity;
import com.evvodex.vixs.author.entity.DraftListEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

public class AuthorDraftListP extends BasePresenter<AuthorDraftListP.IView> {

    public AuthorDraftListP(Object o) {
        super(o);
    }

    // writer.creation/getChapterDraftList 获取草稿列表
    public final void loadDraftList(int page, String bookId, String sort) {
        BaseHttpRequest request = ViseHttp.request("writer.creation/getChapterDraftList");
        request.addParam("book_id", bookId);
        // The page is sent as text, so 2 becomes "2"; limit is fixed at 20.
        request.addParam("page", page + "");
        request.addParam("limit", "20");
        // sort is passed through untouched.
        request.addParam("sort", sort);
        request.execute(new ACallback<BaseTr<List<DraftListEntity>>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        if (activity != null && !activity.isDestroyed()) {
                            // The page travels back with errors too, so the view knows which page
                            // load failed.
                            model.showDraftListError(page, msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr<List<DraftListEntity>> tr) {
                        if (activity != null && !activity.isDestroyed()) {
                            if (tr.getResult() == 1 && null != tr.getData()) {
                                model.showDraftList(page, tr.getData());
                            } else {
                                model.showDraftListError(page, tr.getErrorMsg());
                            }
                        }
                    }
                });
    }

    // writer.creation/delDraft 删除草稿
    public final void deleteDraft(String book_id, String chapter_id) {
        // The chapter_id argument is sent under the name draft_id.
        ListenerDispatcher.buildPostRequest("writer.creation/delDraft", "book_id", book_id, "draft_id", chapter_id)
                .execute(new ACallback<BaseTr<DelDraftEntity>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        if (activity != null && !activity.isDestroyed()) {
                            model.showDeleteError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr<DelDraftEntity> tr) {
                        if (activity != null && !activity.isDestroyed()) {
                            // All three conditions must hold; a result-1 reply whose status is
                            // false is reported as an error with its getErrorMsg text.
                            if (tr.getResult() == 1 && null != tr.getData() && tr.getData().getStatus()) {
                                model.onDraftDeleted();
                                // Returning stops showDeleteError from also running after a
                                // successful delete.
                                return;
                            }

                            model.showDeleteError(tr.getErrorMsg());
                        }
                    }
                });
    }

    public interface IView {

        void showDraftList(int page, List<DraftListEntity> list);

        void showDraftListError(int page, String msg);

        void showDeleteError(String msg);

        void onDraftDeleted();
    }
}
