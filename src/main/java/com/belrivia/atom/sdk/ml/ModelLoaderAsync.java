/*
 * Loads a TensorFlow Lite model from the app cache on a background executor and reports an
 * MLInterpreterWrapper or an error through ModelLoadCallback. loadModelAsync maps the file
 * read-only, then builds an interpreter from the statically bundled library, holding a class-wide
 * lock. If that path throws ClassNotFoundException, it falls back to the Play services runtime.
 * There TfLite.initialize is called by reflection, and proxy listeners on the returned task either
 * create the interpreter or report failure.
 */
package com.belrivia.atom.sdk.ml;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.belrivia.atom.sdk.AtomLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public class ModelLoaderAsync {
    public static final String MODEL_CACHE_DIR = "model_cache";
    public static final String TAG = "ModelLoaderAsync";
    /**
     * A cached pool makes threads on demand, so several loads can start at once. The class lock
     * still serialises file mapping and static interpreter creation.
     */
    public static ExecutorService modelLoadExecutor = Executors.newCachedThreadPool();

    /**
     * A null argument installs a fresh cached pool. Only loadModelAsync calls made after this use
     * the new executor; tasks already submitted stay on the old one.
     */
    @VisibleForTesting
    public static void setExecutor(final ExecutorService executorService) {
        if (executorService == null) {
            modelLoadExecutor = Executors.newCachedThreadPool();
        } else {
            modelLoadExecutor = executorService;
        }
    }

    /**
     * Load model asynchronously
     */
    public static void loadModelAsync(final Context context, final String modelPath, final ModelLoadCallback callback) {
        // Callbacks from the file check and the static path run on this executor thread, not the
        // caller's.
        modelLoadExecutor.execute(() -> {
            MappedByteBuffer modelBuffer = null;
            MLInterpreterWrapper interpreter = null;
            try {
                // Holding ModelLoaderAsync.class lets only one load at a time map a file and build
                // a static interpreter. The dynamic fallback in the catch below runs after the
                // lock is released.
                synchronized (ModelLoaderAsync.class) {
                    modelBuffer = loadModelFile(context, modelPath);
                    if (modelBuffer == null) {
                        // The return ends only this executor task; no interpreter is attempted.
                        callback.onError(new FileNotFoundException("ML Model file " + modelPath + " not found"));
                        return;
                    }
                    // Try static initialization first
                    interpreter = handleStaticTfliteBundledInitialisation(modelBuffer, callback, modelPath);
                }
            } catch (ClassNotFoundException e) {
                //static initialisation classes not found, proceed with dynamic initialisation
                handleDynamicTfliteInitialisation(context, modelBuffer, callback, modelPath);
            } catch (Exception e) {
                // Any other failure is wrapped in a new Exception that keeps the original as its
                // cause and carries the path and message.
                closeInterpreterWrapper(interpreter);
                callback.onError(new Exception("Error creating Interpreter " + modelPath + " loading: " + e.getMessage(), e));
            }
        });
    }

    /**
     * Initialises the interpreter using the static ML bundle and triggers the appropriate callback based on success or failure.
     *
     * @throws Exception if the interpreter cannot be created.
     */
    public static MLInterpreterWrapper handleStaticTfliteBundledInitialisation(final MappedByteBuffer modelBuffer, final ModelLoadCallback callback, final String modelPath) throws Exception {
        //if no exception, then the statically bundled variant is used
        final MLInterpreterWrapper interpreter = createInterpreterWithStaticMLBundle(modelBuffer);
        // Call onSuccess or onError based on interpreter validity
        if (interpreter != null && interpreter.getInterpreterInstance() != null) {
            // Success requires both a wrapper and a non-null underlying instance. Otherwise
            // onError is called, and the possibly null wrapper is still returned to the caller.
            callback.onSuccess(interpreter, modelPath);
        } else {
            // Interpreter initialization failed
            callback.onError(new Exception("Error creating Interpreter for model " + modelPath));
        }
        return interpreter;
    }

    /**
     * Handles dynamic initialization of the TFLite Interpreter through the runtime TfLite library.
     */
    public static void handleDynamicTfliteInitialisation(final Context context, final MappedByteBuffer modelBuffer, final ModelLoadCallback callback, final String modelPath) {
        // The listener lambdas need an effectively final holder that can be set later, once the
        // task succeeds; AtomicReference provides that.
        AtomicReference<MLInterpreterWrapper> interpreter = new AtomicReference<>(); //initialisation done inside the onSuccess listener below
        try {
            // Step 1: Get TfLite class
            Class<?> tfLiteClass = Class.forName("com.google.android.gms.tflite.java.TfLite");

            // Step 2: Get initialize(Context) method
            Method initializeMethod = tfLiteClass.getMethod("initialize", Context.class);

            // Step 3: Call static initialize(context)
            Object initializeTask = initializeMethod.invoke(null, context);

            // Step 4: Create a dynamic proxy for OnSuccessListener
            Object successListener = Proxy.newProxyInstance(
                    OnSuccessListener.class.getClassLoader(),
                    new Class<?>[]{OnSuccessListener.class},
                    (proxy, method, args) -> {
                        // The handler reacts only to onSuccess and returns null for every other
                        // method called on the proxy.
                        if ("onSuccess".equals(method.getName())) {
                            // This runs when TfLite runtime is available
                            try {
                                MLInterpreterWrapper interpreterWrapper = new MLInterpreterWrapper();
                                // The set below runs only if this call does not throw.
                                interpreterWrapper.createDynamicInterpreter(modelBuffer);
                                interpreter.set(interpreterWrapper);
                            } catch (Exception e) {
                                AtomLogger.errorLog(ModelLoaderAsync.class.getSimpleName(), "LiteRt not available (dynamic init failed) for " + modelPath + e);
                                closeInterpreterWrapper(interpreter.get());
                            }

                            // Call onSuccess or onError based on interpreter validity
                            if (interpreter.get() != null && interpreter.get().getInterpreterInstance() != null) {
                                callback.onSuccess(interpreter.get(), modelPath);
                            } else {
                                // Interpreter initialization failed
                                callback.onError(new Exception("Error creating Interpreter for model " + modelPath));
                            }
                        }
                        return null;
                    }
            );

            // Step 5: Add OnSuccessListener to initializeTask
            Method addOnSuccessListenerMethod = initializeTask.getClass().getMethod("addOnSuccessListener", OnSuccessListener.class);
            // getMethod needs exact parameter types, so this finds the overload taking only an
            // OnSuccessListener, not the Executor or Activity variants.
            addOnSuccessListenerMethod.invoke(initializeTask, successListener);

            // Step 6: Handle failure via OnFailureListener
            Object failureListener = Proxy.newProxyInstance(
                    OnFailureListener.class.getClassLoader(),
                    new Class<?>[]{OnFailureListener.class},
                    (proxy, method, args) -> {
                        if ("onFailure".equals(method.getName())) {
                            closeInterpreterWrapper(interpreter.get());
                            // args[0] is the failure passed to onFailure; it becomes the cause of
                            // the reported error.
                            callback.onError(new Exception("LiteRt not available (dynamic init failed) for " + modelPath, args[0] instanceof Exception ? (Exception) args[0] : null));
                        }
                        return null;
                    }
            );

            Method addOnFailureListenerMethod = initializeTask.getClass().getMethod("addOnFailureListener", OnFailureListener.class);
            addOnFailureListenerMethod.invoke(initializeTask, failureListener);
        } catch (Exception e) {
            // Any reflection failure lands here, such as a missing TfLite class, a missing method
            // or an exception thrown inside initialize. It produces a single onError, and no
            // listener is attached after the failing step.
            AtomLogger.errorLog(ModelLoaderAsync.class.getSimpleName(), "Error finding runtime Tflite library: " + e.getMessage());
            callback.onError(new Exception("LiteRt not available (dynamic init failed) for " + modelPath, e));
        }
    }

    // Close interpreter safely
    public static void closeInterpreterWrapper(MLInterpreterWrapper interpreter) {
        if (interpreter != null) {
            try {
                interpreter.close();
            } catch (final Exception e) {
                AtomLogger.errorLog(MLInterpreterWrapper.class.getSimpleName(), "Error closing interpreter: " + e.getMessage());
            }
        }
    }

    /**
     * Load model file as ByteBuffer
     */
    public static MappedByteBuffer loadModelFile(final Context context, final String modelPath) {
        // Handle file URIs
        String actualPath = modelPath.startsWith("file:")
                ? modelPath.substring("file:".length())
                : modelPath;

        // Only the file name of the given path matters unless the path already points inside the
        // cache folder, e.g. "file:/x/model_cache/a.tflite" is used as "/x/model_cache/a.tflite",
        // while "models/a.tflite" becomes <cacheDir>/model_cache/a.tflite.
        File modelFile;

        // This is a plain substring test, so any path containing "model_cache" anywhere, not only
        // the app's own cache folder, is opened as given.
        if (actualPath.contains(MODEL_CACHE_DIR)) {
            // Already a cache path
            modelFile = new File(actualPath);
        } else {
            // Build cache path from filename
            File cacheDir = new File(context.getCacheDir(), MODEL_CACHE_DIR);
            modelFile = new File(cacheDir, new File(actualPath).getName());
        }

        // A missing file is logged and returned as null, which loadModelAsync reports as
        // FileNotFoundException.
        if (!modelFile.exists()) {
            AtomLogger.errorLog(ModelLoaderAsync.class.getSimpleName(), "Model file not found at: " + modelFile.getAbsolutePath());
            return null;
        }

        MappedByteBuffer modelBuffer = null;
        try (FileInputStream fileInputStream = new FileInputStream(modelFile);
             FileChannel fileChannel = fileInputStream.getChannel()) {
            // Maps the whole file read-only. The mapping stays valid after try-with-resources
            // closes the channel and stream. On IOException the method returns null.
            modelBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size());
        } catch (IOException e) {
            AtomLogger.errorLog(ModelLoaderAsync.class.getSimpleName(), "Failed to load model file: " + e.getMessage());
            AtomLogger.errorLog(ModelLoaderAsync.class.getSimpleName(), "Failed to create MappedByteBuffer for model: " + modelFile.getAbsolutePath() + e);
        }
        return modelBuffer;
    }

    /**
     * @param modelBuffer MappedByteBuffer representing the model file.
     * @throws Exception if the interpreter creation fails.
     */
    public static MLInterpreterWrapper createInterpreterWithStaticMLBundle(final MappedByteBuffer modelBuffer) throws Exception {
        final MLInterpreterWrapper interpreterWrapper = new MLInterpreterWrapper();
        final Object interpreterInstance = interpreterWrapper.createStaticallyBundledInterpreter(modelBuffer);
        // Returns null instead of an empty wrapper when no interpreter instance was produced, so
        // callers test only the wrapper for null.
        return interpreterInstance == null ? null : interpreterWrapper;
    }

    /**
     * Results of a load: onSuccess receives the wrapper together with the requested path, and
     * onError receives a descriptive exception.
     */
    public interface ModelLoadCallback {
        void onSuccess(MLInterpreterWrapper mlInterpreterWrapper, String modelPath);

        void onError(Exception e);
    }
}
