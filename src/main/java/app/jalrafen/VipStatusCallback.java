/*
 * Sets PaymentManager's static afEnabled flag from a server response. A failure turns it off. A 1
 * result with data turns it on only if the data is the string "1", and any other success leaves
 * the flag unchanged.
 */
package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

public class VipStatusCallback extends ResponseCallback {
    public VipStatusCallback(PaymentManager paymentManager) {
    }

    @Override
    public void onFailure(int code, String msg) {
        PaymentManager.afEnabled = false;
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            // The data is cast to String, so a non-string payload throws ClassCastException. "0"
            // or any other string sets false.
            PaymentManager.afEnabled = ((String) baseTr.getData()).equals("1");
        }
    }
}
