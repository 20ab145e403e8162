/*
 * Narrows the base class's double result to an Integer, keeping null as null. Both entry points
 * call the base parser directly.
 */
package app.gson.adapter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class IntegerTypeAdapter extends NumberTypeAdapter {
    @Override public Object read(JsonReader reader) throws IOException {
        Number value = super.readNumber(reader);
        // intValue truncates toward zero and saturates, so 3.9 gives 3 and 1e10 gives 2147483647.
        return value!=null?value.intValue():null;
    }

    @Override public Number readNumber(JsonReader reader) throws IOException {
        Number value = super.readNumber(reader);
        return value!=null?value.intValue():null;
    }
}
