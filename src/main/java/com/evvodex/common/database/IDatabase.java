/*
 * Generic interface with two type parameters that declares no methods.
 */
package com.evvodex.common.database;

public interface IDatabase<M, K> {
}
