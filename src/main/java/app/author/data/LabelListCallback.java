/*
 * Passes the label list to the CategoryPresenter's view with showLabels when the result is 1 and
 * data is present. Any other result, or a network error, calls showLabelError.
 */
package app.author.data;

import app.http.callback.ResponseCallback;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

public class LabelListCallback extends ResponseCallback<BaseTr<List<NovelLabelEntity.LabelInfo>>> {
    public final CategoryPresenter presenter;

    public LabelListCallback(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int i, String str) {
        presenter.value.showLabelError();
    }

    @Override
    public void onSuccess(BaseTr<List<NovelLabelEntity.LabelInfo>> obj) {
        BaseTr baseTrVar = (BaseTr) obj;
        // There is no size check, so an empty label list reaches showLabels instead of the error
        // call.
        if (baseTrVar.getResult() == 1 && baseTrVar.getData() != null) {
            presenter.value.showLabels((List<NovelLabelEntity.LabelInfo>) baseTrVar.getData());
        } else {
            presenter.value.showLabelError();
        }
    }
}
