package com.bralevo.gateway.api.messages.serialization;

/**
 * Turns the wire form of a message back into the message.
 */
public interface IMessageDeserializer {

	Object deserialize(Object o) throws Exception;

}
