/*
 * Serializable generic holder of a call's result, error code and message, a user token and a
 * payload of type T.
 */
package com.evvodex.vixs.entity;

import java.io.Serializable;

public class BaseTr<T> implements Serializable {

    public int result;
    public int errorCode;
    public String errorMsg;
    /**
     * Has no getter, so callers read this public field directly.
     */
    public String userToken;
    public T data;

    public int getResult() {
        return result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }
}
