/*
 * Logs each fragment's pause and resume through Logger.e, tagged with its simple class name.
 * AppImpl.getFragmentLifecycleCallbacks returns a new instance each time, and it keeps no state.
 */
package com.evvodex.vixs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evvodex.common.log.Logger;

class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
        Logger.e("onFragmentPaused:" + "统计Fragment:" + fragment.getClass().getSimpleName());
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        Logger.e("onFragmentResumed:" + "统计Fragment:" + fragment.getClass().getSimpleName());

    }
}
