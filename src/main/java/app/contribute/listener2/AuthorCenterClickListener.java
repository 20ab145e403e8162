package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;

/**
 * All three callbacks retry loading the author's novels. Only the order relative to
 * statusLayout.g() differs: a() loads first, b() and c() call g() first.
 */
public class AuthorCenterClickListener implements f.l.a.a {

    public final AuthorCenterActivity activity;

    public AuthorCenterClickListener(AuthorCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.loadAuthorNovels();
        activity.statusLayout.g();
    }

    @Override
    public void b(View v) {
        activity.statusLayout.g();
        //重新获取数据
        activity.loadAuthorNovels();
    }

    @Override
    public void c(View v) {
        activity.statusLayout.g();
        //重新获取数据
        activity.loadAuthorNovels();
    }
}
