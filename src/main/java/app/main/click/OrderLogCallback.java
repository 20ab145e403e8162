/*
 * Receives the reply to the pay/orderlog request sent after an order is recovered; neither the
 * error path nor the success path changes any state or shows anything.
 */
package app.main.click;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.UserRetrieveActivity;

import app.http.callback.ResponseCallback;

public class OrderLogCallback extends ResponseCallback {
    public OrderLogCallback(UserRetrieveActivity activity) {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr<Object> resp = (BaseTr<Object>) obj;
    }
}
