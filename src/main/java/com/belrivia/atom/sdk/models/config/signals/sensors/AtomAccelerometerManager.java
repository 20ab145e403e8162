/*
 * Turns accelerometer events into timestamped AccelerometerDBModel samples that the base class
 * buffers and passes to the batch consumer once the batch fills or the timer fires.
 */
package com.belrivia.atom.sdk.models.config.signals.sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.belrivia.atom.sdk.models.AccelerometerDBModel;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.List;

public final class AtomAccelerometerManager extends AbstractSensorManager<AccelerometerDBModel> {

    public AtomAccelerometerManager(
            SensorManager sensorManager,
            AtomConsumer<List<AccelerometerDBModel>> batchConsumer,
            int sensorDelay,
            int batchSize,
            long maxBatchTimeMillis) {
        super(sensorManager, Sensor.TYPE_ACCELEROMETER, batchConsumer, sensorDelay, batchSize, maxBatchTimeMillis);
    }

    @Override
    public int getSensorType() {
        // Must match the type given to super, because the base listener drops any event whose
        // sensor type differs from this value.
        return Sensor.TYPE_ACCELEROMETER;
    }

    @Override
    public AccelerometerDBModel createModelFromEvent(SensorEvent event) {
        float xPos = event.values[0];
        float yPos = event.values[1];
        float zPos = event.values[2];
        // A reading of exactly (0, 0, 0) yields null, which the base listener skips, so it never
        // reaches the buffer; (0, 0, 9.8) is kept.
        if (xPos == 0 && yPos == 0 && zPos == 0) {
            return null;
        }
        AccelerometerDBModel model = new AccelerometerDBModel();
        model.setXPos(xPos);
        model.setYPos(yPos);
        model.setZPos(zPos);
        model.setTimeStamp(System.currentTimeMillis());
        return model;
    }
}
