/*
 * Presenter for the author's novel detail screen, which sends book_id requests to writer.creation
 * endpoints to load book info, delete the book, check chapter upload status and upload a chapter
 * file. Each reply is pushed into fields and methods of the AuthorNovelDetailActivity held as
 * model. A reply counts as good only when BaseTr.getResult() is 1. A successful chapter upload
 * chains into loadChapterStatus, so the upload-status view is shown at once and then set from the
 * server's status. The upload also posts NovelInfoEvent and SaveDraftEvent on the shared RxBusImpl
 * for other listeners.
 */
package com.evvodex.vixs.author.presenter;

import android.view.View;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.callback.UCallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.UploadRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.author.entity.QueryBookEntity;
import com.evvodex.vixs.author.entity.UploadChapterStatusEntity;
import com.evvodex.vixs.author.event.NovelInfoEvent;
import com.evvodex.vixs.author.event.SaveDraftEvent;
import com.evvodex.vixs.entity.BaseTr;

import java.io.File;
import java.util.ArrayList;

public class AuthorNovelDetailPresenter extends BasePresenter<AuthorNovelDetailActivity> {

    public AuthorNovelDetailPresenter(Object model) {
        super(model);
    }

    /**
     * query novel Info
     */
    public final void queryBook(String bookId) {
        BaseHttpRequest baseHttpRequest = ViseHttp.a("writer.creation/queryBook");
        baseHttpRequest.c("book_id", bookId);
        // The override a passes errMsg to ToastUtils.c and switches to the error layout. The
        // override b acts only on a reply with result 1 and non-null data; any other reply returns
        // before the layout is touched.
        baseHttpRequest.f(new ACallback<BaseTr<QueryBookEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                ToastUtils.c(0, errMsg);
                model.statusLayoutManager.showErrorLayout();
            }

            @Override
            public final void b(BaseTr<QueryBookEntity> data) {
                BaseTr<QueryBookEntity> baseTr = (BaseTr) data;
                if (baseTr.getResult() != 1 || baseTr.getData() == null) {
                    return;
                }
                QueryBookEntity entity = baseTr.getData();
                // The success layout is shown, then the entity is stored in model.novelInfo as
                // well as bound to the views, so the activity keeps the loaded book on a field.
                model.statusLayoutManager.showSuccessLayout();
                model.novelInfo = entity;
                model.bindNovelInfo(entity);
            }
        });
    }

    /**
     * del novel Book
     */
    public final void deleteBook(String bookId) {
        BaseHttpRequest baseHttpRequest = ViseHttp.a("writer.creation/delBook");
        baseHttpRequest.c("book_id", bookId);
        baseHttpRequest.f(new ACallback() {
            @Override
            public final void a(int errCode, String errMsg) {
                // Any errMsg given to a is reported with false; the success path below reports an
                // empty message with true.
                model.onNovelInfoResult(errMsg, false);
            }

            @Override
            public final void b(Object data) {
                BaseTr baseTr = (BaseTr) data;
                // Nothing is reported once the activity is finishing. Otherwise a result of 1
                // reports success with an empty message, and any other result forwards the
                // server's error message with false.
                if (!model.isFinishing()) {
                    if (baseTr.getResult() == 1) {
                        model.onNovelInfoResult("", true);
                    } else {
                        model.onNovelInfoResult(baseTr.getErrorMsg(), false);
                    }
                }
            }
        });
    }

    /**
     * query chapter upload status
     */
    public final void loadChapterStatus(String bookId) {
        BaseHttpRequest baseHttpRequest = ViseHttp.a("writer.creation/uploadChapterStatus");
        baseHttpRequest.c("book_id", bookId);
        baseHttpRequest.f(new ACallback<BaseTr<UploadChapterStatusEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {

            }

            @Override
            public final void b(BaseTr<UploadChapterStatusEntity> data) {
                BaseTr<UploadChapterStatusEntity> baseTr = (BaseTr) data;
                if (baseTr.getResult() != 1 || baseTr.getData() == null) {
                    return;
                }
                // Status 1 shows the upload-status view and any other status hides it; for
                // example, getStatus() 1 gives View.VISIBLE and 0 gives View.GONE. Replies that
                // fail the result check leave its visibility as it was.
                model.viewBinding.authorUploadStatus
                        .setVisibility(baseTr.getData().getStatus() == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Upload chapter file
     */
    public final void uploadChapter(File file, String bookId) {
        // Upload progress and failure from this listener go only to Logger.a; all user-visible
        // handling is in the ACallback attached below.
        UCallback listener = new UCallback() {
            @Override
            public final void onProgress(long currentLength, long totalSize, float percent) {
                Logger.a("uploadFile currentLength=" + currentLength + ",totalLength=" + totalSize + ",percent=" + percent);
            }

            @Override
            public final void onFail(String errMsg) {
                Logger.a("uploadFile errCode=" + -1 + ",errMsg=" + errMsg);
            }
        };
        UploadRequest uploadHttpRequest = new UploadRequest("writer.creation/uploadChapter");
        uploadHttpRequest.multipartParts = new ArrayList<>();

        uploadHttpRequest.uCallback = listener;

        uploadHttpRequest.c("book_id", bookId);
        // The file is sent under the multipart name "file", alongside the book_id field set just
        // above.
        uploadHttpRequest.addFile(file, "file");
        uploadHttpRequest.f(new ACallback() {
            @Override
            public final void a(int errCode, String errMsg) {
                // Every UI step here is skipped when activity is null or destroyed, so a reply
                // arriving after the screen is gone does nothing. Otherwise the loading dialog is
                // dismissed on each outcome.
                if (activity != null && !activity.isDestroyed()) {
                    model.dismissLoadingDialog();
                    ToastUtils.c(0, errMsg);
                }
            }

            @Override
            public final void b(Object data) {
                BaseTr baseTr = (BaseTr) data;
                if (activity != null && !activity.isDestroyed()) {
                    if (baseTr.getResult() != 1) {
                        model.dismissLoadingDialog();
                        ToastUtils.c(0, baseTr.getErrorMsg());
                    } else {
                        model.dismissLoadingDialog();
                        ToastUtils.b(R.string.read_end_presenter_toast, 0);
                        // On success the pager moves to index 1, the two events go out on the bus,
                        // and the status view is made visible before loadChapterStatus sets it
                        // from the server. That reload may hide the view again if the status is
                        // not 1. The reload uses model.bookId rather than the bookId argument.
                        model.viewBinding.viewPager.setCurrentItem(1);
                        ((RxBusImpl) BusManager.getBus()).post(new NovelInfoEvent());
                        ((RxBusImpl) BusManager.getBus()).post(new SaveDraftEvent());
                        model.viewBinding.authorUploadStatus.setVisibility(View.VISIBLE);
                        model.presenter.loadChapterStatus(model.bookId);
                    }
                }
            }
        });
    }

    /**
     * Contract for the delete result: an empty message with true on success, or an error message
     * with false.
     */
    public interface AuthorNovelDetailView {
        void onNovelInfoResult(String errMsg, boolean b);
    }
}
