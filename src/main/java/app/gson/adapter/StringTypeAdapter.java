/*
 * Reads any scalar JSON value as text. Strings and numbers keep their literal text, booleans
 * become "true" or "false", JSON null becomes an empty string, and arrays or objects are skipped
 * and give null.
 */
package app.gson.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter {
    @Override public Object read(JsonReader reader) throws IOException {
        String result = null;
        switch (reader.peek()) {
            case STRING:
            // For a number, nextString returns the literal as written, so 1.50 stays "1.50".
            case NUMBER: result = reader.nextString();break;
            case NULL:
                reader.nextNull();
                // A JSON null reads as "" rather than null, so fields never receive null from this
                // branch.
                result = "";
                break;
            case BOOLEAN:
                boolean value = reader.nextBoolean();
                result = Boolean.toString(value);
                break;
            default:reader.skipValue();break;
        }
        return result;
    }

    @Override public void write(JsonWriter writer, Object o) throws IOException {
        // A null String is written as JSON null.
        writer.value((String) o);
    }
}
