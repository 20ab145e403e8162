/*
 * Turns gyroscope events into timestamped GyroscopeDBModel samples, which the base class buffers
 * and hands to the consumer as each batch fills or times out.
 */
package com.belrivia.atom.sdk.models.config.signals.sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.belrivia.atom.sdk.models.GyroscopeDBModel;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.List;

public final class AtomGyroscopeManager extends AbstractSensorManager<GyroscopeDBModel> {

    public AtomGyroscopeManager(
            SensorManager sensorManager,
            AtomConsumer<List<GyroscopeDBModel>> batchConsumer,
            int sensorDelay,
            int batchSize,
            long maxBatchTimeMillis) {
        super(sensorManager, Sensor.TYPE_GYROSCOPE, batchConsumer, sensorDelay, batchSize, maxBatchTimeMillis);
    }

    @Override
    public int getSensorType() {
        return Sensor.TYPE_GYROSCOPE;
    }

    @Override
    public GyroscopeDBModel createModelFromEvent(SensorEvent event) {
        float xPos = event.values[0];
        float yPos = event.values[1];
        float zPos = event.values[2];
        // All-zero readings return null and the base listener drops them, so (0, 0, 0) adds
        // nothing to the batch while (0, 0, 0.01) is kept.
        if (xPos == 0 && yPos == 0 && zPos == 0) {
            return null;
        }
        GyroscopeDBModel model = new GyroscopeDBModel();
        model.setXPos(xPos);
        model.setYPos(yPos);
        model.setZPos(zPos);
        // Stamped with wall-clock milliseconds at model creation rather than the event's own
        // timestamp field.
        model.setTimeStamp(System.currentTimeMillis());
        return model;
    }
}
