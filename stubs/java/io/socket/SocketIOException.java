// Stand-in for io.socket.SocketIOException (the old socket.io-java-client, served by no registry here): a
// failure of the socket.io connection, handed to IOCallback.onError.
package io.socket;

public class SocketIOException extends Exception {
    public SocketIOException(String message) {
        super(message);
    }

    public SocketIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
