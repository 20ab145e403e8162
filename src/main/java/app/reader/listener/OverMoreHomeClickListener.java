package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.OverMoreActivity;
import com.evvodex.vixs.guide.SplashActivity;

import app.base.ActivityStack;
import app.util.DebouncedClickListener;

/**
 * Returns to SplashActivity, removing the screens above it; the activity argument is ignored.
 */
public class OverMoreHomeClickListener extends DebouncedClickListener {

    public OverMoreHomeClickListener(OverMoreActivity activity) {
    }

    @Override
    public void onDebouncedClick(View v) {
        ActivityStack.getInstance().popToActivity(SplashActivity.class);
    }
}
