/*
 * Loads the labels for the label chooser. On a successful, non-empty response it marks the first
 * label as selected and hands the whole list to the labels view in the activity's binding.
 */
package app.talvetix.request;

import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;
import com.evvodex.vixs.talvetix.entity.LabelBean;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import app.ui.binding.LinearLabelBinding2;

import java.util.List;

// ChooseLabelActivity label load callback
public class ChooseLabelLoadCallback extends ResponseCallback {
    public final ChooseLabelActivity activity;

    public ChooseLabelLoadCallback(ChooseLabelActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored, so the labels view keeps whatever it showed before.
     */
    @Override
    public void onError(int httpCode, String msg) {
    }

    @Override
    public void onSuccess(Object o) {
        BaseTr rspInfo = (BaseTr) o;
        if (rspInfo.getResult() == 1 && rspInfo.getData() != null) {
            if (((List) rspInfo.getData()).size() > 0) {
                List labelBeans = (List) rspInfo.getData();
                // Only the first element is marked, and the cast assumes that element is a
                // LabelListBean.
                LabelBean.LabelListBean item = (LabelBean.LabelListBean) labelBeans.get(0);
                item.setSelect(true);

                ((LinearLabelBinding2) activity.viewBinding).labels.setLabels(labelBeans);
            }
        }
    }
}
