package com.aries.ui.helper.navigation;

import android.app.Activity;

/**
 * Stand-in for UIWidget's navigation bar helper (com.aries.ui.helper.navigation.NavigationViewHelper),
 * which is not served here. The app names it only as a parameter type (NavigationBarControl), so it
 * holds just the activity whose navigation bar it stands for.
 */
public class NavigationViewHelper {
    private final Activity mActivity;

    public NavigationViewHelper(Activity activity) {
        mActivity = activity;
    }
}
