/*
 * Stand-in for the FSB2 (free spin bonus) platform (the Licensee_SDK "FSB2Platform" entry's base_url),
 * which the FSB2 platform client (stubs/java/com/bralevo/standin/Fsb2PlatformInteractor.kt) asks
 * whether a player's free-spin ticket is discovered: GET /ticket?token= with a PAS token of the
 * player's session answers the ticket (its id, whether it is discovered) the player table holds
 * (freeSpinTicket); 401 for a token that is no session, 404 for a player without a ticket. The
 * gateway stand-in offers the ticket's bonus and keeps it discovered once the player has answered it.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Fsb2Server extends LocalServer {

    /** The players whose ticket was looked up, in order. */
    public final List<String> lookups = new CopyOnWriteArrayList<>();

    private final Players players;

    public Fsb2Server(Players players, int port) throws IOException {
        super(port);
        this.players = players;
        server.createContext("/ticket", this::ticket);
    }

    private void ticket(HttpExchange exchange) throws IOException {
        JsonObject player = players.playerOf(Http.parameters(exchange).get("token"));
        JsonObject reply = new JsonObject();
        if (player == null) {
            reply.addProperty("error", "the token is no session");
            Http.json(exchange, 401, reply);
            return;
        }
        JsonObject ticket;
        synchronized (GatewayServer.class) {
            ticket = player.has("freeSpinTicket") ? player.getAsJsonObject("freeSpinTicket").deepCopy() : null;
        }
        lookups.add(player.get("username").getAsString());
        if (ticket == null) {
            reply.addProperty("error", "no ticket");
            Http.json(exchange, 404, reply);
            return;
        }
        reply.add("ticketId", ticket.get("id"));
        reply.addProperty("discovered", ticket.has("discovered") && ticket.get("discovered").getAsBoolean());
        Http.json(exchange, 200, reply);
    }
}
