/*
 * Presenter behind the book create/edit form, which loads an existing book, fetches genre lists
 * for a preference, creates or updates a book from a caller-built parameter map, and uploads a
 * cover image. Each outcome is reported to the NovelVew held as model. A reply counts as good only
 * when BaseTr.getResult() is 1 and its data is non-null. Failed create and update requests end in
 * onRequestComplete. Successful ones call onBookCreated or onUpdateSucceeded instead, without
 * onRequestComplete.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.UploadRequest;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorUploadImageEntity;
import com.evvodex.vixs.author.entity.CategoryEntity;
import com.evvodex.vixs.author.entity.CreateBookEntity;
import com.evvodex.vixs.author.entity.QueryBookEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class AuthorNovelEditPresenter extends BasePresenter<AuthorNovelEditPresenter.NovelVew> {
    public AuthorNovelEditPresenter(Object model) {
        super(model);
    }

    /**
     * query Book by ID for edit
     */
    public final void loadBook(String bookId) {
        BaseHttpRequest baseHttpRequest = ViseHttp.a("writer.creation/queryBook");
        baseHttpRequest.c("book_id", bookId);
        // Only a reaches onQueryFailed. A reply with a result other than 1 or with null data
        // returns without any view call.
        baseHttpRequest.f(new ACallback<BaseTr<QueryBookEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                model.onQueryFailed();
            }

            @Override
            public final void b(BaseTr<QueryBookEntity> data) {
                BaseTr<QueryBookEntity> baseTr = (BaseTr) data;
                if (baseTr.getResult() != 1 || baseTr.getData() == null) {
                    return;
                }
                model.showBookInfo(baseTr.getData());
            }
        });
    }

    public final void loadGenres(String preference) {
        BaseHttpRequest baseHttpRequest = ViseHttp.a("writer.creation/getGenres");
        // The preference is sent with the request and also handed back with the list to
        // showGenres, so the view knows which preference the list was fetched for.
        baseHttpRequest.c("preference", preference);
        baseHttpRequest.f(new ACallback<BaseTr<List<CategoryEntity>>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                // The failure path shows a fixed string resource rather than errMsg.
                ToastUtils.b(R.string.on_ad_failed_text, 0);
            }

            @Override
            public final void b(BaseTr<List<CategoryEntity>> data) {
                BaseTr<List<CategoryEntity>> baseTr = (BaseTr) data;
                if (activity != null && !activity.isDestroyed()) {
                    if (baseTr.getResult() != 1 || baseTr.getData() == null) {
                        return;
                    }
                    model.showGenres(preference, baseTr.getData());
                }
            }
        });
    }

    /**
     * create a new Book
     */
    public final void createBook(HashMap params) {
        BaseHttpRequest baseHttpRequest = ViseHttp.a("writer.creation/createBook");
        // params goes to addParams as given; this method adds no fields of its own, so the caller
        // supplies every book field.
        baseHttpRequest.addParams(params);
        baseHttpRequest.f(new ACallback<BaseTr<CreateBookEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                model.onRequestComplete();
                ToastUtils.b(R.string.on_ad_failed_text, 0);
            }

            @Override
            public final void b(BaseTr<CreateBookEntity> data) {
                BaseTr<CreateBookEntity> baseTr = (BaseTr) data;
                if (activity != null && !activity.isDestroyed()) {
                    // A rejected reply calls onRequestComplete and shows the server's error
                    // message. Success calls only onBookCreated, passing the new book's entity.
                    if (baseTr.getResult() != 1 || baseTr.getData() == null) {
                        model.onRequestComplete();
                        ToastUtils.c(0, baseTr.getErrorMsg());
                        return;
                    }

                    model.onBookCreated(baseTr.getData());
                }
            }
        });
    }

    /**
     * update Book info
     */
    public final void updateBook(HashMap params) {
        BaseHttpRequest baseHttpRequest = ViseHttp.a("writer.creation/updateBook");
        baseHttpRequest.addParams(params);
        baseHttpRequest.f(new ACallback() {
            @Override
            public final void a(int errCode, String errMsg) {
                ToastUtils.b(R.string.on_ad_failed_text, 0);
                model.onRequestComplete();
            }

            @Override
            public final void b(Object data) {
                BaseTr baseTr = (BaseTr) data;
                // Success needs result 1 and non-null data. Anything else calls onRequestComplete
                // and shows no message.
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    model.onUpdateSucceeded();
                } else {
                    model.onRequestComplete();
                }
            }
        });
    }

    /**
     * upload cover Img
     */
    public final void uploadCover(File file) {
        // The cover goes through ViseHttp.upload with the fixed position value book_cover and the
        // multipart name file.
        UploadRequest baseHttpRequest = ViseHttp.upload("writer.common/uploadImage");
        baseHttpRequest.c("position", "book_cover");
        baseHttpRequest.addFile(file, "file");
        baseHttpRequest.f(new ACallback<BaseTr<AuthorUploadImageEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                model.onCoverUploadFailed(errMsg);
            }

            @Override
            public final void b(BaseTr<AuthorUploadImageEntity> data) {
                BaseTr<AuthorUploadImageEntity> baseTr = (BaseTr) data;
                if (activity != null && !activity.isDestroyed()) {
                    if (baseTr.getResult() != 1 || baseTr.getData() == null) {
                        model.onCoverUploadFailed(baseTr.getErrorMsg());
                        return;
                    }

                    // Both the picked file's local absolute path and the server's getFileUrl()
                    // value are passed on, so the view receives where the image came from and
                    // where it was stored.
                    model.showCoverUploaded(file.getAbsolutePath(), baseTr.getData().getFileUrl());
                }
            }
        });
    }

    /**
     * View contract for the form screen; every method is called only from the ACallback handlers
     * above.
     */
    public interface NovelVew {
        void showBookInfo(QueryBookEntity data);

        void showGenres(String type, List<CategoryEntity> list);

        void onQueryFailed();

        void onBookCreated(CreateBookEntity data);

        void onRequestComplete();

        void onUpdateSucceeded();

        void onCoverUploadFailed(String errMsg);

        void showCoverUploaded(String path, String url);
    }
}
