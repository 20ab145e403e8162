/*
 * Processes the server reply to a rack deletion request for the JalraFenPresenter. It first
 * reports a deletion event for each checked entry. On result 1 it reloads the rack, removes those
 * checked entries from the local LitePal store and notifies the view. On any other result or a
 * failed request it shows a toast and tells the view the delete failed.
 */
package app.jalrafen;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.JalraFenEntity;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;

import java.util.List;

import org.litepal.LitePal;

/**
 * Handles the result of deleting rack entries. deleteItems must hold JalraFenEntity objects,
 * because it is cast on each pass.
 */
public class DeleteRackCallback extends ResponseCallback<BaseTr<Object>> {
    public final JalraFenPresenter presenter;
    public final List deleteItems;

    public DeleteRackCallback(JalraFenPresenter presenter, List items) {
        this.presenter = presenter;
        deleteItems = items;
    }

    @Override
    public void onSuccess(BaseTr<Object> object) {
        BaseTr<Object> tr = (BaseTr) object;
        // Deletion events are sent before the result is checked, so they go out for checked
        // entries even when the server rejects the delete.
        for (JalraFenEntity entity : (List<JalraFenEntity>) deleteItems) {
            // 埋点：删除书架中的书
            if (entity.isCheched)
                SensorsPool.deleteLibrary(entity.getSensorData().getItemType(), entity.getSensorData().getItemId());
        }

        // 操作成功
        if (tr.getResult() == 1) {
            presenter.loadRack();

            // 删除本地书架记录
            for (JalraFenEntity entity : (List<JalraFenEntity>) deleteItems) {
                // Only checked entries are removed locally, matched on book_id, and the delete
                // runs asynchronously.
                if (entity.isCheched)
                    LitePal.deleteAllAsync(JalraFenEntity.class, "book_id = ?", entity.book_id + "");
            }

            if (presenter.fragmentActivity != null)
                presenter.value.onDeleteSucceeded();

        } else {
            if (presenter.fragmentActivity != null) {
                // 操作失败 且有错误信息
                ToastUtils.show(tr.getErrorMsg(), 0);
                presenter.value.onDeleteFailed();
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // 网络请求失败
        ToastUtils.showText(R.string.str_net_unavailable);
        if (presenter.fragmentActivity != null) presenter.value.onDeleteFailed();
    }
}
