package app.guide.listener;

import android.content.Intent;

import com.evvodex.vixs.guide.SalesActivity;
import com.evvodex.vixs.guide.SplashActivity;

public class SplashToSalesRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashToSalesRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Opens the sales screen, passing the splash screen's advert extra under FCM_ENTITY without a
     * null check.
     */
    public void run() {
        Intent intent = new Intent(this.activity, SalesActivity.class);
        intent.putExtra("FCM_ENTITY", this.activity.getIntent().getSerializableExtra("FCM_ENTITY"));
        this.activity.startActivity(intent);
    }
}
