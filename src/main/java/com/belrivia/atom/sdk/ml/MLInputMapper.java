/*
 * Packs feature records into a direct ByteBuffer shaped for a model's first input tensor, reading
 * that tensor's shape and data type through MLInterpreterWrapper. Each record becomes one row of
 * numeric values, taken in the iteration order of its data map and cut or zero-padded to the row
 * width. Values are then written in the tensor's element type.
 */
package com.belrivia.atom.sdk.ml;

import com.belrivia.atom.sdk.models.cohorts.mlmodel.GenericMLQueryModel;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class MLInputMapper {
    public static ByteBuffer prepareModelInput(
            MLInterpreterWrapper interpreter,
            List<GenericMLQueryModel> records) {

        // Empty input is rejected before the interpreter is touched. A tensor that cannot be read
        // makes the method return null instead of throwing.
        if (records == null || records.isEmpty()) {
            throw new IllegalArgumentException("Records cannot be null or empty");
        }

        TensorWrapper inputTensor = interpreter.getInputTensor(0);
        if(inputTensor == null) {
            return null;
        }
        int[] inputShape = inputTensor.getShape();
        String dtype = inputTensor.getDataType().toString();

        // The first dimension is the row count and the rest multiply into the row width. For
        // example, shape [1, 4, 3] gives batchSize 1 and featureSize 12, and a one-dimensional
        // shape [5] gives width 1.
        int batchSize = inputShape[0];
        int featureSize = 1;
        if(inputShape.length > 1) {
            for (int i = 1; i < inputShape.length; i++) featureSize *= inputShape[i];
        }
        int bytes;
        switch (dtype) {
            case "FLOAT32","INT32" -> bytes = 4;
            case "INT8", "UINT8" -> bytes = 1;
            default -> throw new UnsupportedOperationException("Unsupported dtype: " + dtype);
        }

        // Capacity is rows × width × element size, e.g. 1 × 12 × 4 = 48 bytes for FLOAT32. Values
        // are written in native byte order.
        ByteBuffer buffer = ByteBuffer.allocateDirect(batchSize * featureSize * bytes)
                .order(ByteOrder.nativeOrder());

        // Records beyond batchSize are ignored. With fewer records than rows, the remaining rows
        // are not written.
        int fillCount = Math.min(batchSize, records.size());

        for (int i = 0; i < fillCount; i++) {
            GenericMLQueryModel record = records.get(i);
            List<Float> featureValues = new ArrayList<>();
            int count = 0;
            // Non-numeric values are skipped without taking a slot. Reading stops once featureSize
            // numbers are collected, so extra fields are dropped.
            for (Object val : record.getAllData().values()) {
                if (val instanceof Number) {
                    featureValues.add(((Number) val).floatValue());
                    count++;
                    if (count == featureSize) break;
                }
            }

            // If not enough features, pad with zeros
            while (featureValues.size() < featureSize) featureValues.add(0f);

            for (float val : featureValues) {
                switch (dtype) {
                    case "FLOAT32" -> buffer.putFloat(val);
                    // Float values are cast for the integer types, e.g. 2.9f becomes 2. The byte
                    // cast keeps only the low eight bits of the truncated int.
                    case "INT8", "UINT8" -> buffer.put((byte) val);
                    case "INT32" -> buffer.putInt((int) val);
                }
            }
        }

        // Resets the position to 0 so the caller's reader starts at the first byte; after the puts
        // it sits at the end of the written data.
        buffer.rewind();
        return buffer;
    }
}
