package com.bralevo.core.client.socket;

import com.bralevo.gateway.api.messages.serialization.IMessageDeserializer;

import java.util.concurrent.Callable;

/**
 * {@link Callable} socket instance task managing deserialization of received buffers to messages
 * 
 */
public class SocketWorker implements Callable<Object>, Runnable {
    
    public final IMessageDeserializer deserializer;
    public final IDecoder decoder;
    public final byte[] frame;
    public final IEventDispatcherCallback callback;
    
    /**
     * Creates new instance for more convenient parallel deserialization execution
     * 
     * @param frame
     *            byte buffer to be deserialized by {@link IMessageDeserializer}
     * @param deserializer
     *            message deserializer
     * @param decoder
     *            custom decoder
     * @param callback
     *            callback notified about received messages and failures
     */
    public SocketWorker(byte[] frame, IMessageDeserializer deserializer, IDecoder decoder,
            IEventDispatcherCallback callback) {
        this.deserializer = deserializer;
        this.decoder = decoder;
        this.frame = frame;
        this.callback = callback;
    }
    
    /**
     * Returns FALSE and notifies nobody when the deserializer yields null; decode or deserialise
     * failures propagate to the caller.
     */
    @Override
    public Object call() throws Exception {
        Object o = decoder.decode(frame);
        Object message = deserializer.deserialize(o);
        if (message == null) { return Boolean.FALSE; }
        // notify listener via callback on success
        callback.messageReceived(message);
        return Boolean.TRUE;
    }
    
    @Override
    public void run() {
        // Catches Throwable so that when run on a pool a failure reaches the callback instead of
        // being lost on the worker thread.
        try {
            this.call();
        } catch (Throwable t) {
            callback.onThrowabe(t);
        }
    }
}
