/*
 * Declares no members; the class is an empty holder.
 */
package com.evvodex.vixs.constant;

public class LogEvenConstant {
}
