/*
 * Second step of the statistics load chain, after AuthorDateListCallback. It receives the category
 * types, stores them in the activity and uses the first one as the initial selection. It fills the
 * name list and both labels with that name, then calls loadBookCount for page "1". Network errors
 * go to loadDetailPage, and bad or empty responses go to loadBookDetails.
 */
package app.author.data;

import app.http.callback.ResponseCallback;
import com.evvodex.common.log.Logger.LogUtils;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.contribute.activity.AuthorDataStatisticsActivity;
import com.evvodex.vixs.contribute.entity.CategroyTypeEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

public class CategoryTypeCallback extends ResponseCallback<BaseTr<List<CategroyTypeEntity>>> {
    public final BookDetailPresenter presenter;

    public CategoryTypeCallback(BookDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg) {
        ((AuthorDataStatisticsActivity) presenter.view).loadDetailPage(code, msg);
        String sb = "TAG" +
                code +
                "," +
                msg;
        LogUtils.logger.print(sb);

    }

    @Override
    public void onSuccess(BaseTr<List<CategroyTypeEntity>> response) {
        BaseTr baseTr = (BaseTr) response;
        LogUtils.logger.print(StringUtils.appendMessage(baseTr, StringUtils.newBuilder("TAG")));
        if (baseTr.getResult() == 1 && baseTr.getData() != null && ((List) baseTr.getData()).size() > 0) {
            List data = (List) baseTr.getData();
            AuthorDataStatisticsActivity activity = (AuthorDataStatisticsActivity) presenter.view;
            activity.categoryList = data;
            // The first entry's type is stored in startDate, which is passed as the type argument
            // of loadBookCount below.
            activity.startDate = ((CategroyTypeEntity) data.get(0)).getType();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                // Names are appended in the same order as the entries in categoryList.
                activity.categoryNameList.add(((CategroyTypeEntity) data.get(i)).getName());
            }
            activity.typeFilterView.setText(((CategroyTypeEntity) data.get(0)).getName());
            activity.totalView.setText(((CategroyTypeEntity) data.get(0)).getName());
            // endDate is the yyyy-MM value set by AuthorDateListCallback, so this request relies
            // on that step having run first.
            activity.presenter.loadBookCount(activity.bookId, activity.startDate, activity.endDate, "1");
        } else {
            ((AuthorDataStatisticsActivity) presenter.view).loadBookDetails();
        }


    }
}
