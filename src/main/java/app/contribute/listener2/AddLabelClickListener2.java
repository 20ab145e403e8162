package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddLabelActivity;

/**
 * Every callback reloads labels and calls statusLayout.g().
 */
public class AddLabelClickListener2 implements f.l.a.a {
    public final AddLabelActivity activity;

    public AddLabelClickListener2(AddLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        // Here loadLabels() runs before g(). In b and c the order is the other way round.
        activity.loadLabels();
        activity.statusLayout.g();
    }

    @Override
    public void b(View v) {
        activity.statusLayout.g();
        activity.loadLabels();
    }

    @Override
    public void c(View v) {
        activity.statusLayout.g();
        activity.loadLabels();
    }
}
