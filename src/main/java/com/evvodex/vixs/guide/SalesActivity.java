/*
 * Shows the current sale ad from SaleAdManager full screen with a countdown, then moves on to
 * SplashActivity. initView reads the ad, reports that it was shown, loads its image with Glide and
 * sets the countdown length from its stop time before creating the timer. A tap on the image, a
 * tap on the countdown text and the end of the countdown all go through navigateToSplash, which
 * passes on any FCM_ENTITY extra. The timer is cancelled in onDestroy, and back presses are
 * ignored.
 */
package com.evvodex.vixs.guide;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.statubar.StatusBarUtils;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.databinding.ActivitySalesBinding;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.operation.SaleAdManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

public class SalesActivity extends BaseActivity {

    /**
     * Created once in initView, then cancelled and cleared in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds: 3 seconds unless the ad's stop time replaces it before the
     * timer is built.
     */
    public long durationMillis = 3 * 1000;
    public static final int DEFAULT_COUNTDOWN_INDEX = 0;

    @Override
    public final ViewBinding initViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_sales, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = R.id.guideView2;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.guideView2);
        if (imageView != null) {
            missingId = R.id.view_0472;
            // This view is only checked for presence and is not passed to the binding.
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.view_0472) != null) {
                missingId = R.id.textView12;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.textView12);
                if (textView != null) {
                    return new ActivitySalesBinding(imageView, textView, (ConstraintLayout) root);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // With no sale ad, no click listeners are set and only the countdown runs, so the screen
        // still leaves after the default 3 seconds.
        if (SaleAdManager.getInstance().getSaleAd() != null) {
            SaleAdEntity saleAdEntity = SaleAdManager.getInstance().getSaleAd();
            if (saleAdEntity == null) {
                SaleAdManager.getInstance().loaded = false;
                navigateToSplash();
            } else {
                // The second argument is 2 when the ad is shown, 1 on an image tap and 3 on a
                // countdown-text tap; the book id is sent as a string.
                AnalyticsPool.postDiscoverStat(0, 2, 9, saleAdEntity.getId(), saleAdEntity.getBook_id() + "");
                // The stop time is multiplied by 1000 to give milliseconds; for example, a parsed
                // stop time of 5 gives 5000 ms.
                durationMillis = NumberUtil.parseInt(3, saleAdEntity.getStop_time() + "") * 1000;
                Glide.with(this)
                        .load(saleAdEntity.getAdvert_pic())
                        .thumbnail(0.2f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                                // Both listener methods return false, so Glide still updates the
                                // image view itself on success or failure.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(((ActivitySalesBinding) viewBinding).imageView);
                ((ActivitySalesBinding) viewBinding).imageView.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick() {
                        // An image tap sets loaded to true, while the countdown-text tap and a
                        // missing ad set it to false.
                        SaleAdManager.getInstance().loaded = true;
                        AnalyticsPool.postDiscoverStat(0, 1, 9, saleAdEntity.getId(), saleAdEntity.getBook_id() + "");
                        navigateToSplash();
                    }
                });
                ((ActivitySalesBinding) viewBinding).textView.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick() {
                        SaleAdManager.getInstance().loaded = false;
                        AnalyticsPool.postDiscoverStat(0, 3, 9, saleAdEntity.getId(), saleAdEntity.getBook_id() + "");
                        navigateToSplash();
                    }
                });
            }
        }

        // The timer is built after durationMillis is set above, so it uses the ad's stop time;
        // building it earlier would keep 3 seconds.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(durationMillis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks and the finish are ignored once the activity is finishing, so a tap
                    // that has already navigated does not lead to a second navigation.
                    if (isFinishing()) return;
                    if (viewBinding != null && ((ActivitySalesBinding) viewBinding).textView != null) {
                        // Adds one so the label counts down to 1 rather than 0; for example, 2400
                        // ms left shows 2 + 1 = 3.
                        int time = (int) (millisUntilFinished / 1000) + 1;
                        ((ActivitySalesBinding) viewBinding).textView.setText(formatCountdown(SalesActivity.this, time));
                    }
                }

                @Override
                public void onFinish() {
                    if (isFinishing()) return;
                    navigateToSplash();
                    finish();
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    public final void loadData() {

    }

    public static String formatCountdown(SalesActivity activity, int remainingTime) {
        // The label is the localized countdown text, a space, and then the seconds left.
        return activity.mContext.getString(R.string.format_countdown_text) + " " + remainingTime;
    }

    public final void navigateToSplash() {
        // Forwards the FCM_ENTITY extra this screen was started with, if any, so the splash screen
        // still receives it.
        Intent intent = getIntent();
        AdvertEntity fcmEntity = null;
        if (intent != null) {
            fcmEntity = (AdvertEntity) intent.getSerializableExtra("FCM_ENTITY");
        }
        Intent splashIntent = new Intent(this, SplashActivity.class);
        if (fcmEntity != null) {
            splashIntent.putExtra("FCM_ENTITY", fcmEntity);
        }
        startActivity(splashIntent);
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        StatusBarUtils.makeFullScreen(this);
    }

    @Override
    public final void onDestroy() {
        // Cancelling stops further ticks and the onFinish navigation once the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Back presses do nothing, so the screen leaves only through a tap or the end of the
     * countdown.
     */
    @Override
    public final void onBackPressed() {
    }
}
