package com.evvodex.common.interf;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

/**
 * Lifecycle callbacks the application registers for every activity and fragment.
 */
public interface ActivityFragmentControl {
    Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks();

    FragmentManager.FragmentLifecycleCallbacks getFragmentLifecycleCallbacks();
}
