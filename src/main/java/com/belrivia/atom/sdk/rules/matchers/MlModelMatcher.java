/*
 * Decides whether a user falls into an ML-model cohort by running an on-device model and comparing
 * its score with a threshold. match first rate-limits by model name through the static
 * lastExecutionTimes map. calculateMLThreshold then finds the model file. processDirectStatement
 * runs the preprocessing SQL into a GenericMLQueryModel and loads the model asynchronously.
 * runModel scores that model on a background thread. Scores are probabilities scaled by 100 and
 * truncated, delivered through the callback interfaces. Failures inside processDirectStatement and
 * the model runners report a score of 0 instead of throwing. The interpreter wrapper is closed
 * after every run.
 */
package com.belrivia.atom.sdk.rules.matchers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.database.AtomDB;
import com.belrivia.atom.sdk.ml.MLInputMapper;
import com.belrivia.atom.sdk.ml.MLInterpreterWrapper;
import com.belrivia.atom.sdk.ml.ModelLoaderAsync;
import com.belrivia.atom.sdk.ml.TensorWrapper;
import com.belrivia.atom.sdk.ml.filemanager.MLModelFileManager;
import com.belrivia.atom.sdk.models.cohorts.mlmodel.GenericMLQueryModel;
import com.belrivia.atom.sdk.utils.Threads;

import java.lang.reflect.Array;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@AutoValue.CopyAnnotations
@AutoValue
public abstract class MlModelMatcher {

    /**
     * Last allowed run time in epoch milliseconds, keyed by the name passed to shouldExecute;
     * match passes the name with spaces removed. Being static, it gives every matcher with the
     * same name one shared schedule for the life of the process.
     */
    @NonNull
    public static final Map<String, Long> lastExecutionTimes = new ConcurrentHashMap<>();

    /**
     * Returns true, and records now, when the model is due. A name with no entry is due at once if
     * an interval is given. A null interval never runs, whether or not an entry exists. Afterwards
     * a run is due when the elapsed seconds reach the interval or fall within 0.5 s short of it.
     */
    public static boolean shouldExecute(final String modelName,
                                        final Integer calculationIntervalInSeconds) {
        final long now = System.currentTimeMillis();

        final boolean firstRun = !lastExecutionTimes.containsKey(modelName)
                && calculationIntervalInSeconds != null;

        if (firstRun) {
            lastExecutionTimes.put(modelName, now);
            return true;
        }

        final Long lastTime = lastExecutionTimes.get(modelName);
        if (lastTime != null) {
            // Milliseconds / 10, rounded, gives hundredths of a second; / 100 turns that into
            // seconds with two decimals: 29,604 ms → round(2960.4) = 2960 → 29.6 s.
            final double elapsedTime = (double) (Math.round((double) (now - lastTime) / 10)) / 100;

            if (calculationIntervalInSeconds != null) {

                // Lets a run start up to half a second early: interval 30 with 29.6 s elapsed
                // gives |−0.4| ≤ 0.5. Anything past the interval is caught by exceedingThreshold.
                final boolean threshold = (Math.abs(elapsedTime - calculationIntervalInSeconds)) <= 0.5;
                boolean exceedingThreshold = elapsedTime >= calculationIntervalInSeconds;

                if (threshold || exceedingThreshold) {
                    // The timestamp moves only when a run is allowed, so skipped calls do not push
                    // the schedule back.
                    lastExecutionTimes.put(modelName, now);
                    return true;
                }
            }
        }
        return false;
    }

    @NonNull
    public static Builder builder() {
        return new AutoValue_MlModelMatcher.Builder();
    }

    @NonNull
    public abstract String name();

    @NonNull
    public abstract String version();

    @NonNull
    public abstract String url();

    @NonNull
    public abstract String preprocessing();

    @NonNull
    public abstract List<Integer> featureUUIDs();

    @NonNull
    public abstract int calculationIntervalInSeconds();

    /**
     * Copies every property into a fresh builder but removes spaces from the name, so "churn
     * model" becomes "churnmodel", the same key form match and calculateMLThreshold use.
     */
    public Builder buildUpon() {
        return builder()
                .setName(name().replaceAll(" ", ""))
                .setVersion(version())
                .setUrl(url())
                .setPreprocessing(preprocessing())
                .setFeatureUUIDs(featureUUIDs())
                .setCalculationIntervalInSeconds(calculationIntervalInSeconds());
    }

    /**
     * When the model is due, listener gets (score >= threshold, score), e.g. threshold 70 and
     * score 73 give true. When it is not due, listener gets (false, 0). The run time is recorded
     * before scoring, so a run that fails still uses up the interval. An exception raised before
     * the asynchronous work starts, such as a malformed url(), is only logged, and listener then
     * gets no call. A successful score arrives from the background task started by runModel.
     */
    public void match(final Context context, final float threshold, final MatchCallback listener) {
        try {
            if (shouldExecute(name().replaceAll(" ", ""), calculationIntervalInSeconds())) {
                calculateMLThreshold(context, calculatedThreshold -> {
                    if (listener != null) {
                        AtomLogger.infoLog("Threshold to check: ", threshold + " Calculated Threshold : " + calculatedThreshold + " calculated " + (calculatedThreshold >= threshold));
                        listener.onResult(calculatedThreshold >= threshold, calculatedThreshold);
                    }
                });
            } else {
                if (listener != null) {
                    listener.onResult(false, 0);
                }
            }
        } catch (Exception e) {
            AtomLogger.errorLog(MlModelMatcher.class.getSimpleName(), "Failed to calculate ML cohort. Error: " + e.getMessage());
        }
    }

    /**
     * Looks the model up through MLModelFileManager.findModel with the space-stripped name, the
     * version and url(). A null result, or an empty preprocessing statement, yields 0 without
     * loading the model. new URL throws MalformedURLException for an unparsable url(), and that
     * exception propagates to the caller; match catches it.
     */
    public final void calculateMLThreshold(final Context context, final PredictionThresholdCallback listener) throws Exception {
        final URL validURL = MLModelFileManager.findModel(context, name().replaceAll(" ", ""), version(), new URL(url()));
        if (validURL != null) {
            try {
                // preprocessing is the SQL statement whose result becomes the model input; without
                // it nothing can be fed to the model.
                if (!preprocessing().isEmpty()) {
                    processDirectStatement(preprocessing(), context, validURL.toString(), listener);
                } else {
                    listener.onThresholdCalculated(0);
                }
            } catch (Exception e) {
                AtomLogger.errorLog(MlModelMatcher.class.getSimpleName(), "Failed to get ML threshold check. Error: " + e.getMessage());
                listener.onThresholdCalculated(0);
            }
        } else {
            listener.onThresholdCalculated(0);
        }
    }
    /**
     * Runs query through executeStatement, then loads the model at modelUrlString with
     * ModelLoaderAsync. On success, MLInputMapper turns the query result and the loaded wrapper
     * into an input buffer, which goes to runModel. An empty query, a load error, a null buffer or
     * an exception each report 0 to listener.
     */
    public final void processDirectStatement(
            final String query,
            final Context context,
            final String modelUrlString,
            @NonNull final PredictionThresholdCallback listener) {

        try {
            if (query == null || query.isEmpty()) {
                AtomLogger.errorLog(MlModelMatcher.class.getSimpleName(), "Empty statement in provider");
                listener.onThresholdCalculated(0.0f);
                return;
            }
            // The statement runs before the model loads, and its single result is wrapped in a
            // list because prepareModelInput takes a list of query models.
            final List<GenericMLQueryModel> models = Collections.singletonList(executeStatement(query));

            ModelLoaderAsync.loadModelAsync(context, modelUrlString, new ModelLoaderAsync.ModelLoadCallback() {
                @Override
                public void onSuccess(@NonNull final MLInterpreterWrapper wrapper, final String modelName) {
                    try {
                        final ByteBuffer input = MLInputMapper.prepareModelInput(wrapper, models);
                        if (input == null) {
                            AtomLogger.errorLog(MlModelMatcher.class.getSimpleName(), "Failed to build input buffer.");
                            listener.onThresholdCalculated(0.0f);
                            return;
                        }

                        if (modelUrlString != null) {
                            // The method reference adapts PredictionThresholdCallback to the
                            // PredictionCallback that runModel expects; both take a single float.
                            runModel(input, listener::onThresholdCalculated, wrapper, modelName);
                        } else {
                            AtomLogger.errorLog(MlModelMatcher.class.getSimpleName(), "Failed to find ML model " + modelName);
                            listener.onThresholdCalculated(0.0f);
                        }
                    } catch (Exception e) {
                        AtomLogger.errorLog(MlModelMatcher.class.getSimpleName(), "Failed to loadModelAsync for processDirectStatement: " + e.getMessage());
                        listener.onThresholdCalculated(0.0f);
                    }
                }

                @Override
                public void onError(final Exception e) {
                    AtomLogger.errorLog(MlModelMatcher.class.getSimpleName(), "Failed to load ML model Error: " + e.getMessage());
                    listener.onThresholdCalculated(0.0f);
                }
            });

        } catch (Exception e) {
            AtomLogger.errorLog(MlModelMatcher.class.getSimpleName(), "Failed to process direct statement for model " + modelUrlString + ": " + e.getMessage());
            listener.onThresholdCalculated(0.0f);
        }
    }

    /**
     * Fills a GenericMLQueryModel with one setData call per key of the map that
     * AtomDB.executeSQLQuery passes to its callback; a null map leaves the model empty. The model
     * is returned as soon as executeSQLQuery returns, so it holds only what the callback has
     * written by then.
     */
    public final GenericMLQueryModel executeStatement(String query) {
        final GenericMLQueryModel model = new GenericMLQueryModel();

        AtomDB.executeSQLQuery(query, map -> {
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    model.setData(entry.getKey(), entry.getValue());
                }
            }
        });
        return model;
    }
    /**
     * Scores on a background thread while holding the wrapper's monitor, so two runs on one
     * wrapper never overlap. More than one output tensor goes to runMultiOutputModel; any other
     * count, including 0, goes to runSingleOutputModel. The finally block closes the interpreter
     * after either path, even when it threw.
     */
    public final void runModel(final ByteBuffer input, final PredictionCallback listener,
                               @NonNull final MLInterpreterWrapper wrapper, final String modelName) {

        Threads.runOnBackgroundThread(() -> {
            synchronized (wrapper) {
                try {
                    int tensorSize = wrapper.getOutputTensorCount();

                    if (tensorSize > 1) {
                        runMultiOutputModel(input, listener, wrapper, modelName, tensorSize);
                    } else {
                        runSingleOutputModel(input, listener, wrapper, modelName);
                    }

                } catch (Exception e) {
                    AtomLogger.errorLog(
                            MlModelMatcher.class.getSimpleName(),
                            "Error during model interpretation for " + modelName + ". Error: " + e.getMessage()
                    );
                    // Reached when the output-count query or a runner throws; listener still gets
                    // a score of 0.
                    listener.onSetPrediction(0f);
                } finally {
                    closeInterpreter(wrapper);
                }
            }
        });
    }

    /**
     * Runs the model with input as its only input, into buffers from createOutputTensors. The
     * first output whose first row sums to about 1 is read as class probabilities. Failing that,
     * the first output with two values per row is read as logits. Index 1 of each usable row is
     * averaged, scaled by 100 and truncated. No outputs, no usable output, or an exception reports
     * 0.
     */
    public final void runMultiOutputModel(final ByteBuffer input, final PredictionCallback listener,
                                          final MLInterpreterWrapper wrapper, final String modelName, int tensorSize) {

        // Prepare output container map
        Map<Integer, Object> outputs = createOutputTensors(wrapper, tensorSize);

        try {
            // Run model
            wrapper.runForMultipleInputsOutputs(new Object[]{ input }, outputs);

            if (outputs == null || outputs.isEmpty()) {
                listener.onSetPrediction(0f);
                return;
            }

            // ----------------------------------------------------------------------------------
            // 1. Try to detect probability tensor
            // ----------------------------------------------------------------------------------
            Integer probIndex = null;

            // HashMap iteration order decides which output wins when several qualify, and only the
            // first row of each 2D output is tested.
            for (Map.Entry<Integer, Object> entry : outputs.entrySet()) {
                Object tensor = entry.getValue();

                if (tensor instanceof float[][]) {  // [N][2]
                    float[][] arr = (float[][]) tensor;
                    if (arr.length > 0 && arr[0] != null && looksLikeProbabilities(arr[0])) {
                        probIndex = entry.getKey();
                        break;
                    }
                } else if (tensor instanceof float[]) { // [2] or [1]
                    float[] arr = (float[]) tensor;
                    if (looksLikeProbabilities(arr)) {
                        probIndex = entry.getKey();
                        break;
                    }
                }
            }

            // ----------------------------------------------------------------------------------
            // 2. Fallback: logits to probabilities
            // ----------------------------------------------------------------------------------
            double avgMatchProb = 0.0;
            int count = 0;

            if (probIndex == null) {
                // Use the first output with two values as logits and apply a sigmoid
                Integer logitsIndex = null;

                // len is the width of an output's first row; the first output of width 2 is taken
                // as logits.
                for (Map.Entry<Integer, Object> entry : outputs.entrySet()) {
                    Object tensor = entry.getValue();
                    int len = -1;

                    if (tensor instanceof float[][]) {
                        float[][] arr = (float[][]) tensor;
                        if (arr.length > 0) len = arr[0].length;
                    } else if (tensor instanceof float[]) {
                        len = ((float[]) tensor).length;
                    }

                    if (len == 2) {
                        logitsIndex = entry.getKey();
                        break;
                    }
                }

                if (logitsIndex == null) {
                    listener.onSetPrediction(0f);
                    return;
                }

                Object tensor = outputs.get(logitsIndex);

                if (tensor instanceof float[][]) {
                    float[][] arr = (float[][]) tensor;
                    for (float[] row : arr) {
                        if (row != null && row.length == 2) {
                            // For two classes, the softmax probability of class 1 equals
                            // sigmoid(row[1] − row[0]). Example: row [0.5, 2.5] gives sigmoid(2.0)
                            // ≈ 0.881.
                            double logit1 = (double) row[1] - row[0];
                            avgMatchProb += sigmoid(logit1);
                            count++;
                        }
                    }
                } else if (tensor instanceof float[]) {
                    float[] arr = (float[]) tensor;
                    if (arr.length == 2) {
                        double logit1 = (double) arr[1] - arr[0];
                        avgMatchProb += sigmoid(logit1);
                        count++;
                    }
                }

            } else {
                // ----------------------------------------------------------------------------------
                // 3. Probabilities present -> extract match probability
                // ----------------------------------------------------------------------------------
                Object tensor = outputs.get(probIndex);

                if (tensor instanceof float[][]) {
                    float[][] arr = (float[][]) tensor;
                    for (float[] row : arr) {
                        if (row != null && row.length > 1) {
                            // Rows shorter than two are skipped and do not count toward the
                            // average; index 1 is read as the match probability.
                            avgMatchProb += safeIndex(row, 1);
                            count++;
                        }
                    }
                } else if (tensor instanceof float[]) {
                    float[] arr = (float[]) tensor;
                    if (arr.length > 1) {
                        avgMatchProb += safeIndex(arr, 1);
                        count++;
                    }
                }
            }

            // Normalize average
            if (count > 0) avgMatchProb /= count;

            // Casting truncates toward zero: 0.7 → 70 and 0.881 → 88.
            int score = (int) (avgMatchProb * 100);

            AtomLogger.infoLog(
                    MlModelMatcher.class.getSimpleName(),
                    String.format(Locale.getDefault(),
                            "Multi-output for %s -> avgMatchProb=%.6f -> score=%d",
                            modelName, avgMatchProb, score)
            );

            listener.onSetPrediction(score);

        } catch (Exception e) {
            listener.onSetPrediction(0f);
            AtomLogger.errorLog(
                    MlModelMatcher.class.getSimpleName(),
                    "Unable to run interpreter for multi output model " + modelName + " Error: " + e.getMessage()
            );
        }
    }

    /**
     * True when the values sum to within 0.01 of 1: [0.3, 0.7] passes, while [0.3, 0.6] (sum 0.9),
     * null and empty fail. A lone 1.0 also passes, and logits that happen to sum near 1 are read
     * as probabilities.
     */
    public final boolean looksLikeProbabilities(float[] arr) {
        if (arr == null || arr.length == 0) return false;

        double sum = 0;
        for (float v : arr) sum += v;

        // probabilities normally sum to ~1
        return Math.abs(sum - 1.0) <= 0.01;
    }


    /**
     * Logistic function that maps any real number into (0, 1); sigmoid(0) = 0.5.
     */
    public final double sigmoid(double x) {
        return 1.0 / (1.0 + Math.exp(-x));
    }


    /**
     * Returns arr[idx], or 0.0 when arr is null or has no element at idx.
     */
    public final double safeIndex(float[] arr, int idx) {
        return (arr != null && arr.length > idx) ? arr[idx] : 0.0;
    }



    /**
     * Allocates one float[shape[0]][shape[1]] buffer per output, keyed by output index. Null
     * tensors and shapes with fewer than two dimensions get no entry, and only the first two
     * dimensions size a buffer. An empty map leads runMultiOutputModel to report 0.
     */
    public final Map<Integer, Object> createOutputTensors(@NonNull MLInterpreterWrapper wrapper,
                                                          int tensorSize) {
        final Map<Integer, Object> output = new HashMap<>();

        for (int i = 0; i < tensorSize; i++) {
            TensorWrapper tensor = wrapper.getOutputTensor(i);
            if (tensor == null) continue;

            int[] shape = tensor.getShape();
            validateTensorShape(shape, i);

            if (shape.length > 1) {
                float[][] buffer = new float[shape[0]][shape[1]];
                output.put(i, buffer);
            }
        }
        return output;
    }


    /**
     * Only logs a shape that is null or below two dimensions; it does not throw, so the caller
     * still checks the length before allocating.
     */
    public final void validateTensorShape(int[] shape, int index) {
        if (shape == null || shape.length < 2) {
            AtomLogger.errorLog(
                    MlModelMatcher.class.getSimpleName(),
                    String.format(Locale.getDefault(),
                            "Invalid output tensor[%d] shape: expected at least 2D",
                            index)
            );
        }
    }

    /**
     * Reads one float from a [1][1] output buffer. Positive values are scaled by 100 and
     * truncated: raw 0.734 → 73, while zero or negative raw values give 0. Values above 1 are not
     * capped, so raw 1.5 gives 150.
     */
    public final void runSingleOutputModel(
            final ByteBuffer input,
            final PredictionCallback listener,
            @NonNull final MLInterpreterWrapper wrapper,
            final String modelName) {

        try {
            float[][] output = new float[1][1];  // simple model returns single output

            // Run model
            wrapper.run(input, output);

            float rawResult = output[0][0];
            float processedScore = rawResult > 0f ? (int) (rawResult * 100) : 0f;

            AtomLogger.infoLog(
                    MlModelMatcher.class.getSimpleName(),
                    "Single output for " + modelName + ": raw=" + rawResult +
                            ", processed=" + processedScore
            );

            listener.onSetPrediction(processedScore);

        } catch (Exception e) {
            listener.onSetPrediction(0f);
            AtomLogger.errorLog(
                    MlModelMatcher.class.getSimpleName(),
                    "Unable to run interpreter for single output model " + modelName + " Error: " + e.getMessage()
            );
        }
    }

    /**
     * Close failures are logged and swallowed, so a failing close does not escape the background
     * task after the prediction has been sent.
     */
    public final void closeInterpreter(final MLInterpreterWrapper interpreter) {
        if (interpreter != null) {
            try {
                interpreter.close();
            } catch (Exception e) {
                AtomLogger.errorLog(MlModelMatcher.class.getSimpleName(), "Unable to close ML interpreter: " + e.getMessage());
            }
        }
    }

    /**
     * Receives the scaled score from runSingleOutputModel or runMultiOutputModel, or 0 on failure.
     */
    public interface PredictionCallback {
        void onSetPrediction(float prediction);
    }

    /**
     * success is score >= threshold; prediction is the score, or 0 when the interval has not
     * elapsed.
     */
    public interface MatchCallback {
        void onResult(boolean success, float prediction);
    }

    /**
     * Receives the score from calculateMLThreshold or processDirectStatement, or 0 when the model,
     * the statement or the run fails.
     */
    public interface PredictionThresholdCallback {
        void onThresholdCalculated(float prediction);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @NonNull
        public abstract Builder setName(@NonNull final String name);

        @NonNull
        public abstract Builder setVersion(@NonNull final String version);

        @NonNull
        public abstract Builder setUrl(@NonNull final String url);

        @NonNull
        public abstract Builder setPreprocessing(@NonNull final String preprocessing);

        @NonNull
        public abstract Builder setFeatureUUIDs(@NonNull final List<Integer> featureUUIDs);

        @NonNull
        public abstract Builder setCalculationIntervalInSeconds(int calculationIntervalInSeconds);

        @NonNull
        public abstract MlModelMatcher build();

    }
}
