package com.belrivia.atom.sdk.models.config.signals.sensors;

import android.content.Context;
import android.hardware.SensorManager;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.models.AccelerometerDBModel;
import com.belrivia.atom.sdk.models.GyroscopeDBModel;
import com.belrivia.atom.sdk.utils.Threads;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.List;

/**
 * Static holder for the accelerometer and gyroscope managers. Call initialize() first, then
 * start()/stop() as often as needed, and release() at the end.
 */
public final class AtomSignalTrackManager {

    // Manager instances - typed to abstract class
    public static AbstractSensorManager<AccelerometerDBModel> accelerometerManager;
    public static AbstractSensorManager<GyroscopeDBModel> gyroscopeManager;
    public static Context applicationContext;

    /**
     * Initializes the signal tracking managers with their respective data handlers and parameters.
     * Must be called before start().
     *
     * @param context Application context.
     * @param accelerometerBatchProcessor Consumer for processing batches of AccelerometerDBModel.
     * @param gyroscopeBatchProcessor Consumer for processing batches of GyroscopeDBModel.
     * @param sensorDelay Data collection rate (use SENSOR_DELAY_* constants).
     * @param batchSize Max number of samples per batch.
     * @param batchTimeMillis Max time (ms) to wait before flushing non-empty batch.
     */
    public static void initialize(
            Context context,
            AtomConsumer<List<AccelerometerDBModel>> accelerometerBatchProcessor,
            AtomConsumer<List<GyroscopeDBModel>> gyroscopeBatchProcessor,
            int sensorDelay,
            int batchSize,
            long batchTimeMillis) {
        // The application context is kept so no Activity reference outlives its screen.
        applicationContext = context.getApplicationContext();
        SensorManager sensorManager = (SensorManager) applicationContext.getSystemService(Context.SENSOR_SERVICE);

        // Stop any existing managers before re-initializing
        stop();

        // The previous managers have already been stopped, which unregistered them and flushed
        // their buffers before they are replaced.
        accelerometerManager = new AtomAccelerometerManager(
                sensorManager,
                accelerometerBatchProcessor,
                sensorDelay,
                batchSize,
                batchTimeMillis);

        // Both managers share the same sensorDelay, batchSize and batchTimeMillis.
        gyroscopeManager = new AtomGyroscopeManager(
                sensorManager,
                gyroscopeBatchProcessor,
                sensorDelay,
                batchSize,
                batchTimeMillis);

        AtomLogger.infoLog(AtomSignalTrackManager.class.getSimpleName(), "Initialized with BatchSize=" + batchSize + ", BatchTime=" + batchTimeMillis + "ms, SensorDelay=" + sensorDelay);
    }

    /**
     * Starts the enabled sensor managers and stops the disabled ones.
     * Requires initialize() to have been called.
     *
     * @param enableAccelerometer Start accelerometer tracking?
     * @param enableGyroscope Start gyroscope tracking?
     */
    public static void start(
            boolean enableAccelerometer,
            boolean enableGyroscope,
            int sensorDelay,
            int batchThreshold) {

        // applicationContext marks initialization; release() clears it, so start() after release()
        // only logs.
        if (applicationContext == null) {
            AtomLogger.errorLog(AtomSignalTrackManager.class.getSimpleName(), "AtomSignalTrackManager must be initialized first.");
            return;
        }

        // start() and stop() on a manager do nothing when it is already in that state, so this
        // method can be called repeatedly.
        if (enableAccelerometer && accelerometerManager != null) {
            accelerometerManager.start();
        } else if (accelerometerManager != null) {
             accelerometerManager.stop(); // Ensure stopped if disabled
        }

        if (enableGyroscope && gyroscopeManager != null) {
            gyroscopeManager.start();
        } else if (gyroscopeManager != null) {
             gyroscopeManager.stop(); // Ensure stopped if disabled
        }
         AtomLogger.infoLog(AtomSignalTrackManager.class.getSimpleName(), "Start command processed. AccelEnabled: " + enableAccelerometer + ", GyroEnabled: " + enableGyroscope);
    }

    /**
     * Stops all currently running sensor managers.
     */
    public static void stop() {
        if (accelerometerManager != null) {
            accelerometerManager.stop();
        }
        if (gyroscopeManager != null) {
            gyroscopeManager.stop();
        }
         AtomLogger.infoLog(AtomSignalTrackManager.class.getSimpleName(), "All sensor managers stopped.");
    }

    /**
     * Stops managers, releases references and shuts down the shared threads.
     */
    public static void release() {
        // Stopping first flushes buffered samples to the consumers while the manager references
        // still exist.
        stop();
        accelerometerManager = null;
        gyroscopeManager = null;
        applicationContext = null;
        AtomLogger.infoLog(AtomSignalTrackManager.class.getSimpleName(), "Released resources.");
        // The shared threads are shut down only after both managers are stopped and their timed
        // flushes cancelled.
        Threads.shutdownAsync();
    }
}
