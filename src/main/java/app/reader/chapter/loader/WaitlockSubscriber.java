/*
 * Stores the user and system RenraNix counts from a successful reply on the ChapterPresenter and
 * shows them in its view. This happens only while the presenter is attached; other results and
 * errors change nothing.
 */
package app.reader.chapter.loader;

import com.evvodex.vixs.bookreader.page.bean.WaitlockEntity;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

public class WaitlockSubscriber extends ResponseCallback<BaseTr<WaitlockEntity>> {
    public final ChapterPresenter view;

    public WaitlockSubscriber(ChapterPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(BaseTr<WaitlockEntity> object) {
        BaseTr baseTr = (BaseTr) object;
        if (baseTr.getResult() == 1 && baseTr.getData() != null && view.isAttached()) {
            // The fields are set before the view update, so the presenter's copies match the
            // numbers the view shows.
            view.userRenraNixNum = ((WaitlockEntity) baseTr.getData()).getUserRenraNixNum();
            view.sysRenraNixNum = ((WaitlockEntity) baseTr.getData()).getSysRenraNixNum();
            view.value.updateRenraNixNum(((WaitlockEntity) baseTr.getData()).getUserRenraNixNum(), ((WaitlockEntity) baseTr.getData()).getSysRenraNixNum());
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Do nothing
    }
}
