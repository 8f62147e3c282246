// Stand-in for io.socket.SocketIO (the old socket.io-java-client, served by no registry here): one socket.io
// (protocol version 1) connection to a server URL, carried by IOConnection.
package io.socket;

import java.net.MalformedURLException;
import java.net.URL;

public class SocketIO {
    private final URL url;
    private IOConnection connection;

    public SocketIO(String url) throws MalformedURLException {
        this.url = new URL(url);
    }

    public void connect(IOCallback callback) {
        connection = new IOConnection(url, callback);
        connection.connect();
    }

    public void send(String message) {
        connection.send(message);
    }

    public void disconnect() {
        connection.disconnect();
    }
}
