/*
 * Reads JSON booleans leniently: a real boolean is kept, a number counts as true only when it
 * equals 1, and a string goes through Boolean.parseBoolean. Null and unsupported values such as
 * arrays or objects give null.
 */
package app.gson.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter {
    @Override public Object read(JsonReader reader) throws IOException {
        Boolean result = null;
        switch (reader.peek()) {
            case BOOLEAN: result = reader.nextBoolean();break;
            case NUMBER:
                // nextInt throws NumberFormatException for a non-integral number such as 1.5; an
                // integral 2 or 0 simply gives false.
                int val = reader.nextInt();
                result = val == 1;
                break;
            case STRING:
            {
                String data = reader.nextString();
                // parseBoolean ignores case, so "TRUE" gives true, while "1" or "yes" give false.
                result = Boolean.parseBoolean(data);
                break;
            }
            case NULL:
                reader.nextNull();
                break;
            default:reader.skipValue();break;
        }
        return result;
    }

    @Override public void write(JsonWriter writer, Object o) throws IOException {
        // JsonWriter writes a JSON null when the Boolean is null.
        writer.value((Boolean) o);
    }
}
