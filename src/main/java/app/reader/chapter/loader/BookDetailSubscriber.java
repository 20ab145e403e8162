/*
 * Delivers a book-detail reply to a ComicReadPresenter. A result of 1 stores the detail on the
 * presenter and tells its view to show it. Any other result, or a transport error, shows a short
 * toast with the message and hides loading.
 */
package app.reader.chapter.loader;

import android.widget.Toast;

import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;

public class BookDetailSubscriber extends ResponseCallback<BaseTr<BookDetailEntity>> {
    public final ComicReadPresenter presenter;

    public BookDetailSubscriber(ComicReadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseTr<BookDetailEntity> object) {
        BaseTr baseTr = (BaseTr) object;
        if (baseTr.getResult() == 1) {
            // The view is handed the presenter's stored copy, so both refer to the same object,
            // which is null if the server sent no data.
            this.presenter.bookDetail = (BookDetailEntity) baseTr.getData();
            this.presenter.value.showBookDetail(this.presenter.bookDetail);
        } else {
            ToastUtils.show(baseTr.getErrorMsg(), Toast.LENGTH_SHORT);
            this.presenter.value.hideLoading();
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.show(msg, Toast.LENGTH_SHORT);
        this.presenter.value.hideLoading();
    }
}
