/*
 * Receives a login request's BaseTr result, or an error code and message; the LoginActivity given
 * to the constructor is not stored.
 */
package app.login;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.LoginActivity;

import app.http.callback.ResponseCallback;

public class LoginRequestCallback extends ResponseCallback<BaseTr> {

    public LoginRequestCallback(LoginActivity activity) {

    }

    @Override
    public void onSuccess(BaseTr userBaseTr) {

    }

    @Override
    public void onError(int code, String error) {

    }
}
