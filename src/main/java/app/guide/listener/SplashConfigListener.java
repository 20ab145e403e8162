/*
 * Runs on the splash screen once the app config has loaded and decides where the splash leads. If
 * the sale manager wants a startup advert, it schedules a jump to the sales screen and marks the
 * splash as initialized. In every case it then restarts a countdown that fills the circular
 * progress view. When the countdown ends, it routes to the reading-preference, language or main
 * screen based on the stored language and reading preference. Both timer callbacks read the
 * initialized flag: while it is set, ticks draw nothing and onFinish only finishes the splash.
 */
package app.guide.listener;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.evvodex.vixs.guide.LanguageActivity;
import com.evvodex.vixs.guide.ReadingPreActivity;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.MainActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.operation.AppConfigManager;

import com.evvodex.common.log.Logger.LogUtils;
import app.sale.SaleAdManager;
import app.ui.binding.ConstraintProgressBinding;
import app.user.session.LinkConfig;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.UpdateLanguageUtils;
import d.a0.AppHelper;

import java.util.Locale;
import java.util.Objects;

public class SplashConfigListener implements AppConfigManager.ICall {
    public final SplashActivity activity;

    public SplashConfigListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void onConfigLoaded(boolean z) {
        SplashActivity splashActivity = this.activity;
        Objects.requireNonNull(splashActivity);
        boolean startupAdScheduled = false;
        if (SaleAdManager.getInstance().shouldShowStartupAd()) {
            ((ConstraintProgressBinding) splashActivity.viewBinding).myCircleProgress.postDelayed(new SplashToSalesRunnable(splashActivity), 100);
            startupAdScheduled = true;
        }
        // Set on every callback, so a later callback with no advert clears an earlier true.
        splashActivity.initialized = startupAdScheduled;
        // 获取配置完成后开始倒计时
        // The timer is built once and reused, so a second config callback restarts the same
        // countdown instead of stacking timers.
        if (splashActivity.countDownTimer == null) {
            splashActivity.countDownTimer = new CountDownTimer(this.activity.timeout, 100L) {

                public void onFinish() {
                    SplashActivity splashActivity = SplashConfigListener.this.activity;
                    // When the advert path has taken over, no screen is started here, but the
                    // splash is still finished below.
                    if (!splashActivity.initialized) {
                        Objects.requireNonNull(splashActivity);
                        LogUtils.log("deepLink 启动页");
                        // An empty LOCAL_LANGUAGE means no language is stored yet. The system
                        // locale then decides: a supported locale is applied and the flow goes on,
                        // and an unsupported one sends the user to LanguageActivity.
                        if (TextUtils.isEmpty(AppHelper.getString("LOCAL_LANGUAGE", ""))) {
                            //定位语言
                            if (LinkConfig.isSupportedLanguage(Locale.getDefault().getLanguage())) {
                                //如果系统语言支持，则选取对应语言
                                String language = LinkConfig.normalizeLanguage(Locale.getDefault().getLanguage());
                                UpdateLanguageUtils.updateLanguage(splashActivity, language);
                                //切换对应语言本地文字
                                LanguageUtil.resetApiUrl(language);
                                // With no stored reading preference, the user goes to
                                // ReadingPreActivity with the "firstIn" extra set to true.
                                if (TextUtils.isEmpty(AppHelper.getString("READ_PREFERENCE", ""))) {
                                    Intent intent = new Intent(splashActivity, ReadingPreActivity.class);
                                    intent.putExtra("firstIn", true);
                                    splashActivity.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(splashActivity, MainActivity.class);
                                    // Forwards the advert extra from the splash's own launch
                                    // Intent only when it is present.
                                    AdvertEntity advertEntity = (AdvertEntity) splashActivity.getIntent().getSerializableExtra("FCM_ENTITY");
                                    if (advertEntity != null) {
                                        intent.putExtra("FCM_ENTITY", advertEntity);
                                    }
                                    splashActivity.startActivity(intent);
                                }
                            } else {
                                //否则启动对应语言页
                                splashActivity.startActivity(new Intent(splashActivity, LanguageActivity.class));
                            }
                        } else {
                            // A stored language skips every guide screen and goes straight to the
                            // main screen, forwarding the advert extra the same way.
                            Intent intent = new Intent(splashActivity, MainActivity.class);
                            AdvertEntity advertEntity = (AdvertEntity) splashActivity.getIntent().getSerializableExtra("FCM_ENTITY");
                            if (advertEntity != null) {
                                intent.putExtra("FCM_ENTITY", advertEntity);
                            }
                            splashActivity.startActivity(intent);
                        }
                    }
                    // Runs on every path, so the splash is finished whenever the countdown
                    // completes.
                    SplashConfigListener.this.activity.finish();
                }

                public void onTick(long j) {
                    SplashActivity splashActivity = SplashConfigListener.this.activity;
                    if (!splashActivity.initialized) {
                        // Progress rises as time runs down: with a timeout of 3000 and 1200 ms
                        // left, 1200*100/3000 = 40, so 60 percent is drawn.
                        int i = (int) (100 - ((j * 100) / splashActivity.timeout));
                        ((ConstraintProgressBinding) splashActivity.viewBinding).myCircleProgress.setVisibility(splashActivity.initialized ? View.GONE : View.VISIBLE);
                        ((ConstraintProgressBinding) SplashConfigListener.this.activity.viewBinding).myCircleProgress.setPercent(i);
                    }
                }
            };
        }
        // Cancelling first makes start() run the countdown again from the full timeout.
        this.activity.countDownTimer.cancel();
        this.activity.countDownTimer.start();
    }
}
