/*
 * Stand-in for the operator's digital membership card service (the Licensee_SDK
 * "MembershipDigitalCard" entry, middle/digitalmembership): POST /token hands an OAuth client a
 * bearer token (form grant_type=client_credentials with a client_id), and
 * POST /issue-reissue/{member_id}/{club_code} with that token issues the player's card for the
 * club, for a member the player table holds, answering the url its wallet pass is added from.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CardServer extends LocalServer {

    /** The cards issued: member id -> club code. */
    public final Map<String, String> issued = new ConcurrentHashMap<>();

    private final Players players;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    public CardServer(Players players, int port) throws IOException {
        super(port);
        this.players = players;
        server.createContext("/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        JsonObject body = new JsonObject();
        if (path.length == 1 && path[0].equals("token")) {
            Map<String, String> form = Http.parameters(exchange);
            if (!"client_credentials".equals(form.get("grant_type")) || form.getOrDefault("client_id", "").isEmpty()) {
                body.addProperty("error", "invalid_client");
                Http.json(exchange, 401, body);
                return;
            }
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            String token = HexFormat.of().formatHex(bytes);
            tokens.add(token);
            body.addProperty("access_token", token);
            body.addProperty("token_type", "bearer");
            Http.json(exchange, 200, body);
        } else if (path.length == 3 && path[0].equals("issue-reissue")) {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization == null || !tokens.contains(authorization.replaceFirst("^Bearer ", ""))) {
                body.addProperty("error", "invalid_token");
                Http.json(exchange, 401, body);
            } else if (players.find(path[1]) == null) {
                body.addProperty("error", "unknown member " + path[1]);
                Http.json(exchange, 404, body);
            } else {
                issued.put(path[1], path[2]);
                body.addProperty("url", baseUrl() + "passes/" + path[2] + "/" + path[1]);
                Http.json(exchange, 200, body);
            }
        } else {
            Http.send(exchange, 404, "text/plain", ("Not found: " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8));
        }
    }
}
