/*
 * Reads a value through DoubleTypeAdapter's read and narrows a non-null result with intValue,
 * keeping null. GsonUtil registers it for int and Integer.
 */
package com.evvodex.common.common;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class IntegerTypeAdapter extends DoubleTypeAdapter {
    @Override
    public final Number read(JsonReader reader) throws IOException {
        Number number = super.read(reader);
        if (number != null) {
            return number.intValue();
        }

        return null;
    }
}
