/*
 * Handles the reply to a ReportErrorActivity submission. A failure shows the server message. A
 * success reply is parsed as JSON: result 1 submits the report's analytics with the saved array,
 * shows a success toast and closes the screen, while any other result shows errormsg.
 */
package app.reader.listener;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.bookreader.activity.ReportErrorActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;

public class ReportErrorCallback extends ResponseCallback {

    public final ReportErrorActivity activity;
    public final JSONArray array;

    public ReportErrorCallback(ReportErrorActivity activity, JSONArray array) {
        super();
        this.activity = activity;
        this.array = array;
    }

    @Override
    public void onFailure(int code, String message) {
        ToastUtils.show(message, 0);
    }

    @Override
    public void onSuccess(final Object object) {
        String response = (String) object;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("result") && jsonObject.getInt("result") == 1) {
                SensorsPool.submitBookErrorSensors(activity.sensorData, activity.sectionId, activity.chapterNum, activity.sectionTitle, array);
                ToastUtils.showText(R.string.success);
                activity.finish();
            } else {
                ToastUtils.show(jsonObject.getString("errormsg"), 0);
            }
        } catch (JSONException ignored) {
            // Also reached when errormsg is missing or result is not a number, since getString and
            // getInt throw JSONException.
            ToastUtils.showText(R.string.error_data);
        }
    }
}
