/*
 * Links a Socket.IO server to the IConnector API. Outgoing RequestMessages are serialized with a
 * Gson serializer and sent as strings. Incoming string messages are deserialized with a
 * deserializer backed by this connector's own ClientTypeResolver, and only ResponseMessages are
 * passed to the event manager. State goes from CLOSED to CONNECTING in connect, then to OPEN or
 * CLOSED as the library calls onConnect, onDisconnect or onError, and each of these also
 * dispatches its event. connect must run before write or disconnect, because socketIo is only
 * assigned there.
 */
package com.bralevo.core.client.socket.io;

import com.bralevo.core.client.api.ConnectEvent;
import com.bralevo.core.client.api.DisconnectEvent;
import com.bralevo.core.client.api.IConnector;
import com.bralevo.core.client.api.IEventManager;
import com.bralevo.core.client.socket.ClientTypeResolver;
import com.bralevo.core.client.socket.EventManager;
import com.bralevo.core.messages.api.ITypeResolver;
import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.gateway.api.messages.serialization.IMessageDeserializer;
import com.bralevo.gateway.api.messages.serialization.IMessageSerializer;
import com.bralevo.gateway.protocols.json.GsonMessageDeserializer;
import com.bralevo.gateway.protocols.json.GsonMessageSerializer;

import io.socket.IOAcknowledge;
import io.socket.IOCallback;
import io.socket.IOConnection;
import io.socket.SocketIO;
import io.socket.SocketIOException;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.util.Objects;

import javax.net.ssl.SSLContext;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SocketIOConnector implements IConnector, IOCallback {
	public static final Logger LOGGER = LoggerFactory.getLogger(SocketIOConnector.class);

	public static final ConnectEvent CONNECT_EVENT = new ConnectEvent();
	public static final DisconnectEvent DISCONNECT_EVENT = new DisconnectEvent();
	
	public final String url;
	public final SSLContext sslContext;
	
	public final ITypeResolver resolver;
	public final IEventManager eventManager;
	
    public final IMessageDeserializer deserializer;
    public final IMessageSerializer   serializer;
    
    public SocketIO socketIo;
    /**
     * Only connect, disconnect and the three lifecycle callbacks change this value.
     */
    public State state = State.CLOSED;
    
    public SocketIOConnector(InetAddress hostAddress, int port) {
    	this(hostAddress, port, null);
    }
	
    public SocketIOConnector(InetAddress hostAddress, int port, SSLContext sslContext) {
    	// Uses the name returned by getCanonicalHostName, which is the textual IP address when no
    	// host name can be found.
    	this(hostAddress.getCanonicalHostName(), port, sslContext);
    }
    
	public SocketIOConnector(String host, int port, SSLContext sslContext) {
		String protocol = sslContext != null ? "https://" : "http://";
		this.url = protocol + host + ":" + port; 
		this.sslContext = sslContext;

		this.resolver = new ClientTypeResolver();
		this.eventManager = new EventManager();

		this.deserializer = new GsonMessageDeserializer(resolver);
		this.serializer = GsonMessageSerializer.getInstance();
	}
	
	@Override
	public void connect() {
		try {
			if (sslContext != null) {
				// The context is set through a static IOConnection method rather than on this
				// SocketIO instance.
				IOConnection.setSslContext(sslContext);
			}
			socketIo = new SocketIO(this.url);
			
			state = State.CONNECTING;
			LOGGER.debug("SocketIOConnector: Connecting to {}", this.toString());
			// This connector is passed as the IOCallback, so the outcome comes back through
			// onConnect or onError rather than from this call.
			socketIo.connect(this);
		} catch (MalformedURLException e) {
			// Resetting to CLOSED keeps the state from staying at CONNECTING after a bad URL.
			state = State.CLOSED;
			throw new RuntimeException("Failed to connect with socketIO connector to " + url);
		}
	}

	@Override
	public void disconnect() {
		state = State.CLOSING;
		socketIo.disconnect();
		LOGGER.debug("SocketIOConnector: Disconnecting ...");
	}

	@Override
	public IEventManager getEventManager() {
		return this.eventManager;
	}

	@Override
	public ITypeResolver getResolver() {
		return this.resolver;
	}

	@Override
	public State getState() {
		return this.state;
	}

	@Override
	public void on(String functionName, IOAcknowledge acknowledge, Object... objects) {
	    // Named Socket.IO events are only logged and never reach the event manager.
	    LOGGER.debug("SocketIOConnector: SOCKET.IO Message received");
	}

	@Override
	public void onConnect() {
		state = State.OPEN;
		eventManager.dispatchEvent(CONNECT_EVENT);
	}

	@Override
	public void onDisconnect() {
		state = State.CLOSED;
		eventManager.dispatchEvent(DISCONNECT_EVENT);
	}

	@Override
	public void onError(SocketIOException exception) {
		// Errors are logged, the connector is marked closed and listeners are told of the disconnect.
		LOGGER.debug("SocketIOConnector: SOCKET.IO Exception received : {}", exception);
		state = State.CLOSED;
		eventManager.dispatchEvent(DISCONNECT_EVENT);
	}

	@Override
	public void onMessage(JSONObject message, IOAcknowledge acknowledge) {
		// JSON-object messages are only logged. Only the String overload below deserializes and
		// dispatches.
		LOGGER.debug("SocketIOConnector: JSONED MESSAGE received : {}", Objects.toString(message));
		
	}

	@Override
	public void onMessage(String message, IOAcknowledge acknowledge) {
		LOGGER.debug("SocketIOConnector: MESSAGE received : {}", message);
		try {
			// A failure here is logged and printed but never dispatched as an ErrorEvent, and
			// non-response results are dropped.
			Object deserialized = this.deserializer.deserialize(message);
			if(deserialized instanceof ResponseMessage){
				eventManager.dispatchEvent((ResponseMessage) deserialized);
			}
		} catch (Exception m) {
			LOGGER.debug("SocketIOConnector: Bad message received - {}", message);
			m.printStackTrace();
		}
	}
	
	@Override
	public String toString() {
		return "Socket.IO JSON " + (sslContext == null ? "" : "SSL") + " @ " + this.url;
	}

	@Override
	public void write(RequestMessage message) {
		String parsed = null;
		try {
			// The cast expects the serializer to return a String. A failed cast lands in the catch
			// below like any other serialization failure.
			parsed = (String) this.serializer.serialize(message);
			LOGGER.debug("SocketIOConnector: SENT {}", parsed);
		} catch (Exception e) {
			LOGGER.debug("SocketIOConnector: Failed to send message {}", message);
			throw new RuntimeException("Failed to serialize message for socketIO connector to " + url, e);
		}
		// Only reached when serialisation succeeded.
		socketIo.send(parsed);
	}
}
