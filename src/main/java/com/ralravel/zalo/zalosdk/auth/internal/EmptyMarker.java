/*
 * Declares an empty package-private final class with no members or behavior.
 */
package com.ralravel.zalo.zalosdk.auth.internal;

final class EmptyMarker {

}
