/*
 * Layout listener whose global layout callback does nothing.
 */
package app.ui.tabs;

import android.view.ViewTreeObserver;

public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public void onGlobalLayout() {
    }
}
