/*
 * Stand-in for the casino operator's player store behind PAS and the gateway: players, balances, passkeys,
 * session tokens and inbox messages, read from stubs/data/players.json and kept in memory.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Players {

    public final String casinoName;
    private final Map<String, JsonObject> players = new LinkedHashMap<>();
    private final List<JsonObject> inbox = new ArrayList<>();
    /** Client address -> country code, the operator's IP lookup table. */
    private JsonObject ipCountries;
    /** Client address -> username of the player last logged in on the gateway from there (the web session). */
    private final Map<String, String> addresses = new ConcurrentHashMap<>();
    /** Session token -> username, for root (PAS login) and temporary tokens alike. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Players(Path file) throws IOException {
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = new Gson().fromJson(reader, JsonObject.class);
        }
        casinoName = root.get("casinoName").getAsString();
        for (JsonElement player : root.getAsJsonArray("players")) {
            players.put(player.getAsJsonObject().get("username").getAsString().toLowerCase(), player.getAsJsonObject());
        }
        for (JsonElement message : root.getAsJsonArray("inbox")) {
            inbox.add(message.getAsJsonObject());
        }
        ipCountries = root.getAsJsonObject("ipCountries");
    }

    /** The country the IP table gives for a client address, or null when it has none. */
    public String countryOf(String address) {
        JsonElement country = ipCountries.get(address);
        return country == null ? null : country.getAsString();
    }

    public synchronized JsonObject find(String username) {
        return username == null ? null : players.get(username.toLowerCase());
    }

    /** The player with this email (and this birth date, when one is given), or null. */
    public synchronized JsonObject findByEmail(String email, String birthDate) {
        for (JsonObject player : players.values()) {
            if (player.get("email").getAsString().equalsIgnoreCase(email)
                    && (birthDate == null || birthDate.isBlank() || player.get("birthDate").getAsString().equals(birthDate))) {
                return player;
            }
        }
        return null;
    }

    /** Adds a new player with an empty wallet; null when the name is taken or a detail is missing. */
    public synchronized JsonObject register(String username, String password, String email, String birthDate) {
        if (username == null || username.isBlank() || password == null || password.isBlank() || email == null || email.isBlank()
                || find(username) != null) {
            return null;
        }
        JsonObject player = new JsonObject();
        player.addProperty("username", username);
        player.addProperty("password", password);
        player.addProperty("playerCode", 100000 + players.size() + 1);
        player.addProperty("currency", "EUR");
        player.addProperty("balance", "0.00");
        player.addProperty("email", email);
        player.addProperty("birthDate", birthDate == null ? "" : birthDate);
        player.addProperty("countryCode", "GB");
        players.put(username.toLowerCase(), player);
        return player;
    }

    /** The player whose password matches, or null. */
    public synchronized JsonObject authenticate(String username, String password) {
        JsonObject player = find(username);
        return player != null && player.get("password").getAsString().equals(password) ? player : null;
    }

    /** The passkey (id, publicKey) with the credential id [id] that a player enrolled, with its player; null when none has it. */
    public synchronized JsonObject[] passkey(String id) {
        for (JsonObject player : players.values()) {
            if (player.has("passkeys")) {
                for (com.google.gson.JsonElement passkey : player.getAsJsonArray("passkeys")) {
                    if (passkey.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return new JsonObject[] {player, passkey.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    /** Keeps a passkey a player enrolled (id, publicKey, name), with when it was enrolled, in the gateway's time format. */
    public synchronized void enrol(JsonObject player, JsonObject passkey) {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"));
        passkey.addProperty("enrolledAt", now);
        passkey.addProperty("updatedAt", now);
        if (!player.has("passkeys")) {
            player.add("passkeys", new JsonArray());
        }
        player.getAsJsonArray("passkeys").add(passkey);
    }

    /** The player's passkeys as the gateway lists its FIDO authenticators. */
    public synchronized JsonArray authenticators(JsonObject player) {
        JsonArray authenticators = new JsonArray();
        for (JsonElement element : player.has("passkeys") ? player.getAsJsonArray("passkeys") : new JsonArray()) {
            JsonObject passkey = element.getAsJsonObject();
            JsonObject authenticator = new JsonObject();
            authenticator.add("authenticatorId", passkey.get("id"));
            authenticator.add("name", passkey.get("name"));
            authenticator.add("enrolledAt", passkey.get("enrolledAt"));
            authenticator.add("updatedAt", passkey.get("updatedAt"));
            authenticators.add(authenticator);
        }
        return authenticators;
    }

    /** The player's new list of FIDO authenticators: the passkeys it leaves out are removed, those it names take its names. */
    public synchronized void keepAuthenticators(JsonObject player, JsonArray authenticators) {
        Map<String, JsonElement> names = new LinkedHashMap<>();
        for (JsonElement authenticator : authenticators) {
            names.put(authenticator.getAsJsonObject().get("authenticatorId").getAsString(), authenticator.getAsJsonObject().get("name"));
        }
        JsonArray kept = new JsonArray();
        for (JsonElement passkey : player.has("passkeys") ? player.getAsJsonArray("passkeys") : new JsonArray()) {
            JsonElement name = names.get(passkey.getAsJsonObject().get("id").getAsString());
            if (name != null) {
                passkey.getAsJsonObject().add("name", name);
                kept.add(passkey);
            }
        }
        player.add("passkeys", kept);
    }

    public String issueToken(JsonObject player) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        sessions.put(token, player.get("username").getAsString());
        return token;
    }

    /** The player a session token was issued to, or null when the token is unknown or ended. */
    public JsonObject playerOf(String token) {
        return token == null ? null : find(sessions.get(token));
    }

    public void endSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    public synchronized BigDecimal balance(JsonObject player) {
        return new BigDecimal(player.get("balance").getAsString());
    }

    public synchronized List<JsonObject> inboxOf(JsonObject player) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : inbox) {
            if (message.get("username").getAsString().equalsIgnoreCase(player.get("username").getAsString())) {
                messages.add(message);
            }
        }
        return messages;
    }

    public synchronized int unreadCount(JsonObject player) {
        int count = 0;
        for (JsonObject message : inboxOf(player)) {
            if (!message.get("read").getAsBoolean()) {
                count++;
            }
        }
        return count;
    }

    /** The gateway logged [player] in from [address]: pages the client asks for from there are that player's. */
    public void signedIn(String address, JsonObject player) {
        addresses.put(address, player.get("username").getAsString());
    }

    /** The player logged in from a client address, or null. */
    public JsonObject playerAt(String address) {
        return find(addresses.get(address));
    }

    /** The player's message of that id, marked read, or null when the player has none such. */
    public synchronized JsonObject open(JsonObject player, String id) {
        for (JsonObject message : inboxOf(player)) {
            if (message.get("id").getAsString().equals(id)) {
                message.addProperty("read", true);
                return message;
            }
        }
        return null;
    }

    /** A new unread message for a player, with the next free id. */
    public synchronized JsonObject send(String username, String title, String body) {
        JsonObject message = new JsonObject();
        message.addProperty("username", username);
        message.addProperty("id", "m" + (inbox.size() + 1));
        message.addProperty("title", title);
        message.addProperty("body", body);
        message.addProperty("read", false);
        inbox.add(message);
        return message;
    }

    public synchronized JsonArray inboxJson(JsonObject player) {
        JsonArray array = new JsonArray();
        inboxOf(player).forEach(array::add);
        return array;
    }
}
