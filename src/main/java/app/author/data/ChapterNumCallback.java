/*
 * Passes the chapter-count response to the ChapterNumPresenter's view only when the result is 1
 * and data is present. Errors and other results make no call at all.
 */
package app.author.data;

import app.http.callback.ResponseCallback;
import com.evvodex.vixs.contribute.entity.ChapterNumEntity;
import com.evvodex.vixs.entity.BaseTr;

public class ChapterNumCallback extends ResponseCallback<BaseTr<ChapterNumEntity>> {
    public final ChapterNumPresenter presenter;

    public ChapterNumCallback(ChapterNumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(BaseTr<ChapterNumEntity> response) {
        BaseTr baseTr = (BaseTr) response;

        if (baseTr.getResult() != 1) return;
        if (baseTr.getData() == null) return;

        // The whole BaseTr wrapper is passed on, not just its data.
        presenter.value.showChapterNum(baseTr);
    }
}
