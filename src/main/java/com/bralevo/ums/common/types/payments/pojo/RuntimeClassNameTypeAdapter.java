/*
 * Converts a list of mixed objects to and from a JSON array with Gson, tagging each element with
 * its simple class name. write adds the tag to every serialized object; read looks the tag up as a
 * class in this package and deserializes the object into that class.
 */
package com.bralevo.ums.common.types.payments.pojo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom TypeAdapter that dynamically determines the class during deserialization
 */
public class RuntimeClassNameTypeAdapter extends TypeAdapter<List<Object>> {
    /**
     * Key under which write stores each element's simple class name and read looks it up again.
     */
    public static final String CLASS_NAME_PROPERTY = "type";

    @Override
    public List<Object> read(JsonReader in) throws IOException {
        Gson gson = new Gson();
        List<Object> items = new ArrayList<>();
        
        // Read the JSON array
        in.beginArray();
        
        while (in.hasNext()) {
            // Read a JSON object
            JsonObject jsonObject = gson.fromJson(in, TypeToken.get(JsonObject.class));
            
            // Get the class name from the JSON object
            String className = jsonObject.get(CLASS_NAME_PROPERTY).getAsString();
            
            try {
                // Load the class and deserialize the object
                Class<?> clazz = Class.forName("com.bralevo.ums.common.types.payments.pojo." + className);
                Object item = gson.fromJson(jsonObject, TypeToken.get(clazz));
                items.add(item);
            } catch (ClassNotFoundException e) {
                throw new IOException("Unknown class type: " + className, e);
            }
        }
        
        in.endArray();
        return items;
    }

    @Override
    public void write(JsonWriter out, List<Object> value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        
        Gson gson = new Gson();
        out.beginArray();
        
        for (Object item : value) {
            // Each item must serialize to a JSON object for this cast to succeed, so plain strings
            // or numbers cannot be list elements.
            JsonObject jsonObject = (JsonObject) gson.toJsonTree(item);
            
            // Add the class name to the JSON object
            jsonObject.addProperty(CLASS_NAME_PROPERTY, item.getClass().getSimpleName());
            
            out.jsonValue(jsonObject.toString());
        }
        
        out.endArray();
    }
}
