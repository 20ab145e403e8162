package com.belrivia.atom.sdk.models.config.signals.sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.utils.Threads;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Buffers models from one sensor and hands them to batchConsumer in batches. A batch is flushed
 * when batchSize samples have arrived, when maxBatchTimeMillis has passed since the last flush, or
 * on stop.
 */
public abstract class AbstractSensorManager<T> implements SensorEventListener {

    // Core components
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public final AtomConsumer<List<T>> batchConsumer;
    public final int sensorDelay;
    public final int batchSize;
    public final long maxBatchTimeMillis;

    // State management
    public final List<T> buffer = new ArrayList<>();
    public final Object bufferLock = new Object();
    public ScheduledFuture<?> timedFlushFuture; // Pending timed flush task
    public long lastFlushTime = 0L; // Track last flush time for timer logic
    public final AtomicBoolean isRunning = new AtomicBoolean(false);

    public AbstractSensorManager(
            SensorManager sensorManager,
            int sensorType,
            AtomConsumer<List<T>> batchConsumer,
            int sensorDelay,
            int batchSize,
            long maxBatchTimeMillis) {
        this.sensorManager = sensorManager;
        // getDefaultSensor returns null when the device has no sensor of this type, and start()
        // then refuses to run.
        this.sensor = sensorManager.getDefaultSensor(sensorType);
        this.batchConsumer = batchConsumer;
        this.sensorDelay = sensorDelay;
        // A batchSize of 0 or less becomes 1, so every accepted sample is written as its own
        // batch.
        this.batchSize = Math.max(1, batchSize); // Ensure at least 1
        this.maxBatchTimeMillis = maxBatchTimeMillis;

        if (this.batchConsumer == null) {
            throw new IllegalArgumentException("Batch Consumer cannot be null");
        }
    }

    public void start() {
        // compareAndSet lets only one of several concurrent start calls proceed; the others return
        // without touching the listener.
        if (!isRunning.compareAndSet(false, true)) {
            AtomLogger.infoLog(this.getClass().getSimpleName(), "Manager already running or starting.");
            return;
        }
        if (sensor == null) {
            AtomLogger.infoLog(this.getClass().getSimpleName(), "Sensor type " + getSensorType() + " not available.");
            // The flag is reset so a later start() can try again.
            isRunning.set(false); // Reset state as we can't start
            return;
        }
        // Anything left from a previous run is dropped, since stop() already handed its buffer to
        // the consumer.
        synchronized (bufferLock) { // Clear buffer on start
            buffer.clear();
        }
        if (sensorManager.registerListener(this, sensor, sensorDelay)) {
            AtomLogger.infoLog(this.getClass().getSimpleName(), "Started Listener with delay: " + sensorDelay);
            // lastFlushTime is set before the first timer is scheduled, so the first time window
            // is measured from registration.
            lastFlushTime = System.currentTimeMillis(); // Initialize flush time
            scheduleTimedFlush(); // Schedule the first timed flush
        } else {
            AtomLogger.errorLog(this.getClass().getSimpleName(), "Failed to register listener for sensor type: " + getSensorType());
            isRunning.set(false); // Failed to start
        }
    }

    public void stop() {
        // Only a running manager unregisters and flushes, so repeated stop calls do nothing.
        if (!isRunning.compareAndSet(true, false)) {
            AtomLogger.infoLog(this.getClass().getSimpleName(), "Manager already stopped or stopping.");
            return;
        }
        // isRunning is already false here, so events still in flight are ignored by
        // onSensorChanged. The final forced flush then drains what is left and schedules no new
        // timer.
        sensorManager.unregisterListener(this, sensor);
        cancelTimedFlush(); // Cancel any pending timed flush
        AtomLogger.infoLog(this.getClass().getSimpleName(), "Stopped Listener.");
        // Flush buffer immediately on stop
        flushBuffer(true); // Pass flag to indicate forced flush on stop
    }

    public final synchronized void cancelTimedFlush() {
        if (timedFlushFuture != null) {
            // cancel(false) lets a flush that is already running finish.
            timedFlushFuture.cancel(false); // Don't interrupt running task, just prevent future runs
            timedFlushFuture = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!isRunning.get()) return;

        if (event.sensor.getType() != getSensorType()) return;

        T model = createModelFromEvent(event);
        // A null model means the subclass chose to drop this sample.
        if (model == null) return; // Skip if model creation failed

        List<T> batchToProcess = null;

        // Size check and clear happen under the lock, so exactly one caller takes a full batch.
        // The copy keeps later adds out of the list handed to the consumer.
        synchronized (bufferLock) {
            buffer.add(model);
            // Check batch size RIGHT after adding
            if (buffer.size() >= batchSize) {
                batchToProcess = new ArrayList<>(buffer);
                buffer.clear();
            }
        }

        // Process the batch outside the synchronized block if it was filled
        if (batchToProcess != null) {
            AtomLogger.debug(this.getClass().getSimpleName() + "Flushing batch due to size limit.");
            // Called outside the lock so a slow consumer does not block sensor callbacks or the
            // timer.
            triggerBackgroundWrite(batchToProcess);
            // Reset timer logic here as well, as a flush just happened
            lastFlushTime = System.currentTimeMillis();
            // Restarts the time window from this size-triggered flush.
            scheduleTimedFlush(); // Reschedule next timed flush
        }
    }

    public final synchronized void scheduleTimedFlush() {
        cancelTimedFlush(); // Cancel existing before scheduling new
        // A maxBatchTimeMillis of 0 or less disables the timer; batches are then flushed only by
        // size or on stop.
        if (!isRunning.get() || maxBatchTimeMillis <= 0) {
            return; // Don't schedule if stopped or timer disabled
        }
        ScheduledExecutorService delayExecutor = Threads.getDelayExecutor();
        if (delayExecutor.isShutdown() || delayExecutor.isTerminated()) {
            AtomLogger.errorLog(this.getClass().getSimpleName(), "Cannot schedule timed flush: Delay executor is shutdown or terminated.");
            return;
        }
        try {
             timedFlushFuture = delayExecutor.schedule(() -> {
                 // Check again if running before flushing
                 if (isRunning.get()) {
                     AtomLogger.infoLog(this.getClass().getSimpleName(), "Timed flush task running.");
                     // flushBuffer(false) reschedules itself, so the timer chain continues for as
                     // long as the manager runs.
                     flushBuffer(false); // Not a forced flush (stop), just timed
                 } else {
                     AtomLogger.infoLog(this.getClass().getSimpleName(), "Timed flush task skipped, manager stopped.");
                 }
             }, maxBatchTimeMillis, TimeUnit.MILLISECONDS);
             AtomLogger.infoLog(this.getClass().getSimpleName(), "Scheduled timed flush in " + maxBatchTimeMillis + "ms");
         } catch (RejectedExecutionException e) {
             AtomLogger.errorLog(this.getClass().getSimpleName(), "Error scheduling timed flush (RejectedExecutionException): " + e.getMessage() + " Executor state: " + delayExecutor.toString());
         } catch (Exception e) {
             // Catch other potential exceptions
             AtomLogger.errorLog(this.getClass().getSimpleName(), "Error scheduling timed flush: " + e.getMessage());
         }
    }

    public final void flushBuffer(boolean forced) {
        List<T> batchToProcess = null;
        synchronized (bufferLock) {
            // Example: maxBatchTimeMillis 5000, lastFlushTime 10000, now 15000 gives 5000 >= 5000,
            // so the batch is flushed.
            final boolean timeElapsed = (maxBatchTimeMillis > 0) && (System.currentTimeMillis() - lastFlushTime >= maxBatchTimeMillis);

            // An empty buffer is never flushed, even when forced.
            if (!buffer.isEmpty() && (forced || timeElapsed)) {
                AtomLogger.infoLog(this.getClass().getSimpleName(), "Preparing to flush buffer. Forced: " + forced + ", TimeElapsed: " + timeElapsed + ", Size: " + buffer.size());
                batchToProcess = new ArrayList<>(buffer);
                buffer.clear();
                lastFlushTime = System.currentTimeMillis(); // Reset timer
                if (!forced) { // Only reschedule if triggered by timer, not by stop
                    scheduleTimedFlush();
                }
            } else {
                AtomLogger.infoLog(this.getClass().getSimpleName(), "Flush check complete, conditions not met or buffer empty.");
                // If running and buffer wasn't flushed, we still need to reschedule the timer
                if (!forced && isRunning.get()) {
                     scheduleTimedFlush();
                }
            }
        }

        // --- Trigger the background write OUTSIDE synchronized block ---
        if (batchToProcess != null) {
            AtomLogger.infoLog(this.getClass().getSimpleName(), "Triggering background write for flushed batch.");
            triggerBackgroundWrite(batchToProcess);
        }
    }

    /**
     * Handles triggering the background write via the consumer.
     * This method is called *after* the buffer lock has been released.
     * @param batch The list of models to write.
     */
    public final void triggerBackgroundWrite(List<T> batch) {
        // If the consumer throws, the error is logged and that batch is not put back into the
        // buffer.
        if (batchConsumer != null && !batch.isEmpty()) {
            try {
                AtomLogger.infoLog(this.getClass().getSimpleName(), "Calling batch consumer (which calls AtomDb). Size: " + batch.size());
                batchConsumer.accept(batch);
            } catch (Exception e) {
                 // Log exception from the consumer execution
                 AtomLogger.errorLog(this.getClass().getSimpleName(), "Error invoking batch consumer: " + e.getMessage());
            }
        } else {
            AtomLogger.infoLog(this.getClass().getSimpleName(), "Skipping background write. Consumer null or batch empty.");
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
         // Accuracy changes are ignored while the manager is stopped.
         if (!isRunning.get()) return;
         AtomLogger.infoLog(this.getClass().getSimpleName(), "Accuracy changed for sensor " + sensor.getName() + ": " + accuracy);
    }

    // Abstract methods for subclasses to implement
    public abstract int getSensorType();
    /**
     * Return null to skip the event.
     */
    public abstract T createModelFromEvent(SensorEvent event);
}
