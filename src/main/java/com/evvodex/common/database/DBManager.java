/*
 * Empty abstract base that implements IDatabase with the same two type parameters.
 */
package com.evvodex.common.database;

public abstract class DBManager<M, K> implements IDatabase<M, K> {
}
