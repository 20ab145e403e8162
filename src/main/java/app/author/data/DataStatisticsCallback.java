/*
 * Fills DataStatisticsActivity's summary header from the statistics response. Each of four
 * counters (read, rack, comment and estimated) gets a total and a yesterday-change line built from
 * the primary_change_text format. setCompoundIcon picks the icon from the trend and the change
 * value. The entity is kept in statisticsEntity. A failed or empty response clears it and shows
 * the error layout, while a network error goes to requestWorkDetail.
 */
package app.author.data;

import app.user.session.NumberFormatter;
import app.http.callback.ResponseCallback;
import com.evvodex.common.log.Logger.LogUtils;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.DataStatisticsActivity;
import com.evvodex.vixs.contribute.entity.DataStatisticsEntity;
import com.evvodex.vixs.entity.BaseTr;
import d.a0.AppUtils;

public class DataStatisticsCallback extends ResponseCallback<BaseTr<DataStatisticsEntity>> {

    /**
     * Its view is cast to DataStatisticsActivity, so the presenter must hold that activity.
     */
    public final DataStatisticsPresenter presenter;

    public DataStatisticsCallback(DataStatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg) {
        ((DataStatisticsActivity) presenter.view).requestWorkDetail(code, msg);
    }

    @Override
    public void onSuccess(BaseTr<DataStatisticsEntity> response) {
        BaseTr baseTr = (BaseTr) response;
        LogUtils.logger.print(StringUtils.appendMessage(baseTr, StringUtils.newBuilder("TAG")));
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            DataStatisticsEntity data = (DataStatisticsEntity) baseTr.getData();
            DataStatisticsActivity activity = (DataStatisticsActivity) presenter.view;
            activity.statisticsEntity = data;
            // Each total is formatted with NumberFormatter.formatCount, and the same helper
            // formats the yesterday number that fills the format string.
            activity.headerTextOne.setText(NumberFormatter.formatCount(data.getReadCount().getAllNum()));
            // The format string is read through mContext, while the fixed labels further down use
            // the activity's own resources.
            activity.headerTextTwo.setText(String.format(activity.mContext.getResources().getString(R.plurals.primary_change_text),
                    NumberFormatter.formatCount(data.getReadCount().getYesdayNum())));
            // The icon is set after the text, from the trend value and yesterday's number.
            activity.setCompoundIcon(activity.headerTextTwo, data.getReadCount().getTrend(), data.getReadCount().getYesdayNum());
            activity.headerTextThree.setText(NumberFormatter.formatCount(data.getRackCount().getAllNum()));
            activity.headerTextFour.setText(String.format(activity.mContext.getResources().getString(R.plurals.primary_change_text),
                    NumberFormatter.formatCount(data.getRackCount().getYesdayNum())));
            activity.setCompoundIcon(activity.headerTextFour, data.getRackCount().getTrend(),
                    data.getRackCount().getYesdayNum());
            // A rank total of 0 means the book is unranked. Both rank fields show a dash, and
            // setCompoundIcon is not called for rank.
            if (data.getCommentCount().getAllNum() == 0) {
                activity.headerTextFive.setText("-");
                // The change line still goes through the format string, with " -" in place of a
                // number.
                activity.headerTextSix.setText(String.format(activity.mContext.getResources().getString(R.plurals.primary_change_text), " -"));
            } else {
                activity.headerTextFive.setText(NumberFormatter.formatCount(data.getCommentCount().getAllNum()));
                activity.headerTextSix.setText(String.format(activity.mContext.getResources().getString(R.plurals.primary_change_text),
                        NumberFormatter.formatCount(data.getCommentCount().getYesdayNum())));
                activity.setCompoundIcon(activity.headerTextSix, data.getCommentCount().getTrend(), data.getCommentCount().getYesdayNum());
            }
            // The estimated total goes through AppUtils.toLong and is unboxed before formatting,
            // unlike the other totals.
            activity.headerTextSeven.setText(
                    NumberFormatter.formatCount(AppUtils.toLong(data.getEstimatedCount().getAllNum()).longValue()));
            activity.headerTextEight.setText(String.format(activity.mContext.getResources().getString(R.plurals.primary_change_text),
                    NumberFormatter.formatCount(data.getEstimatedCount().getYesdayNum())));
            activity.setCompoundIcon(activity.headerTextEight, data.getEstimatedCount().getTrend(), data.getEstimatedCount().getYesdayNum());
            // These two are fixed label texts, not values from the response.
            activity.headerTextNine.setText(activity.getResources().getString(R.plurals.rank_label_text));
            activity.headerTextTen.setText(activity.getResources().getString(R.plurals.amount_label_text));

        } else {
            // On failure or missing data, the summary is cleared and the error state is shown.
            DataStatisticsActivity activity = (DataStatisticsActivity) presenter.view;
            // After a failure, code that reads statisticsEntity sees null rather than the previous
            // response.
            activity.statisticsEntity = null;
            activity.statusLayoutManager.showErrorLayout();
        }
    }
}
