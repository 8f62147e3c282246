/*
 * Starts the stand-ins for the operator's servers on 127.0.0.1: the configuration CDN on port 8765
 * (the address the resources' configs_CDN names), the line-JSON gateway, the PAS login pages and
 * the other operator servers (push, jackpot feeds, bingo, membership cards, live tables, loyalty,
 * game suites, the FSB2 platform, the address search and the clubs' search) on free ports,
 * which the configuration's LicenseeEnvironmentConfig hands to the app. `main` runs them until
 * stopped; the start test runs them inside its JVM.
 */
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

public final class StandIns implements AutoCloseable {

    public static final int CONFIG_PORT = 8765;
    /** Any free port. */
    public static final int FREE_PORT = 0;
    /**
     * The host the environment names for PAS: the app keeps only the scheme and host of
     * pass_address (PAS is on its scheme's default port), so the start harness routes this host's
     * default port to the stand-in's port, which start() publishes as the system property
     * standin.route.HOST.
     */
    public static final String PAS_HOST = "localhost";

    public final Players players;
    public final ConfigServer config;
    public final GatewayServer gateway;
    public final PasServer pas;
    public final PushServer push;
    public final JackpotServer jackpots;
    public final BingoServer bingo;
    public final CardServer cards;
    public final LiveServer live;
    public final LoyaltyServer loyalty;
    public final SuiteServer suites;
    public final Fsb2Server fsb2;
    public final AddressServer addresses;

    public StandIns(Path data) throws IOException {
        players = new Players(data.resolve("players.json"));
        config = new ConfigServer(data.resolve("config"), CONFIG_PORT, players);
        pas = new PasServer(players, FREE_PORT);
        push = new PushServer(FREE_PORT);
        gateway = new GatewayServer(players, FREE_PORT, config.baseUrl());
        jackpots = new JackpotServer(data.resolve("jackpots.json"), FREE_PORT);
        bingo = new BingoServer(players, data.resolve("bingo_rooms.json"), FREE_PORT);
        cards = new CardServer(players, FREE_PORT);
        live = new LiveServer(data.resolve("live_tables.json"));
        config.setPlaceholders(Map.of(
            "gateway.host", "127.0.0.1",
            "gateway.port", String.valueOf(gateway.port()),
            "pas.url", "http://" + PAS_HOST,
            "push.url", push.baseUrl(),
            "config.url", config.baseUrl(),
            "jackpot.url", jackpots.baseUrl(),
            "bingo.url", bingo.baseUrl(),
            "cards.url", cards.baseUrl(),
            "live.url", live.url()));
        loyalty = new LoyaltyServer(players, data.resolve("loyalty.json"), FREE_PORT);
        suites = new SuiteServer(data.resolve("suites.json"), FREE_PORT);
        fsb2 = new Fsb2Server(players, FREE_PORT);
        addresses = new AddressServer(data.resolve("addresses.json"), data.resolve("clubs.json"), FREE_PORT);
        config.addPlaceholders(Map.of("loyalty.url", loyalty.baseUrl(), "suites.url", suites.baseUrl(), "fsb2.url", fsb2.baseUrl(),
            "address.url", addresses.baseUrl()));
    }

    /** stubs/data, looked up from the working directory (the project root under Maven). */
    public static Path dataFolder() {
        for (Path folder = Paths.get("").toAbsolutePath(); folder != null; folder = folder.getParent()) {
            Path data = folder.resolve("stubs/data");
            if (Files.isDirectory(data)) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/data not found above " + Paths.get("").toAbsolutePath());
    }

    public StandIns start() {
        config.start();
        gateway.start();
        pas.start();
        System.setProperty("standin.route." + PAS_HOST, "127.0.0.1:" + pas.port());
        push.start();
        jackpots.start();
        bingo.start();
        cards.start();
        live.start();
        loyalty.start();
        suites.start();
        fsb2.start();
        addresses.start();
        return this;
    }

    @Override
    public void close() throws IOException {
        config.stop();
        gateway.stop();
        pas.stop();
        push.stop();
        jackpots.stop();
        bingo.stop();
        cards.stop();
        live.close();
        loyalty.stop();
        suites.stop();
        fsb2.stop();
        addresses.stop();
    }

    public static void main(String[] args) throws Exception {
        StandIns standIns = new StandIns(dataFolder()).start();
        System.out.println("configuration " + standIns.config.baseUrl() + "load.php, gateway 127.0.0.1:"
            + standIns.gateway.port() + ", PAS http://127.0.0.1:" + standIns.pas.port() + "/, push " + standIns.push.baseUrl()
            + ", jackpots " + standIns.jackpots.baseUrl() + ", bingo " + standIns.bingo.baseUrl() + ", membership cards " + standIns.cards.baseUrl()
            + ", live tables " + standIns.live.url() + ", loyalty " + standIns.loyalty.baseUrl()
            + ", game suites " + standIns.suites.baseUrl() + ", FSB2 platform " + standIns.fsb2.baseUrl() + ", address search " + standIns.addresses.baseUrl());
        Thread.currentThread().join();
    }
}
