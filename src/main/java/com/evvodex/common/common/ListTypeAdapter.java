/*
 * Deserializes JSON into a List. It reads the element type from the parameterized target type and
 * lets Gson's context decode each array item as that type. Any input that is not a JSON array,
 * including JSON null, yields an empty ArrayList rather than an error.
 */
package com.evvodex.common.common;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListTypeAdapter implements JsonDeserializer<List<?>>
{
    @Override
    public final List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        List list = new ArrayList<>();

        if (json instanceof JsonArray)
        {
            JsonArray jsonArray = json.getAsJsonArray();
            // The cast requires a parameterized target such as List<Item>; a raw List type throws
            // ClassCastException here.
            Type[] types = ((ParameterizedType) typeOfT).getActualTypeArguments();
            Type type = types[0];
            for (int i = 0; i < jsonArray.size(); i++)
            {
                // Each element goes back through the context, so the registered String and number
                // adapters also apply to list items.
                list.add(context.deserialize(jsonArray.get(i), type));
            }
        }

        return list;
    }
}
