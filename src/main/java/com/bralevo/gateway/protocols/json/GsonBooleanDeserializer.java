/*
 * Reads loosely typed JSON booleans into Boolean: real booleans pass through, numbers and strings
 * are mapped to true or false, and arrays or objects are rejected with a JsonParseException.
 */
package com.bralevo.gateway.protocols.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Type adapter that handles some ambiguous boolean values.
 */
public class GsonBooleanDeserializer implements JsonDeserializer<Boolean> {

	public static final Logger LOGGER = LoggerFactory.getLogger(GsonBooleanDeserializer.class);

	@Override
	public Boolean deserialize(JsonElement in, Type type, JsonDeserializationContext ctx) throws JsonParseException {
		if (in.isJsonPrimitive()) {
			JsonPrimitive prim = in.getAsJsonPrimitive();
			if (prim.isBoolean()) {
				return prim.getAsBoolean();
			} else {
				if (prim.isNumber()) {
					// Only the number 1 is true; 0, 2 or -1 all give false.
					return (prim.getAsInt() == 1) ? Boolean.TRUE : Boolean.FALSE;
				} else if (prim.isString()) {
					String str = prim.getAsString();
					// "1" or "true" in any letter case give true; any other text, such as "yes" or
					// "0", gives false.
					return ("1".equalsIgnoreCase(str) || Boolean.valueOf(str)) ? Boolean.TRUE : Boolean.FALSE;
				}
			}
		}
		throw new JsonParseException("Wrong value " + in.toString() + " for boolean parameter.");
	}

}
