/*
 * Reads a value through DoubleTypeAdapter's read and turns a non-null result into a Float, keeping
 * null. GsonUtil registers it for float and Float.
 */
package com.evvodex.common.common;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class FloatTypeAdapter extends DoubleTypeAdapter {
    @Override
    public final Number read(JsonReader reader) throws IOException {
        Number number = super.read(reader);
        if (number != null) {
            return number.floatValue();
        }

        return null;
    }
}
