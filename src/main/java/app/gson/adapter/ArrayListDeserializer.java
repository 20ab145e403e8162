/*
 * Builds an ArrayList from a JSON array by reading the list's element type from the requested
 * parameterized type and passing each array item back to the Gson context for that type. Any JSON
 * value that is not an array gives an empty list rather than null or an error.
 */
package app.gson.adapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ArrayListDeserializer implements JsonDeserializer {
    @Override public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        ArrayList<Object> list = new ArrayList<>();
        if(json.isJsonArray()){
            // typeOfT must be parameterized, for example ArrayList<String>; a raw ArrayList type
            // makes this cast throw ClassCastException.
            ParameterizedType pareType = (ParameterizedType) typeOfT;
            Type type = pareType.getActualTypeArguments()[0];
            JsonArray array = json.getAsJsonArray();
            int count = array.size();
            for (int i = 0; i < count; i++) {
                // Each item goes through whatever adapter Gson has for the element type, so the
                // other adapters in this package apply per element.
                Object element = context.deserialize(array.get(i), type);
                list.add(element);
            }
        }
        return list;
    }
}
