// Stand-in for LitePal (org.litepal, not served): runs a find off the calling thread and hands the
// rows to the FindMultiCallback on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.function.Supplier;

public class FindMultiExecutor<T> {
    private final Supplier<List<T>> query;

    public FindMultiExecutor(Supplier<List<T>> query) {
        this.query = query;
    }

    public void listen(FindMultiCallback<T> callback) {
        new Thread(() -> {
            List<T> rows = query.get();
            new Handler(Looper.getMainLooper()).post(() -> callback.onFinish(rows));
        }, "litepal-find").start();
    }
}
