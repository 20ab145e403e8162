package app.startup;

import androidx.fragment.app.Fragment;

import d.n.a.h_2;

import app.core.common.util.log.LogUtils;

/**
 * Logs fragment pause and resume by simple class name. The tracker passed in is not kept.
 */
public class FragmentLifecycleCallbacks extends h_2.a {

    public FragmentLifecycleCallbacks(BookListPresenter tracker) {
    }

    @Override
    public void a(h_2 fm, Fragment f) {
        LogUtils.info("onFragmentPaused:统计Fragment:" + f.getClass().getSimpleName());
    }

    @Override
    public void b(h_2 fm, Fragment f) {
        LogUtils.info("onFragmentResumed:统计Fragment:" + f.getClass().getSimpleName());
    }
}
