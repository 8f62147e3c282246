package com.bralevo.core.client.socket;

import com.bralevo.core.client.api.ConnectEvent;
import com.bralevo.core.client.api.DisconnectEvent;
import com.bralevo.core.client.api.ErrorEvent;
import com.bralevo.core.client.api.IConnector;
import com.bralevo.core.client.api.IEventManager;
import com.bralevo.core.messages.api.ITypeResolver;
import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.core.messages.api.ResponseMessage;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides base implementation of {@link IConnector} for socket based connections. Takes care of socket creation,
 * connection and basic communication
 * 
 */
public abstract class AbstractSocketConnector implements IConnector {
    
    /**
     * Pause in milliseconds between two framing passes of the dispatcher loop, so the loop does
     * not spin without rest when a pass returns at once.
     */
    public static final int FRAMER_TIMEOUT = 1;
    
    public static final Logger  LOGGER              = LoggerFactory.getLogger(AbstractSocketConnector.class);
    
    public static final ConnectEvent   CONNECT_EVENT    = new ConnectEvent();
    public static final DisconnectEvent DISCONNECT_EVENT = new DisconnectEvent();
    
    /**
     * Shared by every connector built without its own pool; its threads are never shut down here,
     * so they live as long as the process.
     */
    public static final ExecutorService defaultExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);
    
    public final InetAddress hostAddress;
    public final int port;
    public final SSLContext sslContext;
    
    public final ITypeResolver resolver;
    public final IEventManager eventManager;
    
    /**
     * Never assigned in this class, so getState returns null unless a subclass sets it.
     */
    public State state;
    
    public Socket socket;
    public final IFramer framer;
    /**
     * Volatile because disconnect clears it on the caller's thread while the dispatcher thread
     * reads it on each loop pass.
     */
    public volatile boolean eventDispatcherThreadRunning = true;
    
    /**
     * 
     * @param host
     *            server address
     * @param port
     *            server port
     */
    public AbstractSocketConnector(InetAddress host, int port) {
        this(host, port, null);
    }
    
    /**
     * 
     * @param host
     *            server address
     * @param port
     *            server port
     * @param context
     *            SSL context providing server certificate and trust store used to establish SSL connection
     */
    public AbstractSocketConnector(InetAddress host, int port, SSLContext context) {
        this(defaultExecutor, host, port, context);
    }
    
    /**
     * 
     * @param workerPool
     *            thread executor which is used to deserialize incoming byte buffers
     * @param host
     *            server address
     * @param port
     *            server port
     * @param sslContext
     *            SSL context providing server certificate and trust store used to establish SSL connection
     */
    public AbstractSocketConnector(ExecutorService workerPool, InetAddress host,
            int port, SSLContext sslContext) {
        this.hostAddress = host;
        this.port = port;
        this.sslContext = sslContext;
        
        this.resolver = new ClientTypeResolver();
        this.eventManager = new EventManager();
        // Called from the constructor, so a subclass override runs before the subclass's own
        // fields are initialised and must not rely on them.
        this.framer = initializeFramer(workerPool);
    }
    
    /**
     * @param workerPool
     *            the {@link ExecutorService} which is used to deserialize incoming byte buffers
     * @return socket {@link IFramer}.
     */
    public abstract IFramer initializeFramer(ExecutorService workerPool);
    
    @Override
    public void connect() {
        try {
            // The socket constructors used below already connect, so the later connect call runs
            // only when the socket reports itself unconnected.
            InetSocketAddress address = new InetSocketAddress(getHostAddress(), port);
            if (sslContext == null) {
                this.socket = new Socket(address.getAddress(), port);
            } else {
                SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(address.getAddress(), port);
                // Makes this end start the TLS handshake as the client side.
                sslSocket.setUseClientMode(true);
                // The server's certificate must name the host, as for HTTPS.
                SSLParameters sslParams = sslSocket.getSSLParameters();
                sslParams.setEndpointIdentificationAlgorithm("HTTPS");
                sslSocket.setSSLParameters(sslParams);
                sslSocket.startHandshake();
                this.socket = sslSocket;
            }
            if (!socket.isConnected()) {
                socket.connect(address);
            }
            // The dispatcher must start before the connect event fires, so listeners that answer
            // at once already have a reader on the stream.
            this.startEventDispatcherThread();
            this.fireEvent(CONNECT_EVENT);
        } catch (IOException e) {
            this.fireEvent(new ErrorEvent("SocketConnector: Failed to connect", e));
        }
    }

    public final IEventDispatcherCallback createEventDispatcherCallback() {
        return new ConnectorEventCallback(this);
    }
    
    @Override
    public void disconnect() {
        // Cleared first, so the dispatcher loop exits after its current framing pass instead of
        // reading again.
        eventDispatcherThreadRunning = false;
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
                // Fired only when a still-open socket was actually closed; a second call or a call
                // before connect fires nothing.
                this.fireEvent(DISCONNECT_EVENT);
            } catch (IOException e) {
                this.fireEvent(new ErrorEvent("SocketConnector: Failed to disconnect", e));
            }
        }
    }
    
    /**
     * Runs on whatever thread calls it, including the dispatcher thread and the worker pool
     * threads.
     */
    public void fireEvent(ResponseMessage event) {
        LOGGER.debug("SocketConnector: dispatching event={}", event);
        eventManager.dispatchEvent(event);
    }
    
    @Override
    public IEventManager getEventManager() {
        return eventManager;
    }
    
    public InetAddress getHostAddress() {
        return hostAddress;
    }
    
    public int getPort() {
        return port;
    }
    
    @Override
    public ITypeResolver getResolver() {
        return resolver;
    }
    
    @Override
    public State getState() {
        return state;
    }
    
    /**
     * Each call starts a new thread and sets the running flag again, so calling this twice gives
     * two readers on one stream.
     */
    public final void startEventDispatcherThread() {
        eventDispatcherThreadRunning = true;
        final IEventDispatcherCallback callback = this.createEventDispatcherCallback();
        Thread eventDispatcher = new Thread(new Runnable() {
            @Override
            public void run() {
                // any failure while framing stops the dispatcher thread
                try {
                    // Checked once per pass; a pass blocked in frame keeps running until the read
                    // returns or the socket is closed.
                    while (eventDispatcherThreadRunning) {
                        framer.frame(socket.getInputStream(), callback);
                        try {
                            Thread.sleep(FRAMER_TIMEOUT);
                        } catch (InterruptedException e) {
                            // An interrupt is only printed and the loop goes on; only the running
                            // flag or an exception ends it.
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // A failure after disconnect cleared the running flag comes from the socket
                    // closing and is not reported.
                    if (eventDispatcherThreadRunning) {
                        fireEvent(new ErrorEvent("SocketConnector: Event dispatcher thread exception", e));
                    }
                }
            }
        }, "OGP::ClientAPI::EventDispatcherThread");
        eventDispatcher.start();
    }
    
    /**
     * Writes instance of {@link RequestMessage} to {@link Socket} output stream
     * 
     * @param socket
     *            opened connection
     * @param request
     *            the message to write
     * @throws Exception
     *             if writing fails
     */
    public abstract void write(Socket socket, Object request) throws Exception;
    
    @Override
    public void write(RequestMessage message) {
        try {
            write(socket, message);
            LOGGER.debug("SocketConnector: SENT {}", message);
        } catch (Exception e) {
            fireEvent(new ErrorEvent("SocketConnector: Failed to send message: " + message, e));
        }
    }
    
}
