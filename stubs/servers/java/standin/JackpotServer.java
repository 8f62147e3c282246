/*
 * Stand-in for the operator's jackpot feeds (jackpot_tickers_url and jackpot_tickers_api_url in
 * LicenseeEnvironmentConfig): jackpots.xml, the XML ticker feed with its poll interval, and
 * tickers, the JSON feed of jackpot networks. Both are worked out from the pool table in
 * stubs/data/jackpots.json: a pool's amount is its seed plus what it has grown since the stand-in
 * started, in the currency the request names.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class JackpotServer extends LocalServer {

    private final JsonObject table;
    private final long startedAt = System.currentTimeMillis();
    /** How many times the feeds were polled. */
    public final AtomicInteger polls = new AtomicInteger();

    public JackpotServer(Path file, int port) throws IOException {
        super(port);
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            table = new Gson().fromJson(reader, JsonObject.class);
        }
        server.createContext("/", this::handle);
    }

    /** The pool's amount now: its seed and its growth per second since the start. */
    BigDecimal amount(JsonObject pool) {
        BigDecimal seconds = BigDecimal.valueOf(System.currentTimeMillis() - startedAt, 3);
        return pool.get("seed").getAsBigDecimal().add(pool.get("perSecond").getAsBigDecimal().multiply(seconds))
            .setScale(2, RoundingMode.DOWN);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String currency = Http.parameters(exchange).getOrDefault("currency", "");
        polls.incrementAndGet();
        if (path.endsWith("/jackpots.xml")) {
            StringBuilder xml = new StringBuilder("<request execInterval=\"" + table.get("pollSeconds").getAsInt() + "\">");
            for (JsonObject pool : pools(currency)) {
                for (JsonElement game : pool.getAsJsonArray("gameIds")) {
                    xml.append("<gamedata game=\"").append(game.getAsString()).append("\"><amount-list><amount step=\"")
                        .append(pool.get("step").getAsString()).append("\" feed=\"").append(pool.get("seed").getAsString())
                        .append("\">").append(amount(pool).toPlainString()).append("</amount></amount-list></gamedata>");
                }
            }
            Http.send(exchange, 200, "text/xml; charset=utf-8", xml.append("</request>").toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith("/tickers")) {
            JsonObject reply = new JsonObject();
            JsonArray jackpots = new JsonArray();
            for (JsonObject pool : pools(currency)) {
                JsonObject jackpot = new JsonObject();
                jackpot.addProperty("poolId", pool.get("poolId").getAsString());
                JsonObject balance = new JsonObject();
                balance.addProperty("currencyCode", pool.get("currency").getAsString());
                balance.addProperty("amount", amount(pool));
                JsonArray balances = new JsonArray();
                balances.add(balance);
                jackpot.add("balances", balances);
                jackpot.add("gameIds", pool.get("gameIds"));
                jackpot.addProperty("betDependent", false);
                jackpots.add(jackpot);
            }
            if (jackpots.isEmpty()) {
                reply.addProperty("errorCode", "UNKNOWN_CURRENCY");
                reply.addProperty("errorMsg", "No jackpots in " + currency);
            } else {
                JsonObject network = new JsonObject();
                network.add("jackpots", jackpots);
                JsonArray networks = new JsonArray();
                networks.add(network);
                JsonObject rgs = new JsonObject();
                rgs.add("jackpotNetworks", networks);
                JsonArray response = new JsonArray();
                response.add(rgs);
                reply.add("response", response);
            }
            Http.json(exchange, 200, reply);
        } else {
            Http.send(exchange, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private List<JsonObject> pools(String currency) {
        List<JsonObject> pools = new ArrayList<>();
        for (JsonElement pool : table.getAsJsonArray("pools")) {
            if (pool.getAsJsonObject().get("currency").getAsString().equalsIgnoreCase(currency)) {
                pools.add(pool.getAsJsonObject());
            }
        }
        return pools;
    }
}
