/*
 * Handles the start/index response. A result of 1 clears the stored last app version, and any
 * other result logs the error code and message. Request errors are ignored, and the tracker is not
 * kept.
 */
package app.startup;

import com.evvodex.vixs.AppImpl;

import com.evvodex.vixs.entity.BaseTr;

import d.a0.AppHelper;

import app.http.callback.ResponseCallback;
import com.evvodex.common.log.Logger.LogUtils;

public class StartupCallback extends ResponseCallback {

    public StartupCallback(AppImpl tracker) {
    }

    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onSuccess(Object response) {
        BaseTr tr = (BaseTr) response;
        if (tr.getResult() == 1) {
            AppHelper.putString("Last_APP_VERSION", "");
        } else {
            String tempLog = "---------启动接口错误：" + tr.getErrorCode() + "  " + "msg=" + tr.getErrorMsg();
            LogUtils.debug(tempLog);
        }
    }
}
