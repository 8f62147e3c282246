/*
 * Stand-in for the operator's live tables server (live_component_endpoint in
 * LicenseeEnvironmentConfig): a websocket that takes setContextRequest (currency, VIP level,
 * casino), subscribeRequest (table aliases) and unsubscribeRequest, and answers each with the
 * state of the subscribed tables in stubs/data/live_tables.json: dealer, the limits in the
 * context's currency, the players at the table, and whether it is open: a table with an opening
 * time ("opens") is closed until then and reports that time. It serves the one casino the file
 * names. Aliases it has no table for in that currency come back as unavailable.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LiveServer extends WebSocketServer {

    static final int OK = 0;
    static final int NO_CONTEXT = 1;
    static final int UNKNOWN_CASINO = 2;
    static final int TABLE_OPEN = 0;
    static final int TABLE_CLOSED = 1;

    private final JsonObject table;
    private final String casinoName;
    /** Each open socket's context (its setContextRequest), once it has sent one. */
    private final Map<WebSocket, JsonObject> contexts = new ConcurrentHashMap<>();

    public LiveServer(Path file) throws IOException {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), freePort()));
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            table = new Gson().fromJson(reader, JsonObject.class);
        }
        casinoName = table.get("casino").getAsString();
        setReuseAddr(true);
    }

    /** The socket is bound on the server's own thread, so its port is picked before. */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/";
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject message = new Gson().fromJson(text, JsonObject.class);
        JsonObject reply = new JsonObject();
        JsonObject context = contexts.get(socket);
        if (message.has("setContextRequest")) {
            JsonObject request = message.getAsJsonObject("setContextRequest");
            boolean known = casinoName.equalsIgnoreCase(request.get("casino").getAsString());
            if (known) {
                contexts.put(socket, request);
            }
            JsonObject response = new JsonObject();
            response.addProperty("contextId", UUID.randomUUID().toString());
            response.add("result", result(known ? OK : UNKNOWN_CASINO));
            reply.add("setContextResponse", response);
        } else if (message.has("subscribeRequest")) {
            reply.add("correlationId", message.get("correlationId"));
            JsonObject response = new JsonObject();
            response.addProperty("subscriptionId", UUID.randomUUID().toString());
            JsonArray tables = new JsonArray();
            JsonArray unavailable = new JsonArray();
            for (JsonElement alias : message.getAsJsonObject("subscribeRequest").getAsJsonArray("tableAliases")) {
                JsonObject live = context == null ? null : tableInfo(alias.getAsString(), context.get("currency").getAsString());
                if (live == null) {
                    unavailable.add(alias);
                } else {
                    tables.add(live);
                }
            }
            response.add("tables", tables);
            response.add("launchAliasesOfUnavailableTables", unavailable);
            response.add("result", result(context == null ? NO_CONTEXT : OK));
            reply.add("subscribeResponse", response);
        } else if (message.has("unsubscribeRequest")) {
            JsonObject response = new JsonObject();
            response.add("subscriptionIds", message.getAsJsonObject("unsubscribeRequest").get("subscriptionIds"));
            response.add("result", result(OK));
            reply.add("unsubscribeResponse", response);
        } else {
            return;
        }
        socket.send(reply.toString());
    }

    /** The table's state as the live lobby reports it, or null when it has none for [alias] in [currency]. */
    private JsonObject tableInfo(String alias, String currency) {
        for (JsonElement element : table.getAsJsonArray("tables")) {
            JsonObject row = element.getAsJsonObject();
            JsonObject limit = row.getAsJsonObject("limits").getAsJsonObject(currency);
            if (!row.get("launchAlias").getAsString().equals(alias) || limit == null) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.addProperty("launchAlias", alias);
            JsonObject config = new JsonObject();
            config.addProperty("name", row.get("name").getAsString());
            config.addProperty("imsGameType", row.get("imsGameType").getAsString());
            config.addProperty("dedicated", false);
            config.addProperty("language", row.get("language").getAsString());
            info.add("config", config);
            JsonObject dealer = new JsonObject();
            dealer.addProperty("name", row.get("dealer").getAsString());
            info.add("dealer", dealer);
            JsonArray limits = new JsonArray();
            limits.add(limit);
            info.add("limits", limits);
            JsonObject state = new JsonObject();
            long opens = row.has("opens") ? Instant.parse(row.get("opens").getAsString()).toEpochMilli() : 0;
            boolean closed = System.currentTimeMillis() < opens;
            state.addProperty("status", closed ? TABLE_CLOSED : TABLE_OPEN);
            if (closed) {
                state.addProperty("openingDateTime", opens);
            }
            state.addProperty("playerCount", row.get("players").getAsInt());
            info.add("state", state);
            return info;
        }
        return null;
    }

    private static JsonObject result(int errorType) {
        JsonObject result = new JsonObject();
        result.addProperty("errorType", errorType);
        return result;
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        contexts.remove(socket);
    }

    @Override
    public void onError(WebSocket socket, Exception error) {
    }

    @Override
    public void onStart() {
    }

    public void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
