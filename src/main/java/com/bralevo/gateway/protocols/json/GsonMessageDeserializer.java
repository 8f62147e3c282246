/*
 * Turns a JSON message string into its concrete message object in two passes: the text is first
 * parsed as a generic Message to read its ID, a type resolver maps that ID to a class, and the
 * same text is then parsed again into that class. Every parse builds a fresh Gson from the shared
 * GsonTypesResolver builder.
 */
package com.bralevo.gateway.protocols.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralevo.core.messages.api.ITypeResolver;
import com.bralevo.core.messages.api.Message;
import com.bralevo.gateway.api.messages.resolver.TypeResolver;
import com.bralevo.gateway.api.messages.serialization.IMessageDeserializer;

public class GsonMessageDeserializer implements IMessageDeserializer {

	/**
	 * When null, getTypeResolver falls back to the TypeResolver singleton, as happens for the
	 * shared instance built with the no-argument constructor.
	 */
	public ITypeResolver resolver;
    public static final GsonMessageDeserializer deserializer = new GsonMessageDeserializer();

	public GsonMessageDeserializer(){
	    GsonTypesResolver.getGson();
    }

	public GsonMessageDeserializer(ITypeResolver typeResolver){
		this.resolver = typeResolver;
	}

    public static GsonMessageDeserializer getInstance() {
        return deserializer;
    }

	public final Gson getGson(){
	    return GsonTypesResolver.getGson();
    }

    public Object deserialize(String inData, Class<?> targetClass)  throws Exception {
    	try {
    		return getGson().fromJson(inData, targetClass);
		} catch (Exception e) {
			// Wraps every parse failure with the raw input text in the message.
			throw new Exception("Failed to deserialize message: "+inData, e);
		}
    }

	@Override
	public Object deserialize(Object o) throws Exception {
    	if(o instanceof String) {
			String msg = (String)o;
            // An empty string is handed back unchanged; any non-String input yields null.
            if (msg.length() <= 0){
                return o;
            }
			return deserialize(msg, resolveMessageClass(msg));
		}
		return null;
	}

    public final ITypeResolver getTypeResolver(){
        if(resolver!=null) return resolver;
        else { return TypeResolver.getInstance(); }
    }

    public final Class<?> resolveMessageClass(String requestString) throws Exception {
        Message message = getGson().fromJson(
				requestString,
				TypeToken.get(Message.class)
        );
        Class<?> targetClass = getTypeResolver().resolveType(message.getID());
        if (targetClass == null) {
            // An ID the resolver does not know stops here, before the second parse runs.
            throw new Exception("TargetClass is null and TypeResolver encounter an Unknown Request Message id=" + message.getID());
        }
        return targetClass;
    }
}
