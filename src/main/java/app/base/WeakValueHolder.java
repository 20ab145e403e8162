package app.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app.* presenters: holds the view they report to and the activity hosting it until
 * detach. The callers read the view as both view and value.
 */
public class WeakValueHolder<V> {
    public V view;
    public V value;
    public FragmentActivity fragmentActivity;

    public WeakValueHolder(V view) {
        this.view = view;
        this.value = view;
    }

    public final void attach(V view, FragmentActivity activity) {
        this.view = view;
        this.value = view;
        this.fragmentActivity = activity;
    }

    /** True while the view is held and its activity is not destroyed. */
    public final boolean isAttached() {
        return view != null && fragmentActivity != null && !fragmentActivity.isDestroyed();
    }

    public void detach() {
        view = null;
        value = null;
        fragmentActivity = null;
    }
}
