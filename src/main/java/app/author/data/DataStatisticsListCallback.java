/*
 * Delivers the per-work data list to DataStatisticsActivity. A result of 1 with data passes the
 * list to setWorkDataList, any other response passes null, and a network error goes to
 * requestWorkDetail.
 */
package app.author.data;

import app.http.callback.ResponseCallback;
import com.evvodex.common.log.Logger.LogUtils;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.contribute.activity.DataStatisticsActivity;
import com.evvodex.vixs.contribute.entity.AuthorCenterWorkDataEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

public class DataStatisticsListCallback extends ResponseCallback<BaseTr<List<AuthorCenterWorkDataEntity>>> {
    public final DataStatisticsPresenter presenter;

    public DataStatisticsListCallback(DataStatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg) {
        ((DataStatisticsActivity) presenter.view).requestWorkDetail(code, msg);
    }

    @Override
    public void onSuccess(BaseTr<List<AuthorCenterWorkDataEntity>> response) {
        BaseTr baseTr = (BaseTr) response;
        LogUtils.logger.print(StringUtils.appendMessage(baseTr, StringUtils.newBuilder("TAG")));
        // An empty list still counts as success and is passed on as is. Only a failed result or
        // null data becomes null.
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            ((DataStatisticsActivity) presenter.view).setWorkDataList((List) baseTr.getData());

        } else {
            ((DataStatisticsActivity) presenter.view).setWorkDataList(null);
        }
    }
}
