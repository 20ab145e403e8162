package com.evvodex.common.common;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Narrows to long by truncation, so "7.8" gives 7; null stays null.
 */
public class LongTypeAdapter extends DoubleTypeAdapter {
    @Override
    public final Number read(JsonReader reader) throws IOException {
        Number number = super.read(reader);
        if (number != null) {
            return number.longValue();
        }

        return null;
    }
}
