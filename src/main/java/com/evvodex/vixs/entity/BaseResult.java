/*
 * Plain mutable holder pairing a result value with an error code and message.
 */
package com.evvodex.vixs.entity;

public class BaseResult {
    public String errormsg;
    public int errorCode;
    public int result;
}
