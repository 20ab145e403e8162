/*
 * Declares a single callback that receives a dialog, its navigation-bar helper and a clicked view,
 * and returns a boolean.
 */
package com.aries.ui.widget.i;

import android.app.Dialog;
import android.view.View;

import com.aries.ui.helper.navigation.NavigationViewHelper;

public interface NavigationBarControl {
  boolean onNavigationClick(Dialog dialog, NavigationViewHelper navigationBar, View view);
}
