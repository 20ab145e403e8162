/*
 * Presenter for the author dashboard, which loads the overall data overview, per-book extended
 * figures, a per-book reading chart for a chosen time option, and the list of on-shelf books. Each
 * result goes to the IView held as model. A reply is accepted only with result 1 and non-null
 * data. Every success handler, and every failure handler that acts, first checks that activity is
 * non-null and not destroyed, so replies arriving after the screen is gone are dropped.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.author.entity.AuthorDataOverviewEntity;
import com.evvodex.vixs.author.entity.BookExtendOverviewEntity;
import com.evvodex.vixs.author.entity.BookRevenueChartEntity;
import com.evvodex.vixs.author.entity.OnShelvesBooksEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

public class AuthorReadDataP extends BasePresenter<AuthorReadDataP.IView> {

    public AuthorReadDataP(Object model) {
        super(model);
    }

    public final void loadDataOverview() {
        ViseHttp.a("writer.dashboards/dataOverview").f(new ACallback<BaseTr<AuthorDataOverviewEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                // A failed call and a reply that fails the result/data check both end in
                // onDataOverviewError, giving the view a single error path for this request.
                if (activity != null && !activity.isDestroyed()) {
                    model.onDataOverviewError();
                }
            }

            @Override
            public final void b(BaseTr<AuthorDataOverviewEntity> data) {
                BaseTr<AuthorDataOverviewEntity> mBaseTr = data;
                if (activity != null && !activity.isDestroyed()) {
                    if (mBaseTr.getResult() == 1 && mBaseTr.getData() != null) {
                        model.showDataOverview(mBaseTr.getData());
                    } else {
                        model.onDataOverviewError();
                    }
                }
            }
        });
    }

    public final void loadBookExtend(String bookId) {
        BaseHttpRequest baseHttpRequest = ViseHttp.a("writer.dashboards/bookExtendOverview");
        baseHttpRequest.c("book_id", bookId);
        baseHttpRequest.f(new ACallback<BaseTr<BookExtendOverviewEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {

            }

            @Override
            public final void b(BaseTr<BookExtendOverviewEntity> data) {
                BaseTr<BookExtendOverviewEntity> baseTr = data;
                if (activity != null && !activity.isDestroyed()) {
                    // baseTr itself is also null-checked here. A reply that fails any check makes
                    // no view call, so whatever the view showed before stays.
                    if (baseTr != null && baseTr.getResult() == 1 && baseTr.getData() != null) {
                        model.showBookExtend(baseTr.getData());
                    }
                }
            }
        });
    }

    public final void loadReadChart(String bookId, String timeOption) {
        // The request is built from the bookReadChart path plus the book_id and time_option pairs.
        ListenerDispatcher.buildPostRequest("writer.dashboards/bookReadChart", "book_id", bookId, "time_option", timeOption).f(new ACallback<BaseTr<List<BookRevenueChartEntity.PointsDTO>>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                if (activity != null && !activity.isDestroyed()) {
                    // timeOption is echoed back with a null list on every failure path.
                    // showReadChart therefore has to accept null, and it can match each result to
                    // the option that was requested.
                    model.showReadChart(timeOption, null);
                }
            }

            @Override
            public final void b(BaseTr<List<BookRevenueChartEntity.PointsDTO>> data) {
                BaseTr<List<BookRevenueChartEntity.PointsDTO>> mBaseTr = data;
                if (activity != null && !activity.isDestroyed()) {
                    if (mBaseTr.getResult() == 1 && mBaseTr.getData() != null) {
                        model.showReadChart(timeOption, mBaseTr.getData());
                    } else {
                        model.showReadChart(timeOption, null);
                    }
                }
            }
        });
    }

    public final void loadOnShelvesBooks() {
        ViseHttp.a("writer.common/getOnShelvesBooks").f(new ACallback<BaseTr<List<OnShelvesBooksEntity>>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                if (activity != null && !activity.isDestroyed()) {
                    model.onShelvesError();
                }
            }

            @Override
            public final void b(BaseTr<List<OnShelvesBooksEntity>> data) {
                BaseTr<List<OnShelvesBooksEntity>> mBaseTr = data;
                if (activity != null && !activity.isDestroyed()) {
                    // Both failure routes call onShelvesError. Success passes the returned list
                    // through as is, which may be empty.
                    if (mBaseTr.getResult() == 1 && mBaseTr.getData() != null) {
                        model.showOnShelvesBooks(mBaseTr.getData());
                    } else {
                        model.onShelvesError();
                    }
                }
            }
        });
    }

    /**
     * Callbacks the dashboard screen implements; showReadChart receives null in place of the list
     * when the chart could not be loaded.
     */
    public interface IView {
        void onDataOverviewError();

        void showDataOverview(AuthorDataOverviewEntity entity);

        void showOnShelvesBooks(List<OnShelvesBooksEntity> data);

        void onShelvesError();

        void showBookExtend(BookExtendOverviewEntity entity);

        void showReadChart(String timeOption, List<BookRevenueChartEntity.PointsDTO> list);
    }
}
