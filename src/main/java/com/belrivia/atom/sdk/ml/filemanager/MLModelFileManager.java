package com.belrivia.atom.sdk.ml.filemanager;

import android.content.Context;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.ml.MLManager;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps downloaded TensorFlow Lite models in the app cache under model_cache, one file per model,
 * named name_version.tflite.
 */
public class MLModelFileManager {

    public static final String TF_LITE_EXTENSION = ".tflite";
    public static final String ONE_DOT_ZERO_DOT_ZERO = "1.0.0";
    public static final String MODEL_CACHE_DIR = "model_cache";

    /**
     * Captures the dotted version between an underscore and the .tflite suffix, so
     * "intent_2.1.0.tflite" gives "2.1.0". The possessive quantifier stops backtracking inside the
     * repeated ".digits" groups.
     */
    public static final Pattern VERSION_EXTRACTOR_PATTERN = Pattern.compile("_(\\d+(?:\\.\\d+)*+)\\.tflite$");

    /**
     * Finds and returns the URL of the model with the specified name and version.
     *
     * @param context The application context.
     * @param name    The name of the model.
     * @param version The version of the model.
     * @param url     The URL of the model to download if not found locally.
     * @return The URL of the model, or null if not found.
     */
    public static URL findModel(Context context, String name, String version, URL url) {
        // Returns a URL only for a file that is already cached. Any download started here finishes
        // in the background.
        try {
            Result<File> getModelResult = getModelFile(context, name, version);
            if (getModelResult instanceof Result.Success) {
                File modelFile = ((Result.Success<File>) getModelResult).getData();
                String extractedVersion = extractMLVersion(modelFile.getName());
                // A cached file whose name carries the requested version is served with no network
                // call.
                if (extractedVersion != null && (extractedVersion.equals(version)
                        || modelFile.getName().equals(name + "_" + version + TF_LITE_EXTENSION))) {
                    return modelFile.toURI().toURL();
                } else if (extractedVersion != null && !extractedVersion.equals(version)) {
                    // Delete the old model file
                    boolean deleteModelFileResult;
                    // A failed delete is only logged. The new version is downloaded either way.
                    try {
                        deleteModelFileResult = deleteModelFile(context, name, extractedVersion);
                    } catch (Exception e) {
                        AtomLogger.errorLog(MLModelFileManager.class.getSimpleName(), "Error deleting old model file: " + e.getMessage());
                        deleteModelFileResult = false;
                    }
                    if (deleteModelFileResult) {
                        // File deletion was successful
                        AtomLogger.infoLog(MLModelFileManager.class.getSimpleName(), "Old version of model deleted");
                    } else {
                        // File deletion failed
                        AtomLogger.infoLog(MLModelFileManager.class.getSimpleName(), "Unable to delete old version of model");
                    }
                    downloadMLModel(context, url, name, version);
                } else {
                    downloadMLModel(context, url, name, version);
                }
                return modelFile.exists() ? modelFile.toURI().toURL() : null;
            } else if (getModelResult instanceof Result.Failure) {
                AtomLogger.errorLog(MLModelFileManager.class.getSimpleName(), ((Result.Failure<File>) getModelResult).getError());
                downloadMLModel(context, url, name, version);
                return null;
            }

        } catch (Exception e) {
            AtomLogger.errorLog(MLModelFileManager.class.getSimpleName(), "Could not find any model with name " + name + ". Error: " + e.getMessage());
        }
        return null;
    }

    /**
     * Downloads the machine learning model from the specified URL.
     *
     * @param context The application context.
     * @param url     The URL of the model to download.
     * @param name    The name of the model.
     * @param version The version of the model.
     */
    public static void downloadMLModel(Context context, URL url, String name, String version) {
        // Returns before the download completes, and the outcome only reaches the log. A null url
        // throws here on toString().
        MLManager.getInstance().downloadModel(context, url.toString(), name, version, new MLManager.DownloadCallback() {
            @Override
            public void onSuccess(File downloadedModel) {
                try {
                    AtomLogger.debug(version + " Success to download>>  " + downloadedModel.toURI().toURL());
                } catch (MalformedURLException e) {
                    AtomLogger.errorLog(MLModelFileManager.class.getSimpleName(), "Could not find any model with name " + name + ". Error: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                AtomLogger.errorLog(MLModelFileManager.class.getSimpleName(), "Failed to download the model. Error: " + e.getMessage());
            }
        });
    }


    /**
     * Deletes the machine learning model file with the specified name and version.
     *
     * @param context The application context.
     * @param name    The name of the model.
     * @param version The version of the model.
     * @return True if the file was deleted successfully, false otherwise.
     */
    public static boolean deleteModelFile(Context context, String name, String version) {
        // Builds the same filename that getModelFile looks up, e.g. "intent" and "2.0" give
        // "intent_2.0.tflite".
        String modelName = name + "_" + version + TF_LITE_EXTENSION;
        return deleteModelFile(context, modelName);
    }

    /**
     * Retrieves the machine learning model file with the specified name and version.
     *
     * @param context The application context.
     * @param name    The name of the model.
     * @param version The version of the model.
     * @return A Result containing the model file if found, or a failure message if not found.
     */
    public static Result<File> getModelFile(Context context, String name, String version) {
        // Looks up the exact filename only, so another version of the same model is not found
        // here.
        File cacheDir = new File(context.getCacheDir(), MODEL_CACHE_DIR);
        File modelFile = new File(cacheDir, name + "_" + version + TF_LITE_EXTENSION);
        if (modelFile.exists()) {
            return new Result.Success<>(modelFile);
        } else {
            return new Result.Failure<>("Model " + name + " was not found in device storage, attempting download.");
        }
    }

    /**
     * A null name or one without a version suffix falls back to "1.0.0", so this never returns
     * null.
     */
    public static String extractMLVersion(String modelName) {
        if (modelName == null) return ONE_DOT_ZERO_DOT_ZERO;
        Matcher matcher = VERSION_EXTRACTOR_PATTERN.matcher(modelName);
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            AtomLogger.errorLog(MLModelFileManager.class.getSimpleName(), "Could not extract version from filename: " + modelName);
            return ONE_DOT_ZERO_DOT_ZERO;
        }
    }

    /**
     * Returns false when the cache folder or the file is missing, or when the delete itself fails.
     */
    public static boolean deleteModelFile(Context context, String modelName) {
        File cacheDir = new File(context.getCacheDir(), MODEL_CACHE_DIR);
        if (!cacheDir.exists()) return false;
        File modelFile = new File(cacheDir, modelName);
        return modelFile.exists() && modelFile.delete();
    }

    /**
     * Either a Success carrying the value or a Failure carrying a message. Callers tell them apart
     * with instanceof.
     */
    public abstract static class Result<T> {

        public static class Success<T> extends Result<T> {
            public final T data;

            public Success(T data) {
                this.data = data;
            }

            public T getData() {
                return data;
            }
        }

        public static class Failure<T> extends Result<T> {
            public final String errorMessage;

            public Failure(String errorMessage) {
                this.errorMessage = errorMessage;
            }

            public String getError() {
                return errorMessage;
            }
        }
    }
}
