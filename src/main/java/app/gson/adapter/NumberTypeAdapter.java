/*
 * Reads any JSON value as a Number with fallbacks instead of errors. Numeric strings and numbers
 * become Double, unparsable strings and non-scalar values become Integer 0, and null stays null.
 * The subclasses reuse readNumber and narrow its result.
 */
package app.gson.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NumberTypeAdapter extends TypeAdapter {
    @Override public Object read(JsonReader reader) throws IOException {
        // Dispatches to readNumber, so an instance of a subclass reaches that subclass's override
        // here.
        return readNumber(reader);
    }

    @Override public void write(JsonWriter writer, Object o) throws IOException {
        writer.value((Number) o);
    }

    public Number readNumber(JsonReader reader) throws IOException {
        Number result = null;
        switch (reader.peek()) {
            case STRING:
            {
                String data = reader.nextString();
                try {
                    // parseDouble trims surrounding whitespace and also accepts forms such as
                    // "NaN" and "Infinity"; " 3.5 " gives 3.5.
                    Double value = Double.parseDouble(data);
                    result = value;
                } catch (NumberFormatException ignore) {
                    // An unparsable string such as "12abc" becomes 0, an Integer rather than a
                    // Double.
                    result = 0;
                }
                break;
            }
            case NUMBER: result = reader.nextDouble();break;
            case NULL:
                reader.nextNull();
                break;
            default:
                // Booleans, arrays and objects are consumed and replaced by 0, so true reads as 0.
                reader.skipValue();
                result = 0;
                break;
        }
        return result;
    }

}
