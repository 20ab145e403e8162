/*
 * Narrows the base class's double result to a Long, keeping null as null. Both entry points call
 * the base parser directly.
 */
package app.gson.adapter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class LongTypeAdapter extends NumberTypeAdapter {

    @Override public Object read(JsonReader reader) throws IOException {
        Number value = super.readNumber(reader);
        // The base parser reads through a double, so integers above 2^53 lose precision;
        // 9007199254740993 comes back as 9007199254740992.
        return value!=null?value.longValue():null;
    }

    @Override public Number readNumber(JsonReader reader) throws IOException {
        Number value = super.readNumber(reader);
        return value!=null?value.longValue():null;
    }

}
