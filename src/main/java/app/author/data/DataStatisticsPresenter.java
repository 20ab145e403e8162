package app.author.data;

import app.base.WeakValueHolder;

/**
 * The view is kept in the public view field, which the callbacks cast to DataStatisticsActivity.
 */
public class DataStatisticsPresenter extends WeakValueHolder<DataStatisticsPresenter.DataStatisticsView> {

    public DataStatisticsView view;

    public interface DataStatisticsView {
    }

    public DataStatisticsPresenter(DataStatisticsView view) {
        super(view);
        this.view = view;
    }


}
