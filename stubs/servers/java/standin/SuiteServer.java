/*
 * Stand-in for the operator's game suite service (the Licensee_SDK "GameSuites" entry's base_url),
 * which the UMS suite page client (stubs/java/com/bralevo/standin/UmsStandIns.kt) asks for a suite's
 * page: GET /suites/{suiteApi}/page?suite=&subPage= answers the page's address (windowConfig) when
 * the suite is one stubs/data/suites.json holds (under that api) and has that page, 404 otherwise;
 * GET /pages/{suite}/{subPage} is the page itself (the suite's title and the page's name).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SuiteServer extends LocalServer {

    /** The pages asked for ("suite/subPage"), in order. */
    public final List<String> asked = new CopyOnWriteArrayList<>();

    private final JsonObject suites;

    public SuiteServer(Path file, int port) throws IOException {
        super(port);
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            suites = new Gson().fromJson(reader, JsonObject.class).getAsJsonObject("suites");
        }
        server.createContext("/suites/", this::page);
        server.createContext("/pages/", this::show);
    }

    /** The name of [suite]'s page [subPage], or null when the service holds no such suite or page. */
    private String pageName(String suite, String subPage) {
        JsonObject held = suites.getAsJsonObject(suite);
        JsonObject pages = held == null ? null : held.getAsJsonObject("pages");
        return pages == null || !pages.has(subPage) ? null : pages.get(subPage).getAsString();
    }

    private void page(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> query = Http.parameters(exchange);
        String suite = query.getOrDefault("suite", "");
        String subPage = query.getOrDefault("subPage", "");
        JsonObject reply = new JsonObject();
        if (path.length != 3 || !path[2].equals("page") || !path[1].equals(suite) || pageName(suite, subPage) == null) {
            reply.addProperty("error", "no page " + subPage + " of suite " + suite);
            Http.json(exchange, 404, reply);
            return;
        }
        asked.add(suite + "/" + subPage);
        reply.addProperty("windowConfig", baseUrl() + "pages/" + Http.encode(suite) + "/" + Http.encode(subPage));
        Http.json(exchange, 200, reply);
    }

    private void show(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        String name = path.length == 3 ? pageName(path[1], path[2]) : null;
        if (name == null) {
            Http.send(exchange, 404, "text/plain", ("Not found: " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String title = suites.getAsJsonObject(path[1]).get("title").getAsString();
        String html = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + name + "</p></body></html>";
        Http.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
