/*
 * Holds one shared GsonBuilder preset with the loose boolean adapter and the UserExclude field
 * filter, and hands out Gson instances built from it.
 */
package com.bralevo.gateway.protocols.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Map;

public class GsonTypesResolver {

    public static GsonBuilder gsonBuilder;

    static{
        gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Boolean.class, new GsonBooleanDeserializer());
        gsonBuilder.registerTypeAdapter(boolean.class, new GsonBooleanDeserializer());
        gsonBuilder.setExclusionStrategies(new UserExclusionStrategy());
    }

    public static void registerTypeAdapter(Type type, Object object){
        gsonBuilder.registerTypeAdapter(type, object);
    }

    public static void addTypeAdapters(Map<Type, Object> typeAdapters) {
        // Starts from a fresh builder, so adapters added earlier through registerTypeAdapter are
        // dropped; the defaults are registered again before the entries of the given map.
        gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Boolean.class, new GsonBooleanDeserializer());
        gsonBuilder.registerTypeAdapter(boolean.class, new GsonBooleanDeserializer());
        gsonBuilder.setExclusionStrategies(new UserExclusionStrategy());
        for (Map.Entry<Type, Object> tAdapter : typeAdapters.entrySet()) {
        	registerTypeAdapter(tAdapter.getKey(), tAdapter.getValue());
		}
    }

    /**
     * Builds a new Gson on every call, so adapters registered later affect only Gson instances
     * created afterwards.
     */
    public static Gson getGson() {
        return gsonBuilder.create();
    }
}
