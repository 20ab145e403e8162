/*
 * Handles the reply to the error report by parsing the string as JSON. A result of 1 logs the
 * report with SensorsPool using the chapter details held on the activity, shows a confirmation and
 * finishes the activity.
 */
package com.evvodex.vixs.bookreader.activity;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReportErrorSubmitCallback extends ACallback<String> {
    public final ReportErrorActivity activity;
    /**
     * Holds the error names of the selected types, not their ids.
     */
    public final JSONArray errorIds;

    public ReportErrorSubmitCallback(ReportErrorActivity reportErrorActivity, JSONArray jSONArray) {
        this.activity = reportErrorActivity;
        this.errorIds = jSONArray;
    }

    @Override
    public void b(String o) {
        try {
            JSONObject jSONObject = new JSONObject(o);
            if (jSONObject.has("result") && jSONObject.getInt("result") == 1) {
                SensorsPool.submitBookErrorSensors(this.activity.sensorData, this.activity.sectionId, this.activity.chapterNum, this.activity.sectionTitle, this.errorIds);
                ToastUtils.showResToast(R.string.pc_has_been, 0);
                this.activity.finish();
                return;
            }
            // Any other result shows the server's errormsg; malformed JSON or a missing errormsg
            // throws JSONException and shows the generic failure toast instead.
            ToastUtils.showTextToast(0, jSONObject.getString("errormsg"));
        } catch (JSONException e) {
            ToastUtils.showResToast(R.string.error_report_fail, 0);
        }
    }

    @Override
    public void a(int i, String str) {
        ToastUtils.showTextToast(0, str);
    }
}
