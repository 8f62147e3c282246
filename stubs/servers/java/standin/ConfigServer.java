/*
 * Stand-in for the operator's configuration CDN (configs_CDN in the resources): serves load.php,
 * which maps each assets-structure key to the locations of its configuration files, and the files
 * themselves from stubs/data/config (shared, base, brand and environment, content, CMS, the
 * translations, the games and filters configurations), with Last-Modified and HEAD as a CDN has
 * them. load.php is worked out from the brands present under brands/; in the JSON files served,
 * ${gateway.host}, ${gateway.port}, ${pas.url} and ${config.url} are filled with where the other
 * stand-ins run; a test may merge its own settings into a file first (override). Also serves the
 * small pages that the gateway's GetURLsNew points at (pages/NAME), among them the cashier
 * (pages/deposit), opened with the player's session, the web login form (pages/login, posted to
 * PAS's Login.php), the HTML game page of the stand-in games
 * (game.html: its lobby link and its free spins link, which opens the page fs_bonuses), the messaging
 * widget page (widget.html, InboxWidget) and the downloadable games' packages (games/..., GamePackages).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

public final class ConfigServer extends LocalServer {

    static final DateTimeFormatter HTTP_DATE =
        DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH).withZone(ZoneOffset.UTC);
    static final String INDEX_FILE = "index.json";
    /** The pages the app shows in a dialog of their own, which the operator's page closes with its close link. */
    static final java.util.Set<String> CLOSABLE_PAGES = java.util.Set.of("age_verification_flow_page", "marketing_preference_page", "account_history");

    private final Path root;
    private final Players players;
    private Map<String, String> placeholders = Map.of();
    private final Map<Path, JsonObject> overrides = new ConcurrentHashMap<>();
    private final GamePackages packages;

    public ConfigServer(Path root, int port, Players players) throws IOException {
        super(port);
        this.root = root.toAbsolutePath().normalize();
        this.players = players;
        packages = new GamePackages(this.root);
        server.createContext("/", this::handle);
    }

    /** Where the gateway and PAS stand-ins run, filled into the served JSON. */
    public void setPlaceholders(Map<String, String> placeholders) {
        this.placeholders = placeholders;
    }

    /** More stand-ins' addresses, filled in besides those set. */
    public void addPlaceholders(Map<String, String> more) {
        Map<String, String> all = new java.util.HashMap<>(placeholders);
        all.putAll(more);
        placeholders = all;
    }

    /**
     * A test's change to the operator's configuration, set before the app starts: [json] is merged
     * into the file at [path] (under stubs/data/config) whenever that file is served.
     */
    public void override(String path, String json) {
        overrides.put(root.resolve(path).normalize(), JsonParser.parseString(json).getAsJsonObject());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/load.php")) {
            Http.json(exchange, 200, loadPhp());
            return;
        }
        if (path.equals("/pages/registration")) {
            registrationPage(exchange);
            return;
        }
        if (path.equals("/pages/login")) {
            loginPage(exchange);
            return;
        }
        if (path.equals("/game.html")) {
            game(exchange);
            return;
        }
        if (path.endsWith("/widget.html")) {
            InboxWidget.serve(exchange, players);
            return;
        }
        if (path.startsWith("/pages/")) {
            page(exchange, path.substring("/pages/".length()));
            return;
        }
        if (path.startsWith("/games/") && packages.serve(exchange, path)) {
            return;
        }
        Path file = root.resolve(path.substring(1)).normalize();
        if (Files.isDirectory(file)) {
            file = file.resolve(INDEX_FILE);
        }
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            Http.send(exchange, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("Last-Modified", HTTP_DATE.format(Files.getLastModifiedTime(file).toInstant()));
        byte[] body = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) {
            String text = new String(body, StandardCharsets.UTF_8);
            for (Map.Entry<String, String> entry : placeholders.entrySet()) {
                text = text.replace("${" + entry.getKey() + "}", entry.getValue());
            }
            if (overrides.containsKey(file)) {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                merge(json, overrides.get(file));
                text = json.toString();
            }
            Http.send(exchange, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } else {
            Http.send(exchange, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", body);
        }
    }

    /**
     * One entry per brand folder under brands/: the brand's own files, the shared and base files,
     * and the optional ones only when the brand has them.
     */
    private JsonObject loadPhp() throws IOException {
        JsonObject structures = new JsonObject();
        try (Stream<Path> brands = Files.list(root.resolve("brands"))) {
            for (Path brand : (Iterable<Path>) brands.sorted()::iterator) {
                String key = brand.getFileName().toString();
                String brandPath = "./brands/" + key + "/";
                JsonObject entry = new JsonObject();
                entry.addProperty("shared_configs", "./shared/");
                if (Files.exists(root.resolve("shared/base_override.json"))) {
                    entry.addProperty("shared_base_config", "./shared/base_override.json");
                }
                entry.addProperty("base_config", "./base/base.json");
                entry.addProperty("brand_configs", brandPath);
                entry.addProperty("env", "environment.json");
                if (Files.exists(brand.resolve("content.json"))) {
                    entry.addProperty("content_config", brandPath + "content.json");
                }
                if (Files.exists(brand.resolve("cms.json"))) {
                    // read as given, never resolved against load.php, so it is absolute
                    entry.addProperty("content_config_cms", baseUrl() + "brands/" + key + "/cms.json");
                }
                entry.addProperty("assets_urls", key);
                entry.addProperty("utils", "./utils/");
                structures.add(key, entry);
            }
        }
        return structures;
    }

    /** The operator's sign-up form: PAS registers the player (Register.php) and answers the page. */
    private void registrationPage(HttpExchange exchange) throws IOException {
        String html = "<!DOCTYPE html><html><head><title>registration</title></head><body><h1>Join</h1>"
            + "<form method=\"post\" action=\"" + placeholders.getOrDefault("pas.url", "") + "/Register.php\">"
            + "<input name=\"username\"><input name=\"password\" type=\"password\"><input name=\"email\" type=\"email\">"
            + "<input name=\"birthDate\" type=\"date\"><button type=\"submit\">Join</button></form></body></html>";
        Http.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The operator's web login form: PAS logs the player in (Login.php), sets its session cookie and answers the page. */
    private void loginPage(HttpExchange exchange) throws IOException {
        String html = "<!DOCTYPE html><html><head><title>login</title></head><body><h1>Log in</h1>"
            + "<form method=\"post\" action=\"" + placeholders.getOrDefault("pas.url", "") + "/Login.php\">"
            + "<input name=\"username\"><input name=\"password\" type=\"password\"><button type=\"submit\">Log in</button></form></body></html>";
        Http.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            JsonElement present = into.get(entry.getKey());
            if (present != null && present.isJsonObject() && entry.getValue().isJsonObject()) {
                merge(present.getAsJsonObject(), entry.getValue().getAsJsonObject());
            } else {
                into.add(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * A page of the operator's site; with a session token ({temptoken} filled by the app) it shows
     * whose session it is and the balance. The cashier (deposit) takes no payment: nothing is
     * ever credited here. The sports pages have the site's log-out link (htcmd://logout); the pages
     * shown in a dialog of their own (age verification, marketing preferences, the account history)
     * have the site's close link (htcmd://closepage).
     */
    private void page(HttpExchange exchange, String name) throws IOException {
        Map<String, String> parameters = Http.parameters(exchange);
        JsonObject player = players.playerOf(parameters.get("token"));
        String session = player == null ? (parameters.containsKey("token") ? "<p>Session expired</p>" : "")
            : "<p>Logged in: " + escape(player.get("username").getAsString()) + " &middot; balance "
                + players.balance(player).toPlainString() + " " + escape(player.get("currency").getAsString()) + "</p>";
        String html = "<!DOCTYPE html><html><head><title>" + escape(name) + "</title></head><body><h1>"
            + escape(name) + "</h1><p>" + escape(parameters.getOrDefault("casino", ""))
            + (parameters.containsKey("username") ? " &middot; " + escape(parameters.get("username")) : "")
            + "</p>" + session + (parameters.containsKey("club") ? "<p>" + escape(parameters.get("club")) + "</p>" : "") + ("deposit".equals(name) ? "<p>Payments are not taken: no deposit is credited.</p>" : "")
            + (name.startsWith("sports") ? "<a id=\"logout\" href=\"htcmd://logout\">Log out</a>" : "")
            + (CLOSABLE_PAGES.contains(name) ? "<a id=\"close\" href=\"htcmd://closepage\">Close</a>" : "")
            + "</body></html>";
        Http.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The HTML game page that the games' launch_url names: it shows the game code, the mode and
     * whether a session token came with the launch, and a lobby link that sends htcmd:close.
     */
    private void game(HttpExchange exchange) throws IOException {
        Map<String, String> parameters = Http.parameters(exchange);
        String html = "<!DOCTYPE html><html><head><title>" + escape(parameters.getOrDefault("game", "")) + "</title></head><body><h1>"
            + escape(parameters.getOrDefault("game", "")) + "</h1><p>" + ("1".equals(parameters.get("real")) ? "real" : "demo")
            + (parameters.getOrDefault("token", "").isEmpty() ? " &middot; guest" : " &middot; session") + "</p>"
            + "<a id=\"close\" href=\"htcmd:close\">Lobby</a>"
            + "<a id=\"free-spins\" href=\"htcmd://goToExternalPage?pageUrl=fs_bonuses\">Free spins</a></body></html>";
        Http.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
