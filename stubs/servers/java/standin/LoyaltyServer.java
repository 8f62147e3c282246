/*
 * Stand-in for the Captain Up loyalty service (the Licensee_SDK "CaptainUp" entry's server_url),
 * which the Captain Up SDK (stubs/java/com/captainup) authenticates a player against: POST
 * /authenticate with the application's api key and mobile token and the player (id, name and a PAS
 * token of the player's session). The application must be the one stubs/data/loyalty.json names and
 * the token must be a live session of the player named; the answer is the player's loyalty
 * currencies (points by currency) as loyalty.json holds them, none for a player who is not a member.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoyaltyServer extends LocalServer {

    /** The players authenticated, in order. */
    public final List<String> authenticated = new CopyOnWriteArrayList<>();

    private final Players players;
    private final JsonObject application;
    private final JsonObject members;

    public LoyaltyServer(Players players, Path file, int port) throws IOException {
        super(port);
        this.players = players;
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = new Gson().fromJson(reader, JsonObject.class);
        }
        application = root.getAsJsonObject("application");
        members = root.getAsJsonObject("members");
        server.createContext("/authenticate", this::authenticate);
    }

    /** The loyalty currencies the service holds for a player (a copy), empty for one who is not a member. */
    public synchronized JsonObject currencies(String username) {
        JsonObject held = members.getAsJsonObject(username.toLowerCase());
        return held == null ? new JsonObject() : held.deepCopy();
    }

    private void authenticate(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject reply = new JsonObject();
        if (!application.get("apiKey").equals(request.get("api_key")) || !application.get("mobileToken").equals(request.get("mobile_token"))) {
            reply.addProperty("error", "unknown application");
            Http.json(exchange, 403, reply);
            return;
        }
        JsonObject user = request.getAsJsonObject("user");
        JsonObject player = user == null || !user.has("token") ? null : players.playerOf(user.get("token").getAsString());
        String username = player == null ? null : player.get("username").getAsString();
        if (username == null || !user.has("name") || !username.equalsIgnoreCase(user.get("name").getAsString())) {
            reply.addProperty("error", "the token is not a session of the player");
            Http.json(exchange, 401, reply);
            return;
        }
        authenticated.add(username);
        JsonObject member = new JsonObject();
        member.add("id", user.get("id"));
        member.addProperty("name", username);
        member.add("currencies", currencies(username));
        reply.add("user", member);
        Http.json(exchange, 200, reply);
    }
}
