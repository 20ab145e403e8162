/*
 * Reads any scalar JSON token as a String for Gson, so numbers and booleans arrive in String
 * fields as text. It also writes strings back; JSON null becomes an empty string.
 */
package com.evvodex.common.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter
{
    @Override
    public final Object read(JsonReader reader) throws IOException
    {
        String value = null;

        switch (reader.peek())
        {
            case STRING:
            case NUMBER:
                // nextString returns a number's literal text, so 1.50 stays "1.50" rather than
                // "1.5".
                value = reader.nextString();
                break;

            case BOOLEAN:
                value = Boolean.toString(reader.nextBoolean());
                break;

            // A JSON null token is read as "", so String fields set from null are empty rather
            // than null.
            case NULL:
                value = "";
                reader.nextNull();
                break;

            // Arrays and objects are skipped whole and give null.
            default:
                value = null;
                reader.skipValue();
                break;
        }
        return value;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException
    {
        writer.value((String) value);
    }
}
