/*
 * Builder gathers paths and Uris, and launch() then handles each source in load order: it posts an
 * onStart to the main thread and queues compress() on one worker thread shared by every Builder,
 * so images are processed one at a time. Each result or Throwable goes back through the main
 * thread to whichever of the two listener kinds are set, with the source's toString() as its key.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Luban (top.zibin.luban.Luban and the PictureSelector fork of it), which is not
 * served here: compresses each loaded image (a file path or a content/file Uri) on a worker thread
 * into a JPEG under the cache directory. An image no larger than ignoreBy KB is handed back as it
 * is (a path as its own file, a Uri copied to a file). The long side is brought down by powers of
 * two to at most 1280 px, the JPEG quality is 60. Results reach the listener on the main thread.
 */
public class Luban {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreBy = 100;
        private OnCompressListener compressListener;
        private OnNewCompressListener newCompressListener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            sources.add(path);
            return this;
        }

        public Builder load(Uri uri) {
            sources.add(uri);
            return this;
        }

        public Builder load(List<Uri> uris) {
            sources.addAll(uris);
            return this;
        }

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int sizeKb) {
            ignoreBy = sizeKb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            newCompressListener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (Object source : new ArrayList<>(sources)) {
                String key = source.toString();
                main.post(() -> {
                    if (compressListener != null) compressListener.onStart();
                    if (newCompressListener != null) newCompressListener.onStart();
                });
                EXECUTOR.execute(() -> {
                    try {
                        File result = compress(source);
                        main.post(() -> {
                            if (compressListener != null) compressListener.onSuccess(result);
                            if (newCompressListener != null) newCompressListener.onSuccess(key, result);
                        });
                    } catch (Throwable e) {
                        main.post(() -> {
                            if (compressListener != null) compressListener.onError(e);
                            if (newCompressListener != null) newCompressListener.onError(key, e);
                        });
                    }
                });
            }
        }

        private InputStream open(Object source) throws IOException {
            if (source instanceof Uri) {
                InputStream in = context.getContentResolver().openInputStream((Uri) source);
                if (in == null) throw new IOException("cannot open " + source);
                return in;
            }
            return new java.io.FileInputStream((String) source);
        }

        private long length(Object source) throws IOException {
            if (source instanceof String) {
                return new File((String) source).length();
            }
            long n = 0;
            try (InputStream in = open(source)) {
                byte[] buf = new byte[8192];
                int r;
                while ((r = in.read(buf)) != -1) n += r;
            }
            return n;
        }

        private File compress(Object source) throws IOException {
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            if (length(source) <= ignoreBy * 1024L) {
                if (source instanceof String) {
                    return new File((String) source);
                }
                File copy = new File(dir, System.currentTimeMillis() + "_" + Math.abs(source.hashCode()) + ".jpg");
                try (InputStream in = open(source); OutputStream out = new FileOutputStream(copy)) {
                    byte[] buf = new byte[8192];
                    int r;
                    while ((r = in.read(buf)) != -1) out.write(buf, 0, r);
                }
                return copy;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longSide / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = open(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(source.hashCode()) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
