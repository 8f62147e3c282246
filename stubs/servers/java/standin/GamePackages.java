/*
 * Stand-in for the operator's game package CDN: the games_CDN of the brand's assets_urls, under a
 * downloadable technology's game_resources_folder and games_version (GamesInterface
 * .getResourcesServerUrl), where the app's download code (game/dynamicload/NGMEmbeddedModuleResource,
 * middle/downloadmanager) fetches a game's package. Each package is a zip made here from the
 * brand's game list (brands/NAME/content.json): {game}.zip holds the game's page
 * ({game}/index.html: its title and the version in its address), platforms/{platform}/{skin}/{n}/
 * platform.zip the platform's script, platforms/games_info.zip the technology's games and their
 * titles, and platforms/{platform}/{skin}/version.php names the platform's version. Served with
 * Last-Modified and, for HEAD, Content-Length, as a CDN has them.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class GamePackages {

    /** The platform's version that version.php names (the platform zip's folder). */
    static final int PLATFORM_VERSION = 1;

    private final Path root;
    private final Instant published = Instant.now();

    GamePackages(Path root) {
        this.root = root;
    }

    /**
     * Serves [path] (games/{folder}/{version}/...) when it names a package of a game of the brands'
     * technology whose resources folder is {folder}; false when it names none.
     */
    boolean serve(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        if (parts.length < 4 || !parts[0].equals("games")) {
            return false;
        }
        Map<String, String> games = games(parts[1]);
        if (games.isEmpty()) {
            return false;
        }
        String version = parts[2];
        String rest = String.join("/", java.util.Arrays.copyOfRange(parts, 3, parts.length));
        if (parts.length == 4 && rest.endsWith(".zip") && games.containsKey(rest.substring(0, rest.length() - 4))) {
            String game = rest.substring(0, rest.length() - 4);
            String page = "<!DOCTYPE html><html><head><title>" + games.get(game) + "</title></head><body><h1>" + games.get(game)
                + "</h1><p>version " + version + "</p><a id=\"close\" href=\"htcmd:close\">Lobby</a></body></html>";
            send(exchange, "application/zip", zip(Map.of(game + "/", "", game + "/index.html", page)));
            return true;
        }
        if (rest.equals("platforms/games_info.zip")) {
            JsonObject info = new JsonObject();
            games.forEach(info::addProperty);
            send(exchange, "application/zip", zip(Map.of("games_info.json", info.toString())));
            return true;
        }
        if (parts.length == 7 && parts[3].equals("platforms") && parts[6].equals("version.php")) {
            JsonObject json = new JsonObject();
            json.addProperty("version", PLATFORM_VERSION);
            send(exchange, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (parts.length == 8 && parts[3].equals("platforms") && parts[6].equals(String.valueOf(PLATFORM_VERSION))
            && parts[7].equals("platform.zip")) {
            send(exchange, "application/zip", zip(Map.of("platform.js", "// " + parts[4] + " " + parts[5] + " platform " + parts[6] + "\n")));
            return true;
        }
        return false;
    }

    /** The games (id to title) of the brands' technologies whose game_resources_folder is [folder] (relative to games_CDN). */
    private Map<String, String> games(String folder) throws IOException {
        Map<String, String> games = new LinkedHashMap<>();
        try (Stream<Path> brands = Files.list(root.resolve("brands"))) {
            for (Path brand : (Iterable<Path>) brands::iterator) {
                Path content = brand.resolve("content.json");
                if (!Files.isRegularFile(content)) {
                    continue;
                }
                JsonObject gameContent = JsonParser.parseString(Files.readString(content)).getAsJsonObject().getAsJsonObject("Game_Content");
                JsonObject technologies = gameContent.getAsJsonObject("game_technologies_settings");
                for (JsonElement game : gameContent.getAsJsonArray("full_game_list")) {
                    JsonObject technology = technologies.getAsJsonObject(game.getAsJsonObject().get("game_technology").getAsString());
                    JsonObject android = technology == null ? null : technology.getAsJsonObject("android");
                    if (android != null && android.has("game_resources_folder") && android.get("game_resources_folder").getAsString().replaceFirst("^\\./", "").equals(folder)) {
                        games.put(game.getAsJsonObject().get("game_id").getAsString(), game.getAsJsonObject().get("title").getAsString());
                    }
                }
            }
        }
        return games;
    }

    /** A zip of [entries] (name to text; a name ending in / is a folder), folders before their files. */
    private static byte[] zip(Map<String, String> entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : entries.keySet().stream().sorted().toList()) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(entries.get(name).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Last-Modified", ConfigServer.HTTP_DATE.format(published));
        if ("HEAD".equalsIgnoreCase(exchange.getRequestMethod())) {
            // a HEAD answer names its length itself (the JDK server sends none for it)
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(200, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
