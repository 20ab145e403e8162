/*
 * Narrows the base class's double result to a Float, keeping null as null. Both entry points call
 * the base parser directly.
 */
package app.gson.adapter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class FloatTypeAdapter extends NumberTypeAdapter {
    @Override public Object read(JsonReader reader) throws IOException {
        Number value = super.readNumber(reader);
        // floatValue rounds the parsed double to the nearest float, so 0.1 becomes 0.1f.
        return value!=null?value.floatValue():null;
    }

    @Override public Number readNumber(JsonReader reader) throws IOException {
        Number value = super.readNumber(reader);
        return value!=null?value.floatValue():null;
    }

}
