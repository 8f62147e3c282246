/*
 * Sends and receives line-delimited JSON over a TCP socket, with an optional SSLContext handed to
 * the base class. On the read side, initializeFramer builds a LineDelimiterFramerDecoder, which
 * splits the stream into lines and hands each line to a worker along with the shared StringDecoder
 * and a Gson deserializer built from the resolver. On the write side, write checks the socket,
 * then convertToBytes turns the message into JSON text followed by CRLF, and the bytes are written
 * and flushed. The serializer and decoder are static, so every instance shares them.
 */
package com.bralevo.core.client.socket.json;

import com.bralevo.core.client.socket.AbstractSocketConnector;
import com.bralevo.core.client.socket.IDecoder;
import com.bralevo.core.client.socket.IFramer;
import com.bralevo.core.messages.api.ITypeResolver;
import com.bralevo.gateway.api.messages.serialization.IMessageSerializer;
import com.bralevo.gateway.protocols.json.GsonMessageDeserializer;
import com.bralevo.gateway.protocols.json.GsonMessageSerializer;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This connector operates in JSON format.
 * The JsonSocketConnector uses the {@link LineDelimiterFramerDecoder} and in order to initially figure out the type of the incoming data requires specific
 * resolvers and deserializers. It as well uses {@link GsonMessageSerializer} to serialize the data before it gets written to the socket.
 */
public class JsonSocketConnector extends AbstractSocketConnector {

    /**
     * This terminator is appended to every outgoing message. The reader splits on line ends, so a
     * serialized message that contained a raw line break would arrive as two frames.
     */
    public static final String JSON_MESSAGE_DELIMETER = "\r\n";
    public static final Logger LOGGER = LoggerFactory.getLogger(JsonSocketConnector.class);

    public static final IMessageSerializer serializer = GsonMessageSerializer.serializer;
    public static final IDecoder decoder = new StringDecoder();

    public JsonSocketConnector(InetAddress inetAddress, int port) {
        // Passes a null SSLContext, which toString reports as non-SSL.
        super(inetAddress, port, null);
    }

    public JsonSocketConnector(InetAddress inetAddress, int port, SSLContext sslContext) {
        super(inetAddress, port, sslContext);
    }

    public JsonSocketConnector(ExecutorService executor, InetAddress inetAddress, int port, SSLContext sslContext) {
        super(executor, inetAddress, port, sslContext);
    }

    @Override
    public String toString() {
        // For host address A and port 9000 with no SSLContext, this yields "TCP JSON  @ A:9000",
        // with two spaces because the empty SSL part still sits between them.
        return "TCP JSON " + (sslContext == null ? "" : "SSL") + " @ " + getHostAddress() + ":" + getPort();
    }

    @Override
    public IFramer initializeFramer(ExecutorService threadPoolExecutor) {
        // A new deserializer is built on every call, so it uses whatever resolver getResolver
        // returns at that moment.
        ITypeResolver resolver = getResolver();
        GsonMessageDeserializer messageDeserializer = new GsonMessageDeserializer(resolver);
        return new LineDelimiterFramerDecoder(threadPoolExecutor, decoder, messageDeserializer);
    }

    @Override
    public void write(Socket socket, Object message) throws Exception {
        // Throws ConnectException before touching the output stream if the socket is not
        // connected.
        if (! socket.isConnected())
        {
            throw new ConnectException("Socket is closed");
        }
        byte[] newMessageBytes = convertToBytes(message);
        socket.getOutputStream().write(newMessageBytes, 0, newMessageBytes.length);
        // Flushing pushes the whole framed message out at once instead of leaving it to wait
        // behind later writes.
        socket.getOutputStream().flush();
    }

    public final byte[] convertToBytes(Object message) throws Exception {
        // The cast requires the serializer to return a String; any other result throws
        // ClassCastException. For example, {"a":1} becomes 7 characters plus CR and LF, 9 bytes in
        // all.
        String newMessage = (String) serializer.serialize(message) + JSON_MESSAGE_DELIMETER;
        return newMessage.getBytes();
    }
}
