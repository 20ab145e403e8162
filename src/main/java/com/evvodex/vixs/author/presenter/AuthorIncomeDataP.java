/*
 * Loads revenue and book data for an author income screen and hands each reply to the IView in
 * model. A reply is used only when its result code is 1 and its data is non-null, and callbacks
 * skip the view once activity is null or destroyed. Failure is reported differently per loader.
 * The chart loader sends null data along with the time option it asked for, the overview and shelf
 * loaders call error methods, and the per-book revenue overview makes no view call at all.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.author.entity.AuthorDataOverviewEntity;
import com.evvodex.vixs.author.entity.BookRevenueChartEntity;
import com.evvodex.vixs.author.entity.BookRevenueOverviewEntity;
import com.evvodex.vixs.author.entity.OnShelvesBooksEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

public class AuthorIncomeDataP extends BasePresenter<AuthorIncomeDataP.IView> {
    public AuthorIncomeDataP(Object object) {
        super(object);
    }

    /**
     * timeOption is final so both callback overrides can send it back. This lets the view match a
     * reply to the option it requested even when the chart data is null.
     */
    public final void loadBookRevenueChart(String bookId, final String timeOption) {
        BaseHttpRequest postRequest = ListenerDispatcher.buildPostRequest(
                "writer.dashboards/bookRevenueChart",
                "book_id",
                bookId,
                "time_option",
                timeOption);
        postRequest.f(new ACallback<BaseTr<BookRevenueChartEntity>>() {
            @Override
            public final void b(BaseTr<BookRevenueChartEntity> result) {
                BaseTr baseTr = (BaseTr) result;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.showRevenueChart(
                            timeOption,
                            (BookRevenueChartEntity) baseTr.getData());

                } else {
                    // Null data here means no chart for this time option, so showRevenueChart
                    // implementations must accept null.
                    model.showRevenueChart(timeOption, null);
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showRevenueChart(timeOption, null);
            }
        });
    }

    /**
     * Only a usable reply reaches the view. A non-1 result or null data falls through with no
     * call, so the view keeps whatever it showed before.
     */
    public final void loadBookRevenueOverview(String bookId) {
        BaseHttpRequest postRequest = ViseHttp.a("writer.dashboards/bookRevenueOverview");
        postRequest.c("book_id", bookId);
        postRequest.f(new ACallback<BaseTr<BookRevenueOverviewEntity>>() {
            @Override
            public final void b(BaseTr<BookRevenueOverviewEntity> result) {
                BaseTr baseTr = (BaseTr) result;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.showRevenueOverview(
                            (BookRevenueOverviewEntity) baseTr.getData());
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                // Failures are ignored here.
            }
        });
    }

    /**
     * Same endpoint and the same handling as AuthorHomeP.loadDataOverview, so both screens get the
     * same overview data and error calls.
     */
    public final void loadDataOverview() {
        BaseHttpRequest postRequest = ViseHttp.a("writer.dashboards/dataOverview");
        postRequest.f(new ACallback<BaseTr<AuthorDataOverviewEntity>>() {
            @Override
            public final void b(BaseTr<AuthorDataOverviewEntity> result) {
                BaseTr baseTr = (BaseTr) result;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.showOverview(
                            (AuthorDataOverviewEntity) baseTr.getData());

                } else {
                    model.showOverviewError();
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showOverviewError();
            }
        });
    }

    /**
     * Takes no parameters. A successful empty list still goes to showOnShelvesBooks, and only null
     * data or a non-1 result calls showOnShelvesError.
     */
    public final void loadOnShelvesBooks() {
        BaseHttpRequest postRequest = ViseHttp.a("writer.common/getOnShelvesBooks");
        postRequest.f(new ACallback<BaseTr<List<OnShelvesBooksEntity>>>() {
            @Override
            public final void b(BaseTr<List<OnShelvesBooksEntity>> result) {
                BaseTr baseTr = (BaseTr) result;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.showOnShelvesBooks(
                            (List<OnShelvesBooksEntity>) baseTr.getData());

                } else {
                    model.showOnShelvesError();
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showOnShelvesError();
            }
        });
    }

    /**
     * showRevenueChart is the only method here that can receive null data. The other data methods
     * are called only with non-null values.
     */
    public interface IView {

        void showRevenueOverview(BookRevenueOverviewEntity data);

        void showRevenueChart(String timeOption, BookRevenueChartEntity data);

        void showOverview(AuthorDataOverviewEntity data);

        void showOverviewError();

        void showOnShelvesBooks(List<OnShelvesBooksEntity> list);

        void showOnShelvesError();
    }
}
