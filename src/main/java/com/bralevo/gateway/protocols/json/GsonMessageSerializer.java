package com.bralevo.gateway.protocols.json;

import com.google.gson.Gson;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.gateway.api.messages.serialization.IMessageSerializer;

import java.lang.reflect.Field;

import org.springframework.util.ReflectionUtils;
import org.springframework.web.util.HtmlUtils;

public class GsonMessageSerializer implements IMessageSerializer {

	public static final GsonMessageSerializer serializer = new GsonMessageSerializer();

	public GsonMessageSerializer(){
        GsonTypesResolver.getGson();
    }

    public static Gson getGson(){
        return GsonTypesResolver.getGson();
    }

    public static GsonMessageSerializer getInstance() {
        return serializer;
    }

    /**
     * Before writing JSON, any String field named correlationId on the response data is
     * HTML-escaped in place, and its original value is restored once the JSON is written.
     */
    public String serialize(Object message) throws Exception {
    	if (message instanceof DataResponseMessage) {
    		DataResponseMessage resp = (DataResponseMessage)message;
    		Object rspData = resp.getData();
    		if (rspData != null) {
    			// findField also searches superclasses of the data class.
    			Field field = ReflectionUtils.findField(rspData.getClass(), "correlationId", String.class);
    			if (field != null) {
					field.setAccessible(true);
					Object value = field.get(rspData);
    				if (value != null) {
						// The original value is restored after writing, so each serialize
						// escapes the raw value only once.
						field.set(rspData, HtmlUtils.htmlEscape(value.toString()));
						try {
							return getGson().toJson(message);
						} finally {
							field.set(rspData, value);
						}
    				}
    			}
    		}
    	}
    	return getGson().toJson(message);
    }

}
