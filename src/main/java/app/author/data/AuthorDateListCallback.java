/*
 * First step of the statistics load chain. It receives the list of available months, sets the
 * activity's endDate and date filter text from the first entry, and stores the list. It then
 * requests the category types with a CategoryTypeCallback, which in turn calls loadBookCount. A
 * network error goes to loadDetailPage, and a bad or empty response goes to loadBookDetails.
 */
package app.author.data;


import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.log.Logger.LogUtils;
import app.util.DateTimeUtils;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.contribute.activity.AuthorDataStatisticsActivity;
import com.evvodex.vixs.entity.BaseTr;
import d.a0.AppUtils;

import java.util.List;

public class AuthorDateListCallback extends ResponseCallback<BaseTr<List<String>>> {
    /**
     * Its view field is cast to AuthorDataStatisticsActivity, so the presenter must hold that
     * activity.
     */
    public final BookDetailPresenter presenter;

    public AuthorDateListCallback(BookDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg) {
        ((AuthorDataStatisticsActivity) presenter.view).loadDetailPage(code, msg);

    }

    @Override
    public void onSuccess(BaseTr<List<String>> response) {
        BaseTr baseTr = (BaseTr) response;
        LogUtils.logger.print(StringUtils.appendMessage(baseTr, StringUtils.newBuilder("TAG")));
        if (baseTr.getResult() == 1 && baseTr.getData() != null && ((List) baseTr.getData()).size() > 0) {
            List data = (List) baseTr.getData();
            AuthorDataStatisticsActivity activity = (AuthorDataStatisticsActivity) presenter.view;
            // the first entry is a unix timestamp in seconds
            activity.endDate = DateTimeUtils.formatDate(AppUtils.parseLong((String) data.get(0), 0L) * 1000L, "yyyy-MM");
            // This uses the same seconds value as endDate but a display pattern. A first entry
            // that does not parse falls back to 0L, which gives 0 ms after the multiply.
            activity.dateFilterView.setText(DateTimeUtils.formatDate(AppUtils.parseLong((String) data.get(0), 0L) * 1000L, "MM/yyyy"));
            activity.dateList = data;
            BookDetailPresenter detailPresenter = activity.presenter;
            // The category-type request starts only after endDate is set, because
            // CategoryTypeCallback passes endDate on to loadBookCount.
            new ApiRequest("author/getDataMethod").enqueue(new CategoryTypeCallback(detailPresenter));
        } else {
            ((AuthorDataStatisticsActivity) presenter.view).loadBookDetails();
        }
    }
}
