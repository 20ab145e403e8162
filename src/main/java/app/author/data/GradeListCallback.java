/*
 * Passes the grade list to the CategoryPresenter's view. A non-empty list with result 1 goes to
 * showGrades. An empty or null list, another result or a network error all lead to showGradeError.
 */
package app.author.data;

import app.http.callback.ResponseCallback;
import com.evvodex.vixs.contribute.entity.NovelGradeEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

public class GradeListCallback extends ResponseCallback<BaseTr<List<NovelGradeEntity>>> {
    public final CategoryPresenter presenter;

    public GradeListCallback(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int i, String str) {
        presenter.value.showGradeError();
    }

    @Override
    public void onSuccess(BaseTr<List<NovelGradeEntity>> obj) {
        BaseTr baseTrVar = (BaseTr) obj;
        // An empty list counts as failure here, the same as in ActiveListCallback.
        if (baseTrVar.getResult() == 1 && baseTrVar.getData() != null && ((List) baseTrVar.getData()).size() > 0) {
            presenter.value.showGrades((List<NovelGradeEntity>) baseTrVar.getData());
        } else {
            presenter.value.showGradeError();
        }
    }
}
