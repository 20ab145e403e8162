/*
 * Reads JSON into a Long. Numeric tokens are parsed from their exact text, and other tokens go
 * through DoubleTypeAdapter and are narrowed.
 */
package com.evvodex.common.common;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;

public class LongTypeAdapter extends DoubleTypeAdapter {
    @Override
    public final Number read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NUMBER) {
            // Parsing the text through BigDecimal keeps digits a double would lose. Fractions are
            // truncated, so 12.7 gives 12.
            return new BigDecimal(reader.nextString()).longValue();
        }
        Number number = super.read(reader);
        if (number != null) {
            return number.longValue();
        }

        return null;
    }
}
