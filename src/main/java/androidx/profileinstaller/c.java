package androidx.profileinstaller;

import android.content.Context;

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.channel.AdsDeepLinkManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.pubnative.lite.sdk.utils.SoundUtils;
import net.pubnative.lite.sdk.vpaid.utils.FileUtils;

/**
 * Runs one of several tasks picked by taskId. Case 0 only schedules task 1 on a worker. Any id
 * other than 0 to 3, including a negative one, goes to the default branch.
 */
public final class c implements Runnable {
    public final Context context;
    public final int taskId;

    public c(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // 0) 在单线程线程池中执行任务 1
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                        0,
                        1,
                        0,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue());
                threadPoolExecutor.execute(new c(context, 1));
                break;
            case 1:
                // 1) 调用 ProfileInstaller.b
                androidx.arch.core.executor.a_2 executor = new androidx.arch.core.executor.a_2(2);
                ProfileInstaller.DiagnosticsCallback diagnosticsCallback = ProfileInstaller.a;
                ProfileInstaller.b(context, executor, diagnosticsCallback, false);
                break;
            case 2:
                // 2) 获取广告 id
                try {
                    // This call blocks and throws when made on the main thread, so case 2 must run
                    // on a worker.
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    Logger.log("-=-=-=       " + info.getId());
                    SPUtils.putString("AYADSTOKEN", info.getId());
                    AdsDeepLinkManager.getInstance().setAdvertisingInfo(info.getId(), info.isLimitAdTrackingEnabled());
                } catch (Exception e) {
                    // On any failure the id is recorded as empty with tracking limited. AYADSTOKEN
                    // is not written, so any earlier stored value stays.
                    AdsDeepLinkManager.getInstance().setAdvertisingInfo("", true);
                    e.printStackTrace();
                }
                break;
            case 3:
                SoundUtils.a(this.context);
                break;
            default:
                FileUtils.a(this.context);
                break;
        }
    }
}
