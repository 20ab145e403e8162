/*
 * Converts any JSON token into a Boolean for Gson, and writes a Boolean back out. GsonUtil
 * registers it for both boolean and Boolean fields.
 */
package com.evvodex.common.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        Boolean value = null;

        // Each branch consumes exactly one value, so the reader stays aligned for the next field.
        switch (reader.peek()) {
            case BOOLEAN:
                value = reader.nextBoolean();
                break;

            case STRING:
                String jsonStr = reader.nextString();
                // Boolean.parseBoolean gives TRUE only for "true" in any letter case, so "1",
                // "yes" and "" all read as FALSE.
                value = Boolean.parseBoolean(jsonStr);
                break;

            case NUMBER:
                // Only the number 1 is true; 0, 2 and -1 are false. nextInt fails on a non-integer
                // such as 1.5.
                value = reader.nextInt() == 1 ? Boolean.TRUE : Boolean.FALSE;
                break;

            case NULL:
                value = null;
                reader.nextNull();
                break;

            // Arrays and objects are skipped whole and read as null.
            default:
                value = null;
                reader.skipValue();
                break;
        }
        return value;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.value((Boolean) value);
    }
}
