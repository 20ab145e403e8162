/*
 * Limits report-error choices to three. Each check change updates its entity, recounts the
 * selected entries across the adapter, and undoes the change when the count passes three.
 */
package app.reader.report;

import android.widget.CompoundButton;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.adpter.ReportErrorAdapter;
import com.evvodex.vixs.bookreader.page.bean.ReportErrorEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.common.utils.view.ToastUtils;

public class ReportErrorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReportErrorEntity entity;
    public final ReportErrorAdapter adapter;

    public ReportErrorCheckListener(ReportErrorAdapter adapter, ReportErrorEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // 处理多余3个选项
        entity.setHasSelected(b);

        // The count includes this entity, because its flag was set just above, so checking a
        // fourth option gives 4.
        int size = 0;
        for (ReportErrorEntity reportError : adapter.getData()) {
            if (reportError.isHasSelected()) {
                size++;
            }
        }
        // Over the limit the button is unchecked and a toast is shown. The flag is then copied
        // back from the button, so the entity ends up unselected.
        if (size > 3){
            compoundButton.setChecked(false);
            ToastUtils.showCustom(R.drawable.ic_toast_fail, R.string.str_max_selection);
        }
        entity.setHasSelected(compoundButton.isChecked());
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
