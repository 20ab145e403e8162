/*
 * Loads the data shown at the end of a book (comments, same-author books, suggested books and the
 * urge count) and sends urge requests. Every method follows the same pattern: it builds a POST
 * request with ViseHttp.a(path), tags it with this presenter, adds string form fields with c(key,
 * value) and sends it with f(callback). In each callback, a receives a code and message and b
 * receives the parsed BaseTr response. A response counts as usable only when its result is 1, and
 * the outcome is passed to the inherited model field as ReadEndView calls. detach cancels pending
 * requests by tag.
 */
package com.evvodex.vixs.bookreader.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.CommentEntity;
import com.evvodex.vixs.bookreader.entity.OtherSameAuthorBooksEntity;
import com.evvodex.vixs.bookreader.entity.UploadResultEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.LibBooksEntity;

import java.util.List;

public class ReadEndPresenter extends BasePresenter<ReadEndPresenter.ReadEndView> {

    public ReadEndPresenter(Object tag) {
        super(tag);
    }

    /**
     * These are the view callbacks the presenter drives through the inherited model field; each
     * error method is the counterpart of a show method, so a view can replace stale content.
     */
    public interface ReadEndView {

        void showUrgeCount(int count);

        void showSameAuthorError();

        void showSameAuthorBooks(OtherSameAuthorBooksEntity entity);

        void showComments(CommentEntity entity);

        void showYouLikeBooks(List<LibBooksEntity> data);

        void showYouLikeError();

    }


    public final void loadComments(String id) {
        PostRequest postRequest = ViseHttp.a("discusscom/getDiscuss");
        // Every request here is tagged with this presenter; detach() later hands this presenter's
        // toString() to ViseHttp.cancelTag.
        postRequest.tag = this;
        postRequest.c("book_id", id);
        postRequest.c("book_type", "1");
        postRequest.c("page", "1");
        postRequest.f(new ACallback<BaseTr<CommentEntity>>() {
            @Override
            public void a(int code, String msg) {

            }

            @Override
            public void b(final BaseTr<CommentEntity> data) {
                // Both checks are needed: a result of 1 with null data, or any other result, is
                // ignored just like a failure.
                if (data.getResult() == 1 && data.getData() != null) {
                    model.showComments(data.getData());
                }
            }
        });
    }

    /**
     * 别的此间同作者的作品的请求
     */
    public final void loadSameAuthorBooks(String bookId) {
        PostRequest postRequest = ViseHttp.a("v3.Book/otherSameAuthorBooks");
        postRequest.tag = this;
        postRequest.c("book_id", bookId);
        postRequest.f(new ACallback<BaseTr<OtherSameAuthorBooksEntity>>() {
            @Override
            public void a(int code, String msg) {
                model.showSameAuthorError();
            }

            @Override
            public void b(final BaseTr<OtherSameAuthorBooksEntity> data) {
                // Unlike loadComments, every other outcome here, including result 1 with null
                // data, is reported through showSameAuthorError.
                if (data.getResult() == 1 && data.getData() != null) {
                    model.showSameAuthorBooks(data.getData());
                } else {
                    model.showSameAuthorError();
                }
            }
        });
    }

    /**
     * 加载你可能喜欢的书籍
     *
     * @param appBookType 书籍类型  小说：1  其余为漫画
     * @param page        页码
     */
    public final void loadYouLikeBooks(int appBookType, int page, String bookId) {
        // An appBookType of 1 selects book/youLike; any other value, for example 2, selects
        // cartoon/youLike.
        String url = appBookType == 1 ? "book/youLike" : "cartoon/youLike";
        PostRequest postRequest = ViseHttp.a(url);
        postRequest.tag = this;
        postRequest.c("book_id", bookId);
        // The page number is sent as a decimal string (3 becomes "3"), and the page size is fixed
        // at 6.
        postRequest.c("page", page + "");
        postRequest.c("size", "6");
        postRequest.f(new ACallback<BaseTr<List<LibBooksEntity>>>() {
            @Override
            public void a(int i, String s) {
                model.showYouLikeError();
            }

            @Override
            public void b(BaseTr<List<LibBooksEntity>> data) {
                if (data.getResult() == 1 && data.getData() != null) {
                    model.showYouLikeBooks(data.getData());
                } else {
                    model.showYouLikeError();
                }

            }
        });

    }

    public final void addUrge(int bookType, String bookId, String sectionId) {
        PostRequest postRequest = ViseHttp.a("urg/addUrg");
        postRequest.tag = this;
        postRequest.c("book_id", bookId);
        postRequest.c("section_id", sectionId);
        postRequest.c("book_type", bookType + "");
        postRequest.f(new ACallback<BaseTr>() {
            @Override
            public void a(int code, String msg) {
                // On failure, the message from the a callback is shown directly in a toast.
                ToastUtils.c(0, msg);
            }

            @Override
            public void b(BaseTr data) {
                // A result of 1 shows a fixed string resource; any other result shows the server's
                // error message instead.
                if (data.getResult() == 1) {
                    ToastUtils.b(R.string.read_end_presenter_toast, 0);
                } else {
                    ToastUtils.c(0, data.getErrorMsg());
                }
                // The count is reloaded after every parsed response, whether the urge succeeded or
                // not, but not after the a callback.
                loadUrgeCount(bookType, bookId);
            }
        });
    }

    // 加载 催更 数目
    public final void loadUrgeCount(int bookType, String bookId) {
        PostRequest postRequest = ViseHttp.a("common/getUrg");
        postRequest.tag = this;
        postRequest.c("book_id", bookId);
        postRequest.c("book_type", bookType + "");
        postRequest.f(new ACallback<BaseTr<UploadResultEntity>>() {
            @Override
            public void a(int code, String msg) {
            }

            @Override
            public void b(BaseTr<UploadResultEntity> data) {
                // Only a result of 1 updates the count; other results and failures leave the count
                // the view already shows.
                if (data.getResult() == 1) {
                    model.showUrgeCount(data.getData().getCount());
                }
            }
        });
    }

    @Override
    public final void detach() {
        super.detach();
        // Requests were tagged with this object, and cancellation happens after the base detach by
        // passing this presenter's toString().
        ViseHttp.cancelTag(toString());
    }

}
