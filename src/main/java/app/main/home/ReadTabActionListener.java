package app.main.home;

import android.view.View;

/**
 * All three actions call loadData2 and the holder's g(). Only a runs them in the reverse order.
 */
public class ReadTabActionListener implements f.l.a.a {
    public final TalveTixFragment page;

    public ReadTabActionListener(TalveTixFragment page) {
        this.page = page;
    }

    @Override
    public void a(View view) {
        page.loadData2();
        page.loadingHolder.g();
    }

    @Override
    public void b(View view) {
        page.loadingHolder.g();
        page.loadData2();
    }

    @Override
    public void c(View view) {
        page.loadingHolder.g();
        page.loadData2();
    }
}
