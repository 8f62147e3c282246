/*
 * Turns raw message bytes back into a String using the platform default charset; the shared
 * instance in JsonSocketConnector passes it to each line's worker.
 */
package com.bralevo.core.client.socket.json;

import com.bralevo.core.client.socket.IDecoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringDecoder implements IDecoder {
    public static final Logger LOGGER = LoggerFactory.getLogger(StringDecoder.class);

    public StringDecoder() {}

    @Override
    public Object decode(byte[] messageData) {
        return new String(messageData);
    }

    public StringDecoder(int unused) {}
}
