// Stand-in for LitePal (org.litepal, not served): runs a count off the calling thread and hands the
// number to the CountCallback on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.CountCallback;

import java.util.function.IntSupplier;

public class CountExecutor {
    private final IntSupplier query;

    public CountExecutor(IntSupplier query) {
        this.query = query;
    }

    public void listen(CountCallback callback) {
        new Thread(() -> {
            int count = query.getAsInt();
            new Handler(Looper.getMainLooper()).post(() -> callback.onFinish(count));
        }, "litepal-count").start();
    }
}
