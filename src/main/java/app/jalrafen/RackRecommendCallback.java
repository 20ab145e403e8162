/*
 * Handles the recommendation fetch started by refreshRack. Usable data is added to the presenter's
 * recommendPool, and insertRecommend splices one entry into the rack. An empty, rejected or failed
 * reply shows the banner and rack unchanged.
 */
package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.JalraFenEntity;

import app.http.callback.ResponseCallback;

import java.util.List;

public class RackRecommendCallback extends ResponseCallback<BaseTr<List<JalraFenEntity>>> {
    public final JalraFenPresenter presenter;

    public RackRecommendCallback(JalraFenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseTr<List<JalraFenEntity>> object) {
        // 成功接口，检查业务错误码
        BaseTr<List<JalraFenEntity>> tr = (BaseTr) object;
        if (tr.getResult() != 1 || tr.getData() == null || tr.getData().size() <= 0) {

            /**
             * 无推荐信息，直接展示后台的数据，
             */
            presenter.value.showBanner(presenter.banner);
            presenter.value.showRack(presenter.items);

        } else {
            // The reply is appended to the pool, and pickRecommend then chooses one entry from it
            // by recommendPosition.
            presenter.recommendPool.addAll(tr.getData());
            presenter.insertRecommend();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        /**
         * 无推荐信息，直接展示后台的数据，
         */
        presenter.value.showBanner(presenter.banner);
        presenter.value.showRack(presenter.items);
    }
}
