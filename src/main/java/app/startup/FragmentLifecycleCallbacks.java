/*
 * Logs the simple class name of each fragment as it resumes or pauses. The tracker passed to the
 * constructor is not kept.
 */
package app.startup;

import com.evvodex.vixs.AppImpl;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import com.evvodex.common.log.Logger.LogUtils;

public class FragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    public FragmentLifecycleCallbacks(AppImpl tracker) {
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        LogUtils.info("onFragmentPaused:统计Fragment:" + f.getClass().getSimpleName());
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        LogUtils.info("onFragmentResumed:统计Fragment:" + f.getClass().getSimpleName());
    }
}
