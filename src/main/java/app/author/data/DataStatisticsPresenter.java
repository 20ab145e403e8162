/*
 * Holds the DataStatisticsView for DataStatisticsCallback and DataStatisticsListCallback, which
 * cast its view field to DataStatisticsActivity to update the screen.
 */
package app.author.data;

import app.base.WeakValueHolder;
import com.evvodex.vixs.contribute.entity.AuthorCenterWorkDataEntity;

import java.util.List;

public class DataStatisticsPresenter extends WeakValueHolder<DataStatisticsPresenter.DataStatisticsView> {

    /**
     * Both callbacks read and cast this public copy of the view.
     */
    public DataStatisticsView view;

    public interface DataStatisticsView {
        void setWorkDataList(List<AuthorCenterWorkDataEntity> data);

        void requestWorkDetail(int code, String msg);
    }

    public DataStatisticsPresenter(DataStatisticsView view) {
        super(view);
        this.view = view;
    }


}
