/*
 * Declares no members and holds no state.
 */
package com.evvodex.common.widget.bnv;

public class BottomNavigationUtils {
}
