package app.author.data;

import app.user.session.NumberFormatter;
import app.http.callback.ResponseCallback;
import com.evvodex.common.log.Logger.LogUtils;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.contribute.activity.DataStatisticsActivity;
import com.evvodex.vixs.contribute.entity.DataStatisticsEntity;
import com.evvodex.vixs.entity.BaseTr;
import d.a0.AppUtils;

/**
 * Fills the four summary rows, primary, secondary, rank and amount, each with a total, a change
 * and a trend. All four sections must be present in the data, because each is read without a null
 * check.
 */
public class DataStatisticsCallback extends ResponseCallback {

    public final DataStatisticsPresenter presenter;

    public DataStatisticsCallback(DataStatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg) {
        ((DataStatisticsActivity) presenter.view).requestWorkDetail(code, msg);
    }

    @Override
    public void onSuccess(Object response) {
        BaseTr baseTr = (BaseTr) response;
        LogUtils.logger.print(StringUtils.appendMessage(baseTr, StringUtils.newBuilder("TAG")));
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            DataStatisticsEntity data = (DataStatisticsEntity) baseTr.getData();
            DataStatisticsActivity activity = (DataStatisticsActivity) presenter.view;
            activity.statisticsEntity = activity.statisticsEntity;
            activity.primaryTotalText.setText(NumberFormatter.format(data.getPrimaryData().getTotal()));
            // Every change value is formatted into the same resource template as its one argument.
            activity.primaryChangeText.setText(String.format(activity.mContext.getResources().getString(2131755732),
                    NumberFormatter.format(data.getPrimaryData().getChange())));
            activity.showTrend(activity.primaryChangeText, data.getPrimaryData().getTrend(), data.getPrimaryData().getChange());
            activity.secondaryTotalText.setText(NumberFormatter.format(data.getSecondaryData().getTotal()));
            activity.secondaryChangeText.setText(String.format(activity.mContext.getResources().getString(2131755732),
                    NumberFormatter.format(data.getSecondaryData().getChange())));
            activity.showTrend(activity.secondaryChangeText, data.getSecondaryData().getTrend(),
                    data.getSecondaryData().getChange());
            // A rank total of 0 means the book is unranked. Both rank fields show a dash, and
            // showTrend is not called for rank.
            if (data.getRankData().getTotal() == 0) {
                activity.rankTotalText.setText("-");
                activity.rankChangeText.setText(String.format(activity.mContext.getResources().getString(2131755732), " -"));
            } else {
                activity.rankTotalText.setText(NumberFormatter.format(data.getRankData().getTotal()));
                activity.rankChangeText.setText(String.format(activity.mContext.getResources().getString(2131755732),
                        NumberFormatter.format(data.getRankData().getChange())));
                activity.showTrend(activity.rankChangeText, data.getRankData().getTrend(), data.getRankData().getChange());
            }
            // Only the amount total goes through AppUtils.toLong before formatting; the other
            // totals are formatted directly.
            activity.amountTotalText.setText(
                    NumberFormatter.format(AppUtils.toLong(data.getAmountData().getTotal()).longValue()));
            activity.amountChangeText.setText(String.format(activity.mContext.getResources().getString(2131755732),
                    NumberFormatter.format(data.getAmountData().getChange())));
            activity.showTrend(activity.amountChangeText, data.getAmountData().getTrend(), data.getAmountData().getChange());
            activity.rankLabelText.setText(activity.getResources().getString(2131755957));
            activity.amountLabelText.setText(activity.getResources().getString(2131755709));

        } else {
            // On failure or missing data, workDetail is cleared and the error state is shown.
            DataStatisticsActivity activity = (DataStatisticsActivity) presenter.view;
            activity.workDetail = null;
            activity.stateView.showError();
        }
    }
}
