// Stand-in for io.socket.IOConnection (the old socket.io-java-client, served by no registry here): a small
// socket.io protocol 1 client. It asks the server for a session by HTTP (GET /socket.io/1/, answered with
// "sid:heartbeat:close timeout:transports"), opens the websocket transport of that session and turns its
// frames ("type:id:endpoint:data") into IOCallback calls.
package io.socket;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONObject;

public class IOConnection {
    private static SSLContext sslContext;

    private final URL url;
    private final IOCallback callback;
    private WebSocketClient webSocket;

    IOConnection(URL url, IOCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    public static void setSslContext(SSLContext sslContext) {
        IOConnection.sslContext = sslContext;
    }

    void connect() {
        new Thread(this::handshake, "IOConnection").start();
    }

    private void handshake() {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(url, "/socket.io/1/").openConnection();
            if (http instanceof HttpsURLConnection && sslContext != null) {
                ((HttpsURLConnection) http).setSSLSocketFactory(sslContext.getSocketFactory());
            }
            String sessionId;
            try (InputStream input = http.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                input.transferTo(bytes);
                sessionId = bytes.toString(StandardCharsets.UTF_8.name()).split(":")[0];
            }
            boolean secure = "https".equals(url.getProtocol());
            int port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
            URI transport = new URI((secure ? "wss://" : "ws://") + url.getHost() + ":" + port + "/socket.io/1/websocket/" + sessionId);
            webSocket = new WebSocketClient(transport) {
                @Override
                public void onOpen(ServerHandshake handshake) {
                }

                @Override
                public void onMessage(String frame) {
                    receive(frame);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    callback.onDisconnect();
                }

                @Override
                public void onError(Exception exception) {
                    callback.onError(new SocketIOException("Error on the websocket transport", exception));
                }
            };
            if (secure && sslContext != null) {
                webSocket.setSocket(sslContext.getSocketFactory().createSocket());
            }
            webSocket.connect();
        } catch (Exception e) {
            callback.onError(new SocketIOException("Error while handshaking", e));
        }
    }

    private void receive(String frame) {
        String[] parts = frame.split(":", 4);
        String data = parts.length > 3 ? parts[3] : "";
        try {
            switch (parts[0]) {
                case "0":
                    webSocket.close();
                    break;
                case "1":
                    callback.onConnect();
                    break;
                case "2":
                    // A heartbeat is answered with a heartbeat
                    webSocket.send("2::");
                    break;
                case "3":
                    callback.onMessage(data, null);
                    break;
                case "4":
                    callback.onMessage(new JSONObject(data), null);
                    break;
                case "5":
                    JSONObject event = new JSONObject(data);
                    JSONArray args = event.optJSONArray("args");
                    Object[] objects = new Object[args == null ? 0 : args.length()];
                    for (int i = 0; i < objects.length; i++) {
                        objects[i] = args.get(i);
                    }
                    callback.on(event.getString("name"), null, objects);
                    break;
                case "7":
                    callback.onError(new SocketIOException(data));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            callback.onError(new SocketIOException("Garbage from server: " + frame, e));
        }
    }

    void send(String message) {
        webSocket.send("3:::" + message);
    }

    void disconnect() {
        webSocket.send("0::");
        webSocket.close();
    }
}
