/*
 * Empty Serializable type with no fields; instances carry no data.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class FloatWindowEntity implements Serializable {
}
