package com.evvodex.common.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Base for the numeric adapters. A quoted number is parsed, and an unparsable string gives 0. An
 * array or object is skipped and also gives 0, so only JSON null gives null.
 */
public class DoubleTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.value((Number) value);
    }

    @Override
    public Number read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case NUMBER:
                return reader.nextDouble();

            case STRING:
                String numberStr = reader.nextString();
                try {
                    return Double.parseDouble(numberStr);
                } catch (NumberFormatException e) {
                    // "abc" becomes 0 rather than failing the whole document.
                    return 0;
                }

            case NULL:
                reader.nextNull();
                return null;

            default:
                reader.skipValue();
                return 0;
        }
    }
}
