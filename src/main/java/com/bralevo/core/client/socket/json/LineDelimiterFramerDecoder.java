/*
 * Splits an incoming byte stream into text lines and submits each line, as bytes, to the executor
 * as a SocketWorker that carries the decoder, deserializer and callback. frame blocks on the
 * calling thread until the stream ends, so lines are read in order but may be handled concurrently
 * and finish out of order.
 */
package com.bralevo.core.client.socket.json;

import com.bralevo.core.client.socket.IDecoder;
import com.bralevo.core.client.socket.IEventDispatcherCallback;
import com.bralevo.core.client.socket.IFramer;
import com.bralevo.core.client.socket.SocketWorker;
import com.bralevo.gateway.api.messages.serialization.IMessageDeserializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutorService;

public class LineDelimiterFramerDecoder implements IFramer {

    public final IDecoder decoder;
    public final IMessageDeserializer deserializer;
    public final ExecutorService executor;

    public LineDelimiterFramerDecoder(ExecutorService executor, IDecoder decoder, IMessageDeserializer deserializer) {
        this.decoder = decoder;
        this.deserializer = deserializer;
        this.executor = executor;
    }

    @Override
    public boolean  frame(InputStream in, IEventDispatcherCallback callback) {
        // The reader uses the platform default charset, and readLine drops the terminator, whether
        // it is \n, \r or \r\n.
        final BufferedReader reader = new BufferedReader(new InputStreamReader(in));

        try {
            String line;
            while ((line = reader.readLine()) != null) {
                executor.execute(new SocketWorker(line.getBytes(), deserializer, decoder, callback));
            }
        } catch (IOException e) {
            // Read failures reach the caller of frame as an unchecked RuntimeException.
            throw new RuntimeException("Failed to read message from stream ", e);
        }

        // Reached only after the stream reports end of input.
        return false;
    }
}
