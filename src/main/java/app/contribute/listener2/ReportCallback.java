/*
 * Fills the monthly report screen from a BaseTr<ReportListEntity> response. Both callbacks close
 * the loading dialog first. They then report to FastManager's shared request-control handler,
 * using a control object that createRequestControl builds on each call. Success writes the monthly
 * total into secondTitle and passes on the monthly record list. Failure hands the message to the
 * handler's error path.
 */
package app.contribute.listener2;

import app.ui.binding.RecyclerListBinding;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.ReportActivity;
import com.evvodex.vixs.contribute.entity.ReportListEntity;
import com.evvodex.vixs.entity.BaseTr;

import com.evvodex.common.app.FastManager;
import app.http.callback.ResponseCallback;
import app.tools.build.outline.StringUtils;

public class ReportCallback extends ResponseCallback<BaseTr<ReportListEntity>> {
    public final ReportActivity activity;
    public ReportCallback(ReportActivity activity) {
        this.activity = activity;

    }

    /**
     * 请求失败
     */
    @Override
    public void onFailure(int code, String msg) {
        activity.dismissLoadingDialog();
        FastManager.getInstance().httpRequestControl.onRequestError(activity.createRequestControl(), msg);
    }


    /**
     * 请求成功
     */
    @Override
    public void onSuccess(BaseTr<ReportListEntity> tr) {
        activity.dismissLoadingDialog();
        //成功
        if (tr.getResult() == 1 && tr.getData() != null) {
            ((RecyclerListBinding) activity.viewBinding).secondTitle.setText(String.format(activity.mContext.getResources().getString(R.string.report_month),
                    tr.getData().getMonthly()));
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), tr.getData().getMonthly_record(),
                    null);
        } else {
            // A result other than 1, or null data, still goes to onRequestSuccess, but with a null
            // list. The title is then formatted with "0" in place of the monthly total.
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), null,
                    null);
            ((RecyclerListBinding) activity.viewBinding).secondTitle.setText(String.format(activity.mContext.getResources().getString(R.string.report_month),
                    "0"));
        }
    }

}
