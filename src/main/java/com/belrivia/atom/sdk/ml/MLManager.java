/*
 * Provides a shared MLManager that downloads a model file over HTTPS into the app cache and
 * reports the result through a callback. The network and file work run on a background thread.
 * Bytes are streamed by getFile into a file whose canonical path must lie inside the model_cache
 * directory. The outcome is posted to the main thread as onSuccess with the file or onFailure with
 * the exception.
 */
package com.belrivia.atom.sdk.ml;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.utils.Threads;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class MLManager {
    public static MLManager instance;

    public static final String MODEL_CACHE_DIR = "model_cache";

    /**
     * Created on first call and reused afterwards.
     */
    public static MLManager getInstance() {
        if (instance == null) {
            instance = new MLManager();
        }
        return instance;
    }

    /**
     * Downloads on a background thread to model_cache/<name>_<version>.tflite (for example
     * "m_2.tflite") and reports on the main thread. A non-200 status is logged and ends in
     * onFailure.
     */
    public void downloadModel(Context context, String modelConfigUrl, String modelName, String modelVersion, DownloadCallback callback) {
        Threads.runOnBackgroundThread(() -> {
            HttpsURLConnection urlConnection = null;
            try {
                File cacheDir = new File(context.getCacheDir(), MODEL_CACHE_DIR);

                // The mkdirs result is not checked; if the directory is still missing, opening the
                // output file in getFile fails and ends in onFailure.
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }

                URL url = new URL(modelConfigUrl);
                // The connection is wrapped for Firebase Performance monitoring before connecting.
                // The cast assumes modelConfigUrl is an https URL; anything else throws and is
                // reported through onFailure.
                urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                urlConnection.connect();

                if (urlConnection.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                    AtomLogger.errorLog(MLManager.class.getSimpleName(), "Failed to download model. Status code: " + urlConnection.getResponseCode());
                    throw new IOException("Failed to download model. Status code: " + urlConnection.getResponseCode());
                }

                @SuppressWarnings("UnnecessaryLocalVariable")
                File mlModelFile = getFile(cacheDir, modelName + "_" + modelVersion + ".tflite", urlConnection);

                // Posting to the main looper means callbacks run on the UI thread even though the
                // download ran in the background.
                new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(mlModelFile));
            } catch (Exception e) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(e));
            } finally {
                // Runs after the callback has been posted, on both paths, so the connection is
                // released whether the download succeeded or failed.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        });
    }

    @NonNull
    public static File getFile(File cacheDir, String filename, HttpsURLConnection urlConnection) {
        File mlModelFile = new File(cacheDir, filename);
        if (!isInsideDir(cacheDir, mlModelFile)) {
            throw new IllegalArgumentException("Invalid model file name: " + filename);
        }
        try (InputStream is = urlConnection.getInputStream();
             OutputStream os = new FileOutputStream(mlModelFile)) {
            // Copies 4096 bytes at a time until read returns -1 at the end of the stream.
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = is.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            os.flush();
        } catch (Exception e) {
            AtomLogger.errorLog(MLManager.class.getSimpleName(), "Failed to download the model " + filename + ". Error: " + e.getMessage());
            mlModelFile.delete();
            throw new IllegalStateException("Failed to download the model " + filename, e);
        }
        return mlModelFile;
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. The appended
     * separator stops a sibling such as model_cache2 from matching a model_cache prefix. For
     * example, "../x.tflite" resolves outside the directory and is rejected. An IOException also
     * counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String basePath = dir.getCanonicalPath();
            String targetPath = file.getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public interface DownloadCallback {
        void onSuccess(File modelFile);
        void onFailure(Exception e);
    }
}
