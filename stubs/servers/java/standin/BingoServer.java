/*
 * Stand-in for the operator's bingo server (bingoDomain in LicenseeEnvironmentConfig):
 * /pigames/api/login/ (JSON, a player's "username:token" from PAS), /pigames/sec/game-launch/init
 * (the lobby region) and /pigames/{sec|unsec}/mob/gamerequest, whose XML request body names the
 * operation: SetPlatform, UpdateLobby (the rooms) and LobbyRoomInformation (one room's text);
 * /pigames/mob/room is a room's bingo game page (the launch_url of the bingo game technology). The
 * session rides on a cookie. Answers are worked out from the room table in
 * stubs/data/bingo_rooms.json: a room's games run every period from the stand-in's start, its
 * prizes are its players' tickets less the house's share; a session with a region sees the rooms
 * of that region. A room's features and jackpot come from the table too: the jackpot's amount is its
 * seed grown by its share of the tickets of the games played since the start.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BingoServer extends LocalServer {

    static final String SESSION_COOKIE = "PIGAMES_SESSION";
    private static final Pattern OPERATION = Pattern.compile("<(\\w+)((?:\\s+\\w+=\"[^\"]*\")*)\\s*/>");
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private final Players players;
    private final JsonObject table;
    private final long startedAt = System.currentTimeMillis() / 1000;
    /** Session id -> the session: the player logged on to it and its region, once given. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    public BingoServer(Players players, Path file, int port) throws IOException {
        super(port);
        this.players = players;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            table = new Gson().fromJson(reader, JsonObject.class);
        }
        server.createContext("/pigames/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject session = sessions.get(String.valueOf(Http.cookie(exchange, SESSION_COOKIE)));
        if (path.equals("/pigames/api/login/")) {
            String[] credentials = new Gson().fromJson(body, JsonObject.class).get("token").getAsString().split(":", 2);
            JsonObject player = credentials.length == 2 ? players.playerOf(credentials[1]) : null;
            boolean loggedOn = player != null && player.get("username").getAsString().equalsIgnoreCase(credentials[0]);
            if (loggedOn) {
                session = newSession(exchange);
                session.addProperty("username", credentials[0]);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("loggedOn", loggedOn);
            Http.json(exchange, 200, reply);
        } else if (path.equals("/pigames/sec/game-launch/init")) {
            if (session != null) {
                session.addProperty("region", new Gson().fromJson(body, JsonObject.class).get("region").getAsString());
            }
            Http.json(exchange, 200, new JsonObject());
        } else if (path.endsWith("/mob/gamerequest")) {
            Matcher operation = OPERATION.matcher(body);
            if (!operation.find()) {
                Http.send(exchange, 400, "text/plain", "No request".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> attributes = new HashMap<>();
            for (Matcher attribute = ATTRIBUTE.matcher(operation.group(2)); attribute.find(); ) {
                attributes.put(attribute.group(1), attribute.group(2));
            }
            boolean secured = path.startsWith("/pigames/sec/");
            StringBuilder xml = new StringBuilder("<Response timestamp=\"" + System.currentTimeMillis() + "\">");
            if (operation.group(1).equals("SetPlatform")) {
                if (session == null) {
                    session = newSession(exchange);
                }
                session.addProperty("platform", attributes.get("type"));
                xml.append("<SetPlatform success=\"true\"/>");
            } else if (secured && (session == null || !session.has("username"))) {
                xml.append("<Error code=\"1\" errorId=\"NOT_LOGGED_ON\"/>");
            } else if (operation.group(1).equals("UpdateLobby")) {
                xml.append(lobby(session));
            } else if (operation.group(1).equals("LobbyRoomInformation")) {
                JsonObject room = room(attributes.get("gameName"));
                xml.append("<LobbyRoomInformation><Text>").append(room == null ? "" : escape(room.get("description").getAsString()))
                    .append("</Text></LobbyRoomInformation>");
            } else {
                xml.append("<Error code=\"2\" errorId=\"UNKNOWN_REQUEST\"/>");
            }
            Http.send(exchange, 200, "text/xml; charset=utf-8", xml.append("</Response>").toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/pigames/mob/room")) {
            room(exchange, Http.parameters(exchange));
        } else {
            Http.send(exchange, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The bingo game page of a room (by its clean url): its name, its ticket, the player the token names and the next game. */
    private void room(HttpExchange exchange, Map<String, String> parameters) throws IOException {
        JsonObject room = null;
        for (JsonElement element : table.getAsJsonArray("rooms")) {
            if (element.getAsJsonObject().get("cleanUrl").getAsString().equals(parameters.get("room"))) {
                room = element.getAsJsonObject();
            }
        }
        // the player's "username:token", as the bingo login takes it
        String[] credentials = parameters.getOrDefault("token", "").split(":", 2);
        JsonObject player = credentials.length == 2 ? players.playerOf(credentials[1]) : null;
        if (player != null && !player.get("username").getAsString().equalsIgnoreCase(credentials[0])) {
            player = null;
        }
        if (room == null) {
            Http.send(exchange, 404, "text/plain", ("No room " + parameters.get("room")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        long period = room.get("everySeconds").getAsLong();
        String html = "<!DOCTYPE html><html><head><title>" + escape(room.get("displayName").getAsString()) + "</title></head><body><h1>"
            + escape(room.get("displayName").getAsString()) + "</h1><p>" + escape(room.get("ticketName").getAsString()) + " &middot; "
            + (player == null ? "guest" : escape(player.get("username").getAsString())) + " &middot; next game in "
            + (period - (System.currentTimeMillis() / 1000 - startedAt) % period) + " s</p>"
            + "<a id=\"close\" href=\"htcmd:close\">Lobby</a></body></html>";
        Http.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject newSession(HttpExchange exchange) {
        String id = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        sessions.put(id, session);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + id + "; Path=/pigames/");
        return session;
    }

    /** The lobby's tabs and the rooms the session's region has, with their next game and prizes. */
    private String lobby(JsonObject session) {
        StringBuilder xml = new StringBuilder("<UpdateLobby success=\"true\"><Tabs>");
        for (JsonElement element : table.getAsJsonArray("tabs")) {
            JsonObject tab = element.getAsJsonObject();
            xml.append("<Tab displayName=\"").append(escape(tab.get("displayName").getAsString())).append("\" id=\"")
                .append(tab.get("id").getAsInt()).append(tab.has("default") ? "\" defaultSelectedTab=\"true\"/>" : "\"/>");
        }
        xml.append("</Tabs>");
        String region = session != null && session.has("region") ? session.get("region").getAsString() : null;
        long running = System.currentTimeMillis() / 1000 - startedAt;
        for (JsonElement element : table.getAsJsonArray("rooms")) {
            JsonObject room = element.getAsJsonObject();
            if (region != null && !region.equalsIgnoreCase(room.get("region").getAsString())) {
                continue;
            }
            long period = room.get("everySeconds").getAsLong();
            long cardPrice = room.get("cardPrice").getAsLong();
            int playing = room.get("players").getAsInt();
            xml.append("<Game name=\"").append(room.get("name").getAsString())
                .append("\" displayName=\"").append(escape(room.get("displayName").getAsString()))
                .append("\" gameType=\"").append(room.get("gameType").getAsString())
                .append("\" cleanUrl=\"").append(room.get("cleanUrl").getAsString())
                .append("\" tabs=\"").append(room.get("tabs").getAsString()).append("\" available=\"true\">")
                .append("<State><BingoGame timeleft=\"").append(period - running % period)
                .append("\" currency=\"").append(room.get("currency").getAsString())
                .append("\" cardprice=\"").append(cardPrice)
                .append("\" numofusers=\"").append(playing)
                .append("\" prizestotal=\"").append(cardPrice * playing * room.get("payoutPercent").getAsLong() / 100)
                .append("\" ticketname=\"").append(escape(room.get("ticketName").getAsString())).append("\">")
                .append(features(room)).append("</BingoGame></State>").append(jackpot(room, running / period)).append("</Game>");
        }
        return xml.append("</UpdateLobby>").toString();
    }

    /** The room's features (features in the table), as the room's game names them. */
    private static String features(JsonObject room) {
        if (!room.has("features")) {
            return "";
        }
        StringBuilder xml = new StringBuilder("<Features>");
        for (JsonElement feature : room.getAsJsonArray("features")) {
            xml.append("<Feature feature=\"").append(escape(feature.getAsString())).append("\"/>");
        }
        return xml.append("</Features>").toString();
    }

    /**
     * The room's jackpot (jackpot in the table): its seed grown by its contribution share of every ticket sold in
     * the [games] played since the stand-in started (amounts in cents, as the room's card price).
     */
    private static String jackpot(JsonObject room, long games) {
        if (!room.has("jackpot")) {
            return "";
        }
        JsonObject jackpot = room.getAsJsonObject("jackpot");
        long seed = jackpot.get("seed").getAsLong();
        double contrib = jackpot.get("contrib").getAsDouble();
        long amount = seed + Math.round(contrib * room.get("cardPrice").getAsLong() * room.get("players").getAsInt() * games);
        return "<JackpotUpdate><Jackpot active=\"true\" name=\"" + escape(jackpot.get("name").getAsString()) + "\" id=\"" + jackpot.get("id").getAsLong()
            + "\" amount=\"" + amount + "\" currency=\"" + room.get("currency").getAsString() + "\" seed=\"" + seed
            + "\" reseed=\"" + jackpot.get("reseed").getAsLong() + "\" contrib=\"" + contrib + "\" splitPrice=\"" + jackpot.get("splitPrice").getAsBoolean()
            + "\" internalAccountType=\"" + escape(jackpot.get("payout").getAsString()) + "\">"
            + "<CommunityPlayerSplitConfig communityShare=\"" + jackpot.get("communityShare").getAsDouble() + "\" stakeAdjusted=\"" + jackpot.get("stakeAdjusted").getAsBoolean() + "\"/>"
            + "<JackpotTriggers><JackpotTrigger threshold=\"" + jackpot.get("threshold").getAsInt() + "\"/></JackpotTriggers></Jackpot></JackpotUpdate>";
    }

    private JsonObject room(String name) {
        for (JsonElement room : table.getAsJsonArray("rooms")) {
            if (room.getAsJsonObject().get("name").getAsString().equals(name)) {
                return room.getAsJsonObject();
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
