/*
 * Turns the create-order response into a call on the PaymentManager callback. onOrderSuccess
 * receives the order entity. Every other outcome, failure included, ends in onRecharge.
 */
package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.OrderServiceEntity;

import app.http.callback.ResponseCallback;

public class OrderServiceCallback extends ResponseCallback {
    public final PaymentManager paymentManager;

    public OrderServiceCallback(PaymentManager paymentManager) {
        this.paymentManager = paymentManager;
    }

    @Override
    public void onFailure(int code, String msg) {
        PaymentManager.PaymentCallback paymentCallback = this.paymentManager.callback;
        if (paymentCallback != null) {
            paymentCallback.onRecharge();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr tr = (BaseTr) obj;
        // Nothing is reported when no callback is registered at the time the response arrives.
        if (this.paymentManager.callback != null) {
            if (tr.getResult() == 1 && tr.getData() != null) {
                this.paymentManager.callback.onOrderSuccess((OrderServiceEntity) tr.getData());
            } else {
                // A success with a result other than 1, or without data, is treated like a
                // failure.
                this.paymentManager.callback.onRecharge();
            }
        }
    }
}
