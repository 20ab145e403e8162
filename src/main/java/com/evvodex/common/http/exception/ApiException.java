/*
 * Turns any throwable from a Retrofit call into one exception that carries a numeric code and a
 * message. handleException picks the code from the throwable's type. HTTP errors keep their status
 * code and reason text. Parse, connection, SSL and timeout failures get fixed codes from 1001 to
 * 1006 with a label, and anything else becomes 1000 "UNKNOWN". Callers can then replace the text
 * with setMessage and show it with getDisplayMessage.
 */
package com.evvodex.common.http.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ApiException extends Exception {

    /**
     * Not final because handleException and setMessage overwrite it after construction; getMessage
     * returns this field rather than the cause's text.
     */
    private String message;
    private final int code;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // Starts as the cause's own message, which may be null, until a label replaces it.
        this.message = throwable.getMessage();
    }

    public static ApiException handleException(Throwable throwable) {
        ApiException exception;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            exception = new ApiException(throwable, httpException.code());
            // Uses the response's reason phrase, so a 404 keeps code 404 with that text.
            exception.message = httpException.message();
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            exception = new ApiException(throwable, 1001);
            exception.message = "PARSE_ERROR";
            throwable.toString();
        } else if (throwable instanceof ConnectException) {
            exception = new ApiException(throwable, 1002);
            exception.message = "NETWORK_ERROR";
        } else if (throwable instanceof SSLHandshakeException) {
            exception = new ApiException(throwable, 1005);
            exception.message = "SSL_ERROR";
        } else if (throwable instanceof SocketTimeoutException) {
            exception = new ApiException(throwable, 1006);
            exception.message = "TIMEOUT_ERROR";
        } else {
            throwable.printStackTrace();
            exception = new ApiException(throwable, 1000);
            exception.message = "UNKNOWN";
        }
        return exception;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getDisplayMessage() {
        // For example, a ConnectException yields "NETWORK_ERROR(code:1002)".
        return message + "(code:" + code + ")";
    }

    public ApiException setMessage(String message) {
        this.message = message;
        return this;
    }

}
