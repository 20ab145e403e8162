package app.main.home;

import android.view.View;

/**
 * All three callbacks do the same thing, so clicking any status view restarts the channel request.
 */
public class RetryClickListener implements f.l.a.a {

    public final MallFragment fragment;

    public RetryClickListener(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // tabMediator.g() is called before the request is sent.
        fragment.tabMediator.g();
        MallFragment.requestBookStoreChannel(fragment);
    }

    @Override
    public void b(View view) {
        fragment.tabMediator.g();
        MallFragment.requestBookStoreChannel(fragment);
    }

    @Override
    public void c(View view) {
        fragment.tabMediator.g();
        MallFragment.requestBookStoreChannel(fragment);
    }
}
