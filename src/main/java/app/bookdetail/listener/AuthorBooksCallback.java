/*
 * Fills the author's book list on AuthorSimpleActivity from the server reply and switches the
 * activity's status layout between success, empty and error.
 */
package app.bookdetail.listener;

import app.http.callback.ResponseCallback;

import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;
import com.evvodex.vixs.bookdetail.entity.AuthorSimpleBookEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

/**
 * 作者全部作品列表接口请求回调
 */
public class AuthorBooksCallback extends ResponseCallback<BaseTr<List<AuthorSimpleBookEntity>>> {
    public final AuthorSimpleActivity activity;

    public AuthorBooksCallback(AuthorSimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseTr<List<AuthorSimpleBookEntity>> data) {
        BaseTr<List<AuthorSimpleBookEntity>> tr = data;
        // A result other than 1, a null list or an empty list all show the empty layout. On
        // success the layout is switched before the adapter's data is replaced.
        if (tr.getResult() == 1 && tr.getData() != null && tr.getData().size() > 0) {
            activity.scrollHelper.showSuccessLayout();

            activity.bookAdapter.replaceData(tr.getData());
        } else {
            activity.scrollHelper.showEmptyLayout();
        }
    }

    @Override
    public void onFailure(int code, String failureMsg) {
        activity.scrollHelper.showErrorLayout();
    }
}
