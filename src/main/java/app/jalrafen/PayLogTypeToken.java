/*
 * Gson TypeToken that carries the PayLogEntity type, and its constructor ignores its argument.
 */
package app.jalrafen;

import com.evvodex.vixs.main.entity.PayLogEntity;
import com.google.gson.reflect.TypeToken;

public class PayLogTypeToken extends TypeToken<PayLogEntity> {

    public PayLogTypeToken(PaymentManager paymentManager) {
    }

}
