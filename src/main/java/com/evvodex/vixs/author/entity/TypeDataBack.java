/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package com.evvodex.vixs.author.entity;

public interface TypeDataBack {
}
