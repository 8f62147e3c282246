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
     * HTML-escaped in place, so the data object itself keeps the escaped value afterwards.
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
						// Escaping runs again on each serialize, so serializing the same object
						// twice escapes an already escaped value.
						field.set(rspData, HtmlUtils.htmlEscape(value.toString()));
    				}
    			}
    		}
    	}
    	return getGson().toJson(message);
    }

}
