/*
 * Delivers the active-list response to the CategoryPresenter's view. A result of 1 with a
 * non-empty list goes to showActives, and every other outcome, including a network error, goes to
 * showActiveError.
 */
package app.author.data;

import app.http.callback.ResponseCallback;
import com.evvodex.vixs.contribute.entity.NovelActiveEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

public class ActiveListCallback extends ResponseCallback<BaseTr<List<NovelActiveEntity>>> {
    /**
     * Each callback reaches the view through this presenter's value field.
     */
    public final CategoryPresenter presenter;

    public ActiveListCallback(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int i, String str) {
        presenter.value.showActiveError();
    }

    @Override
    public void onSuccess(BaseTr<List<NovelActiveEntity>> obj) {
        BaseTr baseTrVar = (BaseTr) obj;
        // An empty list counts as failure here, unlike LabelListCallback, which passes an empty
        // list on.
        if (baseTrVar.getResult() == 1 && baseTrVar.getData() != null && ((List) baseTrVar.getData()).size() > 0) {
            presenter.value.showActives((List<NovelActiveEntity>) baseTrVar.getData());
        } else {
            presenter.value.showActiveError();
        }
    }
}
