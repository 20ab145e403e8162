/*
 * Declares an empty final class with no fields or methods.
 */
package com.evvodex.vixs.main.activity;

public final class TaskWallWebActivity$$ExternalSyntheticApiModelOutline0 {
}
