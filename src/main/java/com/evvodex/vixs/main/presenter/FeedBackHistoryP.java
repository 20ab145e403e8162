/*
 * Declares a class with no fields, methods or supertype.
 */
package com.evvodex.vixs.main.presenter;

public class FeedBackHistoryP {
}
