/*
 * Stand-in for the operator's gateway (address/port in LicenseeEnvironmentConfig): a raw TCP
 * server speaking the line-JSON protocol, one Gson JSON object per line, every write ending in
 * "\r\n", each message carrying its type in `ID` and `umid`. It pings the client, answers its pings
 * and subscribes, and answers the calls the start path and the lobby make: login by token (both
 * forms), keep-alive, server time, player info, balances and dynamic balances, GetURLsNew, waiting
 * messages, window sessions, favourites, player tags, terms acceptance, the IP's country, the inbox,
 * player info updates (kept on the player's entry), the game advisor, deposit limits (current and pending), reality-check choices, forgotten usernames, push application
 * registrations (kept on the player's entry) and the player's FIDO authenticators (the passkeys PAS
 * enrolled: list, rename, remove), the mobile phone verification (a code sent to the player's phone,
 * then checked) and the authentication PIN reset, the player's lifetime statistics and transaction
 * totals (from the game rounds in the table), a player's free-spin ticket (the free-spin balance's bonus, its
 * bonus details, the answer to its confirmation dialog, which keeps it discovered); it pushes a
 * ticket's confirmation dialog when its free spins are asked for while it is not discovered, a
 * player's new inbox messages (deliver) and the reality checks a player's interval calls for, and what the
 * operator's back office sends a logged-in player when a test asks (logOut, showMessage, engage and
 * closeAction, toast, offerBonus, changePlayerInfo, failAclRules, tagPlayer), answering the player's replies
 * (bonus answers, dialogs shown and answered, tags removed) and keeping login messages and undelivered
 * bonus offers as waiting messages. Replies are worked out from the request, the connection and the player table.
 *
 * Message ids are not written here: they are read by name from the app's own id enums (the gateway,
 * system, inbox and casino MessagesEnum classes on the class path), so the two sides always agree.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class GatewayServer {

    static final String[] ID_ENUMS = {
        "com.bralevo.gateway.api.messages.MessagesEnum",
        "com.bralevo.system.common.types.messages.MessagesEnum",
        "com.bralevo.inbox.common.types.MessagesEnumInbox",
        "com.bralevo.casino.common.types.game.MessagesEnumCasino",
    };
    static final String DELIMITER = "\r\n";
    static final int PING_SECONDS = 20;
    static final int ERROR_NOT_LOGGED_IN = 1;
    static final int ERROR_INVALID_TOKEN = 2;
    static final int ERROR_NOT_SUPPORTED = 3;
    static final int ERROR_UNKNOWN_PLAYER = 4;
    /** The balance type of the real-money balance in BalanceUpdateInfo. */
    static final int REAL_BALANCE_TYPE = 1;
    /** The wallet's name for the casino balance in balance notifications. */
    static final String WALLET_BALANCE_TYPE = "casino_gaming_balance";
    /** The waiting message of deposit limits that wait for the player's approval, and the reality check's dialog type. */
    static final String PENDING_LIMITS_TYPE = "rg:pending-deposit-limits";
    static final String REALITY_CHECK_TYPE = "rg:rc-timer-expired";
    /** The player table's fields of the player's deposit limits and of those waiting for approval. */
    static final String CURRENT_LIMITS = "depositLimits";
    static final String PENDING_LIMITS = "pendingDepositLimits";

    /** The parameter keys of a reality check's dialog: its text, id, the player's choices, when to show it. */
    static final class RealityCheckKeys {
        static final String MESSAGE = "1";
        static final String DIALOG_ID = "15";
        static final String ACTIONS = "19";
        static final String SHOW_AT = "20";
    }

    private final Players players;
    private final String pagesBaseUrl;
    private final ServerSocket server;
    private final Map<Integer, String> names = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor();
    private final AtomicInteger windowSessions = new AtomicInteger();
    private final Set<Connection> connections = ConcurrentHashMap.newKeySet();

    /** Set by a test before the app starts (off by default): a maintenance under way, the newest client version published and whether it is forced. */
    public volatile boolean maintenance;
    public volatile String latestVersion = "1";
    public volatile boolean forceUpdate;

    /**
     * @param pagesBaseUrl where GetURLsNew points the page URLs (deposit, maintenance, login...):
     *                     the configuration stand-in serves them under pages/.
     */
    public GatewayServer(Players players, int port, String pagesBaseUrl) throws IOException {
        this.players = players;
        this.pagesBaseUrl = pagesBaseUrl;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        for (String enumName : ID_ENUMS) {
            readIds(enumName);
        }
    }

    private void readIds(String enumName) {
        try {
            Class<?> type = Class.forName(enumName);
            Method getId = type.getMethod("getId");
            for (Object constant : type.getEnumConstants()) {
                String name = ((Enum<?>) constant).name();
                Integer id = (Integer) getId.invoke(constant);
                names.putIfAbsent(id, name);
                ids.putIfAbsent(name, id);
            }
        } catch (ClassNotFoundException e) {
            System.err.println("gateway stand-in: " + enumName + " is not on the class path; its messages go unanswered");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    public void start() {
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread connection = new Thread(() -> serve(socket), "gateway-connection");
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException e) {
                    if (!server.isClosed()) {
                        e.printStackTrace();
                    }
                }
            }
        }, "gateway-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void stop() throws IOException {
        pinger.shutdownNow();
        server.close();
    }

    /** One client connection: its login state lives here. */
    private final class Connection {
        final Socket socket;
        final OutputStream out;
        JsonObject player;
        String gatewaySession;
        Instant loginTime;
        Instant lastAction = Instant.now();
        boolean subscribed;
        boolean inboxSubscribed;
        /** The window session the client started last (its own id): the back office's pushes go to it. */
        String windowSessionId;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(String name, JsonObject message) throws IOException {
            Integer id = ids.get(name);
            if (id == null) {
                System.err.println("gateway stand-in: no id for " + name);
                return;
            }
            message.addProperty("ID", id);
            out.write((message + DELIMITER).getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private void serve(Socket socket) {
        try (socket; BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            Connection connection = new Connection(socket);
            connections.add(connection);
            String line;
            while ((line = in.readLine()) != null) {
                if (!line.isBlank()) {
                    receive(connection, JsonParser.parseString(line).getAsJsonObject());
                }
            }
        } catch (SocketException e) {
            // the client went away
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void receive(Connection connection, JsonObject request) throws IOException {
        String name = names.get(request.get("ID").getAsInt());
        if (name == null) {
            System.err.println("gateway stand-in: unknown message id " + request.get("ID"));
            return;
        }
        JsonObject data = new JsonObject();
        if (request.has("correlationId")) {
            data.add("correlationId", request.get("correlationId"));
        }
        if (!name.equals("ClientPing") && !name.equals("ClientPong") && !name.equals("UMSGW_KeepAliveRequest")) {
            connection.lastAction = Instant.now();
        }
        switch (name) {
            case "ClientPing" -> connection.send("ServerPong", reply(request));
            case "UMSGW_KeepAliveRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.addProperty("millisFromLastAction", (int) ChronoUnit.MILLIS.between(connection.lastAction, Instant.now()));
                    connection.send("UMSGW_KeepAliveResponse", withData(request, data));
                }
            }
            case "GatewayServerTimeRequestMessage" -> connection.send("GatewayServerTimeResponseMessage", serverTime(request));
            case "UMSGW_LoginWithTokenRequest" -> loginWithToken(connection, request, data);
            case "UMSGW_AcceptTermsAndConditionsRequest" -> {
                if (loggedIn(connection, name, data)) {
                    connection.player.addProperty("acceptedTermsCode", string(request, "code"));
                    data.addProperty("userName", connection.player.get("username").getAsString());
                    data.addProperty("token", connection.gatewaySession);
                    data.addProperty("currencyId", connection.player.get("currency").getAsString());
                    connection.send("UMSGW_AcceptTermsAndConditionsResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSGetDynamicBalancesRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.addProperty("responseTimestamp", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
                    data.add("balances", dynamicBalances(request, connection.player));
                    freeSpinPromotions(data.getAsJsonArray("balances"), connection.player);
                    connection.send("UMSGW_UMSGetDynamicBalancesResponse", withData(request, data));
                    offerFreeSpinTicket(connection, request);
                }
            }
            case "UMSGW_UMSGetPlayerFavoritesRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.add("favoriteGames", favorites(connection.player));
                    connection.send("UMSGW_UMSGetPlayerFavoritesResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSChangePlayerFavoritesRequest" -> {
                if (loggedIn(connection, name, data)) {
                    changeFavorites(request, connection.player);
                    data.addProperty("status", "OK");
                    connection.send("UMSGW_UMSChangePlayerFavoritesResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSGetPlayerTagsRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.add("tags", tags(request, connection.player));
                    connection.send("UMSGW_UMSGetPlayerTagsResponse", withData(request, data));
                }
            }
            case "ClientPong" -> { }
            case "SubscribeRequest" -> subscribe(connection);
            case "UMSGW_UMSLoginByTokenRequest" -> loginByToken(connection, request, data);
            case "UMSGW_UMSGetPlayerInfoRequest" -> {
                if (loggedIn(connection, name, data)) {
                    playerInfo(connection.player, data);
                    connection.send("UMSGW_UMSGetPlayerInfoResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSGetBalanceRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.add("balanceUpdates", balances(connection.player));
                    connection.send("UMSGW_UMSGetBalanceResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSGetURLSNewRequest" -> {
                data.add("urlList", urls(request, connection.player));
                connection.send("UMSGW_UMSGetURLSNewResponse", withData(request, data));
            }
            case "UMSGW_UMSGetWaitingMessagesRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.add("actions", waitingActions(request, connection.player));
                    connection.send("UMSGW_UMSGetWaitingMessagesResponse", withData(request, data));
                }
            }
            case "UMSGW_GetPlayerDepositLimitGalaxyNewRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.add("currentLimits", depositLimits(connection.player, CURRENT_LIMITS));
                    data.add("waitingLimits", depositLimits(connection.player, PENDING_LIMITS));
                    connection.send("UMSGW_GetPlayerDepositLimitGalaxyNewResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSSetPlayerDepositLimitGalaxyNewRequest" -> {
                if (loggedIn(connection, name, data)) {
                    setLimits(connection.player, CURRENT_LIMITS, request.getAsJsonArray("limits"));
                    connection.send("UMSGW_UMSSetPlayerDepositLimitGalaxyNewResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSAcceptPendingLimitsSubmitDialogRequest" -> {
                if (loggedIn(connection, name, data)) {
                    acceptPendingLimits(connection.player, "accept".equals(string(request, "action")));
                    connection.send("UMSGW_UMSAcceptPendingLimitsSubmitDialogResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSSetPlayerTagsRequest" -> {
                if (loggedIn(connection, name, data)) {
                    addTags(connection.player, request.getAsJsonArray("tags"));
                    connection.send("UMSGW_UMSSetPlayerTagsResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSStartWindowSessionRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.addProperty("windowSessionId", windowSessions.incrementAndGet());
                    connection.windowSessionId = string(request, "windowSessionId");
                    connection.send("UMSGW_UMSStartWindowSessionResponse", withData(request, data));
                    JsonElement actionTypes = request.get("subscriptionActionTypes");
                    if (actionTypes != null && actionTypes.isJsonArray() && actionTypes.getAsJsonArray().contains(new JsonPrimitive(REALITY_CHECK_TYPE))) {
                        scheduleRealityCheck(connection, connection.player);
                    }
                }
            }
            case "UMSGW_UMSSubmitRealityCheckDialogChoiceRequest" -> {
                if (loggedIn(connection, name, data)) {
                    realityCheckChoice(connection, string(request, "actionId"), string(request, "action"));
                    connection.send("UMSGW_UMSSubmitRealityCheckDialogChoiceResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSEndWindowSessionRequest" -> {
                if (loggedIn(connection, name, data)) {
                    connection.send("UMSGW_UMSEndWindowSessionResponse", withData(request, data));
                }
            }
            case "UMSGW_GetIpInfoRequest" -> {
                data.addProperty("country", players.countryOf(connection.socket.getInetAddress().getHostAddress()));
                connection.send("UMSGW_GetIpInfoResponse", withData(request, data));
            }
            case "INBOX_SubscribeRequest" -> {
                if (loggedIn(connection, name, data)) {
                    connection.inboxSubscribed = true;
                    connection.send("INBOX_SubscribeResponse", withData(request, data));
                }
            }
            case "INBOX_QueryCountRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.addProperty("count", players.unreadCount(connection.player));
                    connection.send("INBOX_QueryCountResponse", withData(request, data));
                }
            }
            case "INBOX_QueryRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.add("messages", players.inboxJson(connection.player));
                    connection.send("INBOX_QueryResponse", withData(request, data));
                }
            }
            case "UMSGW_GetFidoAuthenticatorsRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.add("fidoAuthenticators", players.authenticators(connection.player));
                    connection.send("UMSGW_GetFidoAuthenticatorsResponse", withData(request, data));
                }
            }
            case "UMSGW_SetFidoAuthenticatorsRequest" -> {
                if (loggedIn(connection, name, data)) {
                    players.keepAuthenticators(connection.player, request.getAsJsonArray("fidoAuthenticators"));
                    connection.send("UMSGW_SetFidoAuthenticatorsResponse", withData(request, data));
                }
            }
            case "UMSGW_RegisterPushApplicationRequest" -> {
                if (loggedIn(connection, name, data)) {
                    registerPushApplication(connection.player, request);
                    connection.send("UMSGW_RegisterPushApplicationResponse", withData(request, data));
                }
            }
            case "UMSGW_UMS_WALLET_GetPlayerLifetimeStatisticsRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.add("statisticsList", lifetimeStatistics(connection.player, string(request, "product"), request.get("statisticsTypes")));
                    data.addProperty("statisticsTimestamp", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
                    connection.send("UMSGW_UMS_WALLET_GetPlayerLifetimeStatisticsResponse", withData(request, data));
                }
            }
            case "UMSGW_GetTransactionTotalAmountsRequest" -> {
                if (loggedIn(connection, name, data)) {
                    JsonObject player = connection.player;
                    String product = string(request, "product");
                    String from = string(request, "startDate");
                    String to = string(request, "endDate");
                    data.add("totalBet", money(player, roundsTotal(player, product, "bet", from, to)));
                    data.add("totalWin", money(player, roundsTotal(player, product, "win", from, to)));
                    connection.send("UMSGW_GetTransactionTotalAmountsResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSStartMobilePhoneVerificationRequest" -> {
                if (loggedIn(connection, name, data)) {
                    if (sendPhoneCode(connection.player)) {
                        connection.send("UMSGW_UMSStartMobilePhoneVerificationResponse", withData(request, data));
                    } else {
                        error(connection, name, data, ERROR_NOT_SUPPORTED, "The player has no mobile phone");
                    }
                }
            }
            case "UMSGW_UMSVerifyMobilePhoneRequest" -> {
                if (loggedIn(connection, name, data)) {
                    data.addProperty("status", verifyPhone(connection.player, string(request, "code")) ? "success" : "failure");
                    connection.send("UMSGW_UMSVerifyMobilePhoneResponse", withData(request, data));
                }
            }
            case "UMSGW_ResetAuthenticationPinRequest" -> {
                if (loggedIn(connection, name, data)) {
                    synchronized (GatewayServer.class) {
                        connection.player.remove("authenticationPin");
                    }
                    connection.send("UMSGW_ResetAuthenticationPinResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSForgotUsernameRequest" -> {
                // the operator mails the player's username to the address given; here it is kept on the player's entry
                JsonObject player = players.findByEmail(string(request, "email"), string(request, "verificationBirthDate"));
                if (player == null) {
                    error(connection, name, data, ERROR_UNKNOWN_PLAYER, "No player has these details");
                } else {
                    player.addProperty("usernameSentTo", player.get("email").getAsString());
                    connection.send("UMSGW_UMSForgotUsernameResponse", withData(request, data));
                }
            }
            case "UMSGW_UMS_BONUS_GetBonusDetailsRequest" -> {
                if (loggedIn(connection, name, data)) {
                    JsonObject details = freeSpinBonusDetails(connection.player, string(request, "bonusInstanceCode"));
                    if (details != null) {
                        connection.send("UMSGW_UMS_BONUS_GetBonusDetailsResponse", withData(request, details));
                    } else {
                        error(connection, name, data, ERROR_NOT_SUPPORTED, "No bonus " + string(request, "bonusInstanceCode"));
                    }
                }
            }
            case "CasinoExtendedGameAdvisorRequest" -> {
                data.add("requestId", request.get("requestId"));
                data.addProperty("advisorTabs", advisorTabs(string(request, "gameType"), connection.player));
                connection.send("CasinoExtendedGameAdvisorResponse", withData(request, data));
            }
            case "CasinoBrokenGamesListRequest" -> {
                // the games the player left unfinished (the entry's brokenGames; the table's players have none)
                if (loggedIn(connection, name, data)) {
                    JsonElement broken = connection.player.get("brokenGames");
                    data.add("windowId", request.get("windowId"));
                    data.add("brokenGames", broken != null ? broken : new JsonArray());
                    connection.send("CasinoBrokenGamesListResponse", withData(request, data));
                }
            }
            // the answers to what the back office pushes (see pushAction): bonus offers, dialogs shown and answered, tags removed;
            // a bonus answer also answers the free-spin ticket it offered (answerFreeSpinTicket)
            case "UMSGW_BonusConfirmationSubmitDialogRequest" -> {
                if (loggedIn(connection, name, data)) {
                    answerBonus(connection.player, string(request, "bonusIdentifier"), request.has("accept") && request.get("accept").getAsBoolean());
                    answerFreeSpinTicket(connection.player, request);
                    connection.send("UMSGW_BonusConfirmationSubmitDialogResponse", withData(request, data));
                }
            }
            case "UMSGW_NotifyActionStatusRequest", "UMSGW_SubmitAdvancedDialogRequest" -> {
                if (loggedIn(connection, name, data)) {
                    actionAnswered(connection.player, string(request, "actionId"), request.has("buttonId") ? string(request, "buttonId") : "shown");
                    connection.send(name.replaceFirst("Request$", "Response"), withData(request, data));
                }
            }
            case "UMSGW_UMSUpdatePlayerInfoRequest" -> {
                if (loggedIn(connection, name, data)) {
                    updatePlayerInfo(connection.player, request);
                    data.add("playerCode", connection.player.get("playerCode"));
                    data.add("userId", connection.player.get("username"));
                    connection.send("UMSGW_SetPlayerInfoResponse", withData(request, data));
                }
            }
            case "UMSGW_UMSRemovePlayerTagsRequest" -> {
                if (loggedIn(connection, name, data)) {
                    removeTags(connection.player, request.getAsJsonArray("tags"));
                    connection.send("UMSGW_UMSRemovePlayerTagsResponse", withData(request, data));
                }
            }
            default -> error(connection, name, data, ERROR_NOT_SUPPORTED, name + " is not served by the stand-in gateway");
        }
    }

    /**
     * A message arrives for a player: it joins the player's inbox and is pushed (INBOX_ReceiveNotification)
     * to each of the player's connections that subscribed to the inbox. Returns the message.
     */
    public JsonObject deliver(String username, String title, String body) throws IOException {
        JsonObject message = players.send(username, title, body);
        JsonObject details = new JsonObject();
        details.add("id", message.get("id"));
        details.add("subject", message.get("title"));
        details.add("body", message.get("body"));
        for (Connection connection : connections) {
            if (connection.inboxSubscribed && connection.player != null && !connection.socket.isClosed()
                    && connection.player.get("username").getAsString().equalsIgnoreCase(username)) {
                JsonObject payload = new JsonObject();
                payload.add("messageDetails", details);
                JsonObject data = new JsonObject();
                data.add("payload", payload);
                JsonObject push = new JsonObject();
                push.add("data", data);
                connection.send("INBOX_ReceiveNotification", push);
            }
        }
        return message;
    }

    // ---- The operator's back office: what it pushes to a logged-in player (a test calls these) ----

    /** The waiting-message types of the player's login messages and of the bonus offers not yet delivered. */
    static final String LOGIN_MESSAGE_TYPE = "login";
    static final String BONUS_OFFER_TYPE = "bonusConfirmation";
    /** How the app reads a player tag's date (server time). */
    static final String TAG_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * The back office ends the player's session: UMSGW_UMSLogoutNotification goes to each of the player's
     * connections, whose login ends here.
     */
    public void logOut(String username) throws IOException {
        for (Connection connection : connectionsOf(username)) {
            JsonObject data = new JsonObject();
            data.addProperty("sessionToken", connection.gatewaySession);
            JsonObject notification = new JsonObject();
            notification.add("data", data);
            connection.send("UMSGW_UMSLogoutNotification", notification);
            connection.player = null;
            connection.gatewaySession = null;
        }
    }

    /** A message for the player (showMessageNotificationInfo), shown as a dialog. Returns its action id. */
    public String showMessage(String username, String text) throws IOException {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        message.addProperty("templateId", "message-" + windowSessions.get());
        message.addProperty("canBeNonModal", false);
        JsonObject action = new JsonObject();
        action.add("showMessageNotificationInfo", message);
        return pushAction(username, action, null);
    }

    /**
     * An engagement popup (actionShowAdvancedDialogInfo) with [text], a button [buttonText] that opens the
     * map page of the game suite [suite], and a close button. Returns its action id.
     */
    public String engage(String username, String text, String buttonText, String suite) throws IOException {
        JsonObject suiteButton = new JsonObject();
        suiteButton.addProperty("buttonId", "suite");
        suiteButton.addProperty("buttonText", buttonText);
        suiteButton.addProperty("buttonType", "actionable");
        suiteButton.addProperty("action", "gamesuitemap");
        suiteButton.addProperty("gamesuite", suite);
        return pushAdvancedDialog(username, text, "engagement-" + suite, "default", suiteButton);
    }

    /**
     * A toaster (actionShowAdvancedDialogInfo of the dialog type toaster) with [text] and a close button, for the
     * player's screens outside a game. Returns its action id.
     */
    public String toast(String username, String text) throws IOException {
        return pushAdvancedDialog(username, text, "toaster-" + windowSessions.get(), "toaster");
    }

    /** An actionShowAdvancedDialogInfo of [dialogType] with [text], the [first] buttons and a close button. */
    private String pushAdvancedDialog(String username, String text, String templateId, String dialogType, JsonObject... first) throws IOException {
        JsonObject close = new JsonObject();
        close.addProperty("buttonId", "close");
        close.addProperty("buttonText", "");
        close.addProperty("buttonType", "close");
        JsonArray buttons = new JsonArray();
        for (JsonObject button : first) {
            buttons.add(button);
        }
        buttons.add(close);
        JsonObject dialog = new JsonObject();
        dialog.addProperty("message", text);
        dialog.addProperty("templateId", templateId);
        dialog.addProperty("dialogType", dialogType);
        dialog.addProperty("targetSubscription", "advanced-dialog-nongame");
        dialog.add("buttons", buttons);
        JsonObject action = new JsonObject();
        action.add("actionShowAdvancedDialogInfo", dialog);
        return pushAction(username, action, null);
    }

    /** The back office withdraws an action it pushed (UMSGW_UMSNotifyActionClosedNotification). */
    public void closeAction(String username, String actionId) throws IOException {
        for (Connection connection : connectionsOf(username)) {
            JsonObject data = new JsonObject();
            data.addProperty("actionId", actionId);
            data.addProperty("windowSessionId", connection.windowSessionId);
            JsonObject notification = new JsonObject();
            notification.add("data", data);
            connection.send("UMSGW_UMSNotifyActionClosedNotification", notification);
        }
    }

    /**
     * The back office offers the player a bonus that waits for the player's answer: the offer joins the
     * player's bonusOffers (delivered) and is pushed (bonusNotificationInfo); the answer is kept on it.
     */
    public void offerBonus(String username, String dialogId, String bonusInstanceCode, String text) throws IOException {
        JsonObject offer = new JsonObject();
        offer.addProperty("dialogId", dialogId);
        offer.addProperty("bonusInstanceCode", bonusInstanceCode);
        offer.addProperty("message", text);
        offer.addProperty("delivered", true);
        synchronized (GatewayServer.class) {
            JsonObject player = players.find(username);
            if (!player.has("bonusOffers")) {
                player.add("bonusOffers", new JsonArray());
            }
            player.getAsJsonArray("bonusOffers").add(offer);
        }
        JsonObject action = new JsonObject();
        action.add("bonusNotificationInfo", bonusNotification(offer));
        pushAction(username, action, null);
    }

    /** The player's data changes in the back office (actionPlayerInfoChangeInfo): the table's field takes the value. */
    public void changePlayerInfo(String username, String field, String value) throws IOException {
        synchronized (GatewayServer.class) {
            players.find(username).addProperty(field, value);
        }
        JsonObject playerData = new JsonObject();
        playerData.addProperty(field, value);
        JsonObject change = new JsonObject();
        change.addProperty("changeTimestamp", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        change.add("playerData", playerData);
        JsonObject action = new JsonObject();
        action.add("actionPlayerInfoChangeInfo", change);
        pushAction(username, action, null);
    }

    /** The player's session broke the operator's access rules (actionAclRulesFailedInfo), e.g. GEOLOCATION_VALIDATED. */
    public void failAclRules(String username, String... ruleParameters) throws IOException {
        JsonArray parameters = new JsonArray();
        for (String parameter : ruleParameters) {
            parameters.add(parameter);
        }
        JsonObject failed = new JsonObject();
        failed.add("failedAclRuleParameters", parameters);
        JsonObject action = new JsonObject();
        action.add("actionAclRulesFailedInfo", failed);
        pushAction(username, action, null);
    }

    /** The back office tags the player: the tag joins the player's tags and its change is pushed (notificationPlayerTagChangeInfo). */
    public void tagPlayer(String username, String tag, String value) throws IOException {
        JsonObject stored = new JsonObject();
        stored.addProperty("name", tag);
        stored.addProperty("value", value);
        JsonArray tags = new JsonArray();
        tags.add(stored);
        addTags(players.find(username), tags);
        SimpleDateFormat format = new SimpleDateFormat(TAG_DATE_FORMAT);
        format.setTimeZone(TimeZone.getTimeZone(ZoneOffset.UTC));
        JsonObject change = new JsonObject();
        change.addProperty("tag", tag);
        change.addProperty("value", value);
        change.addProperty("removed", false);
        change.addProperty("date", format.format(new Date()));
        JsonObject notification = new JsonObject();
        notification.add("notificationPlayerTagChangeInfo", change);
        pushAction(username, null, notification);
    }

    /**
     * UMSGW_UMSNotifyActionOpenNotification with [action] and [notification] to the window session of each of
     * the player's connections; returns the action's id.
     */
    private String pushAction(String username, JsonObject action, JsonObject notification) throws IOException {
        String actionId = "action-" + windowSessions.incrementAndGet();
        for (Connection connection : connectionsOf(username)) {
            sendActionOpen(connection, action, notification, actionId, connection.windowSessionId);
        }
        return actionId;
    }

    /** UMSGW_UMSNotifyActionOpenNotification with [action] and [notification] as [actionId] to [windowSessionId] on [connection]. */
    private static void sendActionOpen(Connection connection, JsonObject action, JsonObject notification, String actionId,
            String windowSessionId) throws IOException {
        JsonObject data = new JsonObject();
        if (action != null) {
            data.add("action", action);
        }
        if (notification != null) {
            data.add("notification", notification);
        }
        data.addProperty("actionId", actionId);
        data.addProperty("windowSessionId", windowSessionId);
        JsonObject message = new JsonObject();
        message.add("data", data);
        connection.send("UMSGW_UMSNotifyActionOpenNotification", message);
    }

    /** Whether the player is logged in with a window session started, so that the back office's pushes reach the player. */
    public boolean inWindowSession(String username) {
        return !connectionsOf(username).isEmpty();
    }

    /** The connections where the player is logged in and has started a window session. */
    private List<Connection> connectionsOf(String username) {
        return connections.stream()
            .filter(c -> c.player != null && c.windowSessionId != null && !c.socket.isClosed()
                && c.player.get("username").getAsString().equalsIgnoreCase(username))
            .toList();
    }

    private static JsonObject bonusNotification(JsonObject offer) {
        JsonObject bonus = new JsonObject();
        bonus.add("dialogId", offer.get("dialogId"));
        bonus.add("bonusInstanceCode", offer.get("bonusInstanceCode"));
        bonus.add("message", offer.get("message"));
        bonus.addProperty("canBeNonModal", false);
        bonus.addProperty("showGamesList", 0);
        return bonus;
    }

    /** The player's answer to a bonus offer ("accepted" or "declined"), kept on the offer. */
    private static synchronized void answerBonus(JsonObject player, String dialogId, boolean accepted) {
        for (JsonElement offer : player.has("bonusOffers") ? player.getAsJsonArray("bonusOffers") : new JsonArray()) {
            if (offer.getAsJsonObject().get("dialogId").getAsString().equals(dialogId)) {
                offer.getAsJsonObject().addProperty("answer", accepted ? "accepted" : "declined");
            }
        }
    }

    /** What became of an action pushed to the player ("shown", or the id of the button the player took), in the table's actionAnswers. */
    private static synchronized void actionAnswered(JsonObject player, String actionId, String answer) {
        if (!player.has("actionAnswers")) {
            player.add("actionAnswers", new JsonObject());
        }
        player.getAsJsonObject("actionAnswers").addProperty(actionId, answer);
    }

    /** The tags removed leave the player's tags. */
    private static synchronized void removeTags(JsonObject player, JsonArray removed) {
        JsonArray kept = new JsonArray();
        for (JsonElement stored : player.has("tags") ? player.getAsJsonArray("tags") : new JsonArray()) {
            boolean remove = false;
            for (JsonElement tag : removed) {
                remove |= String.valueOf(string(stored.getAsJsonObject(), "name")).equals(string(tag.getAsJsonObject(), "name"));
            }
            if (!remove) {
                kept.add(stored);
            }
        }
        player.add("tags", kept);
    }

    /**
     * The waiting messages the back office keeps for a player's login, of the requested types: the player's
     * loginMessages ("login") and the bonus offers not yet delivered ("bonusConfirmation", delivered by this).
     */
    private static JsonArray backOfficeWaitingActions(JsonElement types, JsonObject player) {
        JsonArray actions = new JsonArray();
        if (types == null || !types.isJsonArray()) {
            return actions;
        }
        if (types.getAsJsonArray().contains(new JsonPrimitive(LOGIN_MESSAGE_TYPE)) && player.has("loginMessages")) {
            for (JsonElement text : player.getAsJsonArray("loginMessages")) {
                JsonObject message = new JsonObject();
                message.add("message", text);
                message.addProperty("eventType", LOGIN_MESSAGE_TYPE);
                JsonObject action = new JsonObject();
                action.add("showLoginMessageNotificationInfo", message);
                actions.add(action);
            }
        }
        if (types.getAsJsonArray().contains(new JsonPrimitive(BONUS_OFFER_TYPE)) && player.has("bonusOffers")) {
            for (JsonElement offer : player.getAsJsonArray("bonusOffers")) {
                if (!offer.getAsJsonObject().has("delivered")) {
                    offer.getAsJsonObject().addProperty("delivered", true);
                    JsonObject action = new JsonObject();
                    action.add("bonusNotificationInfo", bonusNotification(offer.getAsJsonObject()));
                    actions.add(action);
                }
            }
        }
        return actions;
    }

    /**
     * The waiting messages of the requested types that the player's state calls for: a pending deposit
     * limit waits for the player's approval (rg:pending-deposit-limits).
     */
    private static synchronized JsonArray waitingActions(JsonObject request, JsonObject player) {
        JsonArray actions = new JsonArray();
        JsonElement types = request.get("messageTypes");
        JsonArray pending = depositLimits(player, PENDING_LIMITS);
        if (types != null && types.isJsonArray() && types.getAsJsonArray().contains(new JsonPrimitive(PENDING_LIMITS_TYPE)) && !pending.isEmpty()) {
            StringBuilder text = new StringBuilder("Your new deposit limits wait for your approval:");
            for (JsonElement limit : pending) {
                JsonObject amount = limit.getAsJsonObject().getAsJsonObject("amount");
                text.append(' ').append(amount.get("amount").getAsString()).append(' ').append(amount.get("currencyCode").getAsString())
                    .append(" per ").append(limit.getAsJsonObject().get("timePeriod").getAsString());
            }
            JsonObject dialog = new JsonObject();
            dialog.addProperty("dialogType", PENDING_LIMITS_TYPE);
            dialog.addProperty("dialogId", "pending-limits-" + player.get("playerCode").getAsString());
            dialog.addProperty("message", text.toString());
            dialog.addProperty("canBeNonModal", false);
            dialog.add("parameters", new JsonArray());
            JsonObject action = new JsonObject();
            action.add("actionShowDialogInfo", dialog);
            actions.add(action);
        }
        backOfficeWaitingActions(types, player).forEach(actions::add);
        return actions;
    }

    /** The player's deposit limits of the table's field (current or pending), as the gateway gives them, in the player's currency. */
    private static synchronized JsonArray depositLimits(JsonObject player, String field) {
        JsonArray limits = new JsonArray();
        if (player.has(field)) {
            for (JsonElement stored : player.getAsJsonArray(field)) {
                JsonObject money = new JsonObject();
                money.addProperty("currencyCode", player.get("currency").getAsString());
                money.add("amount", stored.getAsJsonObject().get("amount"));
                JsonObject limit = new JsonObject();
                limit.add("timePeriod", stored.getAsJsonObject().get("timePeriod"));
                limit.add("amount", money);
                limits.add(limit);
            }
        }
        return limits;
    }

    /** The limits set replace those of the same period. */
    private static synchronized void setLimits(JsonObject player, String field, JsonArray limits) {
        JsonArray kept = new JsonArray();
        if (player.has(field)) {
            for (JsonElement stored : player.getAsJsonArray(field)) {
                boolean replaced = false;
                for (JsonElement limit : limits) {
                    replaced |= stored.getAsJsonObject().get("timePeriod").equals(limit.getAsJsonObject().get("timePeriod"));
                }
                if (!replaced) {
                    kept.add(stored);
                }
            }
        }
        for (JsonElement limit : limits) {
            JsonObject entry = new JsonObject();
            entry.add("timePeriod", limit.getAsJsonObject().get("timePeriod"));
            entry.add("amount", limit.getAsJsonObject().get("amount"));
            kept.add(entry);
        }
        player.add(field, kept);
    }

    /** Accepted, the pending limits become the player's limits; declined, they are dropped. Either way none is pending. */
    private static synchronized void acceptPendingLimits(JsonObject player, boolean accepted) {
        if (accepted && player.has(PENDING_LIMITS)) {
            setLimits(player, CURRENT_LIMITS, player.getAsJsonArray(PENDING_LIMITS));
        }
        player.remove(PENDING_LIMITS);
    }

    /** A device's push application registration is kept on the player's entry (pushApplications in the table). */
    private static synchronized void registerPushApplication(JsonObject player, JsonObject request) {
        JsonObject application = new JsonObject();
        for (String field : List.of("application", "deviceId", "pushId", "deviceType", "timeZoneOffset")) {
            application.add(field, request.get(field));
        }
        if (!player.has("pushApplications")) {
            player.add("pushApplications", new JsonArray());
        }
        player.getAsJsonArray("pushApplications").add(application);
    }

    /** The tags set join the player's tags (a tag of the same name is replaced). */
    private static synchronized void addTags(JsonObject player, JsonArray tags) {
        JsonArray kept = new JsonArray();
        if (player.has("tags")) {
            for (JsonElement stored : player.getAsJsonArray("tags")) {
                boolean replaced = false;
                for (JsonElement tag : tags) {
                    replaced |= String.valueOf(string(stored.getAsJsonObject(), "name")).equals(string(tag.getAsJsonObject(), "name"));
                }
                if (!replaced) {
                    kept.add(stored);
                }
            }
        }
        tags.forEach(kept::add);
        player.add("tags", kept);
    }

    /**
     * A player with a reality-check interval (realityCheckSeconds in the table) is told, that long after
     * the window session started (or the last "reset"), how long the session has run and asked to
     * continue (reset) or stop (stopgaming): UMSGW_UMSNotifyActionOpenNotification of type rg:rc-timer-expired.
     */
    private void scheduleRealityCheck(Connection connection, JsonObject player) {
        if (!player.has("realityCheckSeconds")) {
            return;
        }
        int seconds = player.get("realityCheckSeconds").getAsInt();
        Instant sessionStart = connection.loginTime;
        pinger.schedule(() -> {
            if (connection.socket.isClosed() || connection.player != player) {
                return;
            }
            String dialogId = "rc-" + windowSessions.incrementAndGet();
            long minutes = ChronoUnit.MINUTES.between(sessionStart, Instant.now());
            JsonArray parameters = new JsonArray();
            parameters.add(pair(RealityCheckKeys.MESSAGE, "You have been playing for " + minutes + " minutes."));
            parameters.add(pair(RealityCheckKeys.DIALOG_ID, dialogId));
            parameters.add(pair(RealityCheckKeys.ACTIONS, "reset,stopgaming"));
            parameters.add(pair(RealityCheckKeys.SHOW_AT, "immediately"));
            JsonObject dialog = new JsonObject();
            dialog.addProperty("dialogType", REALITY_CHECK_TYPE);
            dialog.addProperty("dialogId", dialogId);
            dialog.add("parameters", parameters);
            JsonObject action = new JsonObject();
            action.add("actionShowDialogInfo", dialog);
            try {
                sendActionOpen(connection, action, null, dialogId, String.valueOf(windowSessions.get()));
            } catch (IOException e) {
                // the client went away
            }
        }, seconds, TimeUnit.SECONDS);
    }

    /** The player's choice on a reality check: kept in the table (realityCheckChoices); "reset" starts the next interval. */
    private void realityCheckChoice(Connection connection, String dialogId, String choice) {
        synchronized (GatewayServer.class) {
            if (!connection.player.has("realityCheckChoices")) {
                connection.player.add("realityCheckChoices", new JsonArray());
            }
            connection.player.getAsJsonArray("realityCheckChoices").add(dialogId + ":" + choice);
        }
        if ("reset".equals(choice)) {
            scheduleRealityCheck(connection, connection.player);
        }
    }

    private static JsonObject pair(String key, String value) {
        JsonObject pair = new JsonObject();
        pair.addProperty("key", key);
        pair.addProperty("value", value);
        return pair;
    }

    private void subscribe(Connection connection) {
        if (connection.subscribed) {
            return;
        }
        connection.subscribed = true;
        pinger.scheduleAtFixedRate(() -> {
            try {
                if (!connection.socket.isClosed()) {
                    connection.send("ServerPing", new JsonObject());
                }
            } catch (IOException e) {
                // the client went away
            }
        }, 0, PING_SECONDS, TimeUnit.SECONDS);
    }

    private void loginByToken(Connection connection, JsonObject request, JsonObject data) throws IOException {
        JsonObject player = players.playerOf(string(request, "sessionToken"));
        String userName = string(request, "userName");
        if (player == null || (userName != null && !userName.isEmpty()
                && !userName.equalsIgnoreCase(player.get("username").getAsString()))) {
            error(connection, "UMSGW_UMSLoginByTokenRequest", data, ERROR_INVALID_TOKEN, "The session token is not valid");
            return;
        }
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        Instant previousLogin = connection.player == player ? connection.loginTime : null;
        connection.player = player;
        players.signedIn(connection.socket.getInetAddress().getHostAddress(), player);
        connection.gatewaySession = players.issueToken(player);
        connection.loginTime = now;
        data.addProperty("sessionToken", connection.gatewaySession);
        data.addProperty("sessionTokenExpirationTime", now.plus(30, ChronoUnit.MINUTES).toString());
        data.addProperty("previousLoginTime", (previousLogin == null ? now : previousLogin).toString());
        data.addProperty("username", player.get("username").getAsString());
        data.addProperty("playerCode", player.get("playerCode").getAsLong());
        data.addProperty("currencyCode", player.get("currency").getAsString());
        JsonElement realMode = request.get("realMode");
        data.addProperty("realMode", realMode != null && realMode.getAsInt() == 1);
        connection.send("UMSGW_UMSLoginResponse", withData(request, data));
        notifyBalance(connection);
    }

    /** The other login form: a PAS session token and the user name, answered with a gateway token. */
    private void loginWithToken(Connection connection, JsonObject request, JsonObject data) throws IOException {
        JsonObject player = players.playerOf(string(request, "token"));
        String userName = string(request, "userName");
        if (player == null || (userName != null && !userName.isEmpty()
                && !userName.equalsIgnoreCase(player.get("username").getAsString()))) {
            error(connection, "UMSGW_LoginWithTokenRequest", data, ERROR_INVALID_TOKEN, "The session token is not valid");
            return;
        }
        connection.player = player;
        players.signedIn(connection.socket.getInetAddress().getHostAddress(), player);
        connection.gatewaySession = players.issueToken(player);
        connection.loginTime = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        data.addProperty("userName", player.get("username").getAsString());
        data.addProperty("token", connection.gatewaySession);
        data.addProperty("currencyId", player.get("currency").getAsString());
        connection.send("UMSGW_LoginWithTokenResponse", withData(request, data));
        notifyBalance(connection);
    }

    /** As a wallet does once a player's session starts: the player's balance, under the wallet's own type. */
    private void notifyBalance(Connection connection) throws IOException {
        JsonObject types = new JsonObject();
        JsonArray walletType = new JsonArray();
        walletType.add(WALLET_BALANCE_TYPE);
        types.add("balanceTypes", walletType);
        JsonObject data = new JsonObject();
        data.add("balances", dynamicBalances(types, connection.player));
        data.addProperty("timestamp", Instant.now().toString());
        JsonObject notification = new JsonObject();
        notification.add("data", data);
        connection.send("UMSGW_UMS_WALLET_NotifyBalanceChangeNotification", notification);
    }

    /** The time now, in the requested pattern and time zone (UTC when none is given). */
    private static JsonObject serverTime(JsonObject request) {
        String zoneId = string(request, "timezoneId");
        ZoneId zone = zoneId == null || zoneId.isEmpty() ? ZoneOffset.UTC : ZoneId.of(zoneId);
        String pattern = string(request, "dateFormat");
        ZonedDateTime now = ZonedDateTime.now(zone);
        JsonObject reply = reply(request);
        String formatted = now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        if (pattern != null && !pattern.isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setTimeZone(TimeZone.getTimeZone(zone));
            formatted = format.format(Date.from(now.toInstant()));
        }
        reply.addProperty("formattedString", formatted);
        reply.addProperty("offsetInSeconds", now.getOffset().getTotalSeconds());
        reply.addProperty("timestamp", now.toInstant().toEpochMilli());
        return reply;
    }

    /** The table keeps one wallet per player, so every requested balance type shows its amount. */
    private JsonArray dynamicBalances(JsonObject request, JsonObject player) {
        JsonArray balances = new JsonArray();
        JsonArray types = request.has("balanceTypes") ? request.getAsJsonArray("balanceTypes") : new JsonArray();
        for (JsonElement type : types) {
            JsonObject money = new JsonObject();
            money.addProperty("currencyCode", player.get("currency").getAsString());
            money.addProperty("amount", players.balance(player).toPlainString());
            JsonObject balance = new JsonObject();
            balance.add("balance", money);
            balance.addProperty("balanceType", type.getAsString());
            balance.add("promotions", new JsonArray());
            balance.add("freeBetBonuses", new JsonArray());
            balance.add("goldenChipBonuses", new JsonArray());
            balances.add(balance);
        }
        return balances;
    }

    /** The balance type of the free spins, and the player table's field of a player's free-spin ticket. */
    static final String FREE_SPIN_BALANCE = "free_spin_balance";
    static final String FREE_SPIN_TICKET = "freeSpinTicket";

    /**
     * A player's free-spin ticket (freeSpinTicket in the table) is a free bet bonus of the free-spin
     * balance: its spins at its bet, in the player's currency.
     */
    private static synchronized void freeSpinPromotions(JsonArray balances, JsonObject player) {
        JsonObject ticket = player.getAsJsonObject(FREE_SPIN_TICKET);
        for (JsonElement balance : balances) {
            if (ticket != null && FREE_SPIN_BALANCE.equals(string(balance.getAsJsonObject(), "balanceType"))) {
                JsonObject bonus = new JsonObject();
                bonus.add("imsBonusInstanceId", ticket.get("bonusInstanceId"));
                bonus.add("imsBonusTemplateId", ticket.get("bonusTemplateId"));
                bonus.addProperty("status", "active");
                bonus.add("expirationDate", ticket.get("expirationDate"));
                bonus.add("betConfigurations", betConfigurations(ticket, player));
                JsonArray promotions = new JsonArray();
                promotions.add(bonus);
                balance.getAsJsonObject().add("promotions", promotions);
            }
        }
    }

    /** The ticket's choices of spins (each a number of spins at a bet), numbered after the ticket's id. */
    private static JsonArray betConfigurations(JsonObject ticket, JsonObject player) {
        JsonArray configurations = new JsonArray();
        for (JsonElement choice : ticket.getAsJsonArray("configurations")) {
            JsonObject bet = new JsonObject();
            bet.add("amount", choice.getAsJsonObject().get("betValue"));
            bet.add("currencyCode", player.get("currency"));
            JsonObject configuration = new JsonObject();
            configuration.addProperty("configurationId", ticket.get("id").getAsString() + "-" + (configurations.size() + 1));
            configuration.add("betValue", bet);
            configuration.add("initialCount", choice.getAsJsonObject().get("spins"));
            configuration.add("remainingCount", choice.getAsJsonObject().get("spins"));
            configurations.add(configuration);
        }
        return configurations;
    }

    /**
     * Asked for its free spins while its ticket is not yet discovered, the player is offered the
     * ticket's bonus: its confirmation dialog (actionShowDialog2Info, the ticket's id as the dialog's)
     * is pushed, with its spins and, when the ticket lists them (showGames), its games.
     */
    private void offerFreeSpinTicket(Connection connection, JsonObject request) throws IOException {
        JsonObject parameters = new JsonObject();
        String dialogId;
        synchronized (GatewayServer.class) {
            JsonObject ticket = connection.player.getAsJsonObject(FREE_SPIN_TICKET);
            JsonElement types = request.get("balanceTypes");
            if (ticket == null || ticket.get("discovered").getAsBoolean() || types == null || !types.isJsonArray()
                    || !types.getAsJsonArray().contains(new JsonPrimitive(FREE_SPIN_BALANCE))) {
                return;
            }
            dialogId = ticket.get("id").getAsString();
            StringBuilder message = new StringBuilder("Your ticket holds free spins; choose yours:");
            for (JsonElement choice : ticket.getAsJsonArray("configurations")) {
                message.append(message.charAt(message.length() - 1) == ':' ? " " : " or ").append(choice.getAsJsonObject().get("spins").getAsInt())
                    .append(" at ").append(choice.getAsJsonObject().get("betValue").getAsString()).append(' ')
                    .append(connection.player.get("currency").getAsString());
            }
            parameters.addProperty("message", message.append('.').toString());
            parameters.addProperty("templateId", "FreeSpinBonus2");
            parameters.add("imsBonusInstanceId", ticket.get("bonusInstanceId"));
            parameters.add("imsBonusTemplateId", ticket.get("bonusTemplateId"));
            parameters.addProperty("showGamesList", ticket.get("showGames").getAsBoolean() ? "1" : "0");
            parameters.add("gameCodeNames", ticket.get("games"));
            parameters.add("betConfigurations", betConfigurations(ticket, connection.player));
        }
        JsonObject dialogData = new JsonObject();
        dialogData.addProperty("dialogId", dialogId);
        dialogData.add("dialogParameters", parameters);
        JsonObject dialog = new JsonObject();
        dialog.add("dialogData", dialogData);
        JsonObject action = new JsonObject();
        action.add("actionShowDialog2Info", dialog);
        sendActionOpen(connection, action, null, dialogId, String.valueOf(windowSessions.get()));
    }

    /** The player's answer to the ticket's dialog: the ticket is discovered, and accepted (with the configuration chosen) or declined. */
    private static synchronized boolean answerFreeSpinTicket(JsonObject player, JsonObject request) {
        JsonObject ticket = player.getAsJsonObject(FREE_SPIN_TICKET);
        if (ticket == null || !ticket.get("id").getAsString().equals(string(request, "bonusIdentifier"))) {
            return false;
        }
        boolean accepted = request.has("accept") && request.get("accept").getAsBoolean();
        ticket.addProperty("discovered", true);
        ticket.addProperty("accepted", accepted);
        if (accepted) {
            ticket.add("configurationId", request.get("freeBetConfigurationId"));
        }
        return true;
    }

    /** The details of the ticket's bonus (by its instance code): its template and the games its spins are for. */
    private static synchronized JsonObject freeSpinBonusDetails(JsonObject player, String bonusInstanceCode) {
        JsonObject ticket = player.getAsJsonObject(FREE_SPIN_TICKET);
        if (ticket == null || !ticket.get("bonusInstanceId").getAsString().equals(bonusInstanceCode)) {
            return null;
        }
        JsonObject bonus = new JsonObject();
        bonus.add("templateCode", ticket.get("bonusTemplateId"));
        JsonObject context = new JsonObject();
        context.addProperty("allGamesSelected", false);
        context.add("selectedGames", ticket.get("games"));
        JsonObject template = new JsonObject();
        template.add("code", ticket.get("bonusTemplateId"));
        template.add("gamingContext", context);
        JsonObject details = new JsonObject();
        details.add("bonus", bonus);
        details.add("bonusTemplate", template);
        return details;
    }

    /** The player's favourite games, kept on the player's entry for as long as the stand-in runs. */
    private static synchronized JsonArray favorites(JsonObject player) {
        if (!player.has("favoriteGames")) {
            player.add("favoriteGames", new JsonArray());
        }
        return player.getAsJsonArray("favoriteGames");
    }

    /**
     * The game advisor's tabs for a game, as the JSON string the reply carries: one "similarGames"
     * tab holding the game and, for a logged-in player, the player's favourite games.
     */
    private static synchronized String advisorTabs(String gameType, JsonObject player) {
        JsonArray games = new JsonArray();
        JsonArray ids = new JsonArray();
        ids.add(gameType);
        if (player != null) {
            for (JsonElement favorite : favorites(player)) {
                if (!ids.contains(favorite)) {
                    ids.add(favorite);
                }
            }
        }
        for (JsonElement id : ids) {
            JsonObject game = new JsonObject();
            game.add("id", id);
            games.add(game);
        }
        JsonObject tab = new JsonObject();
        tab.addProperty("id", "similarGames");
        tab.addProperty("name", "Similar games");
        tab.add("games", games);
        tab.add("subtabs", new JsonArray());
        JsonArray tabs = new JsonArray();
        tabs.add(tab);
        JsonObject advisor = new JsonObject();
        advisor.add("tabs", tabs);
        return advisor.toString();
    }

    /** "add" puts the games among the favourites (once each), "remove" takes them out. */
    private static synchronized void changeFavorites(JsonObject request, JsonObject player) {
        JsonArray favorites = favorites(player);
        String type = string(request, "requestType");
        JsonArray games = request.has("gameTypes") && request.get("gameTypes").isJsonArray() ? request.getAsJsonArray("gameTypes") : new JsonArray();
        for (JsonElement game : games) {
            if ("add".equalsIgnoreCase(type) && !favorites.contains(game)) {
                favorites.add(game);
            } else if ("remove".equalsIgnoreCase(type)) {
                favorites.remove(game);
            }
        }
    }

    /** The player's tags: those of the table entry, narrowed to the requested tag name when one is given. */
    private static JsonArray tags(JsonObject request, JsonObject player) {
        JsonArray tags = new JsonArray();
        String tagName = string(request, "tagName");
        if (player.has("tags")) {
            for (JsonElement tag : player.getAsJsonArray("tags")) {
                if (tagName == null || tagName.isEmpty() || tagName.equals(string(tag.getAsJsonObject(), "tagName"))) {
                    tags.add(tag);
                }
            }
        }
        return tags;
    }

    /**
     * A new verification code is sent to the player's mobile phone (cellphone in the table): kept on
     * the player's entry as phoneVerificationCode, the text message the player reads. False when the
     * player has no phone.
     */
    private static synchronized boolean sendPhoneCode(JsonObject player) {
        if (!player.has("cellphone")) {
            return false;
        }
        player.addProperty("phoneVerificationCode", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        return true;
    }

    /** The code the player typed against the one last sent: when they match, the phone counts as verified (mobilePhoneVerified 1). */
    private static synchronized boolean verifyPhone(JsonObject player, String code) {
        if (code == null || !player.has("phoneVerificationCode") || !code.equals(player.get("phoneVerificationCode").getAsString())) {
            return false;
        }
        player.remove("phoneVerificationCode");
        player.addProperty("mobilePhoneVerified", "1");
        return true;
    }

    /**
     * The player's lifetime totals of a product's game rounds (gameRounds in the table: product,
     * time, bet, win), one entry per requested statistics type (totalbets, totalwins).
     */
    private static JsonArray lifetimeStatistics(JsonObject player, String product, JsonElement types) {
        JsonArray statistics = new JsonArray();
        if (types != null && types.isJsonArray()) {
            for (JsonElement type : types.getAsJsonArray()) {
                String field = type.getAsString().equals("totalbets") ? "bet" : type.getAsString().equals("totalwins") ? "win" : null;
                if (field != null) {
                    JsonObject statistic = new JsonObject();
                    statistic.add("statisticsType", type);
                    statistic.add("monetaryValue", money(player, roundsTotal(player, product, field, null, null)));
                    statistics.add(statistic);
                }
            }
        }
        return statistics;
    }

    /** The sum of [field] (bet or win) over the player's rounds of [product] played from [from] to [to] ("yyyy-MM-dd HH:mm:ss", either open). */
    private static synchronized java.math.BigDecimal roundsTotal(JsonObject player, String product, String field, String from, String to) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO.setScale(2);
        for (JsonElement element : player.has("gameRounds") ? player.getAsJsonArray("gameRounds") : new JsonArray()) {
            JsonObject round = element.getAsJsonObject();
            String time = round.get("time").getAsString();
            if (round.get("product").getAsString().equalsIgnoreCase(String.valueOf(product))
                    && (from == null || time.compareTo(from) >= 0) && (to == null || time.compareTo(to) <= 0)) {
                total = total.add(new java.math.BigDecimal(round.get(field).getAsString()));
            }
        }
        return total;
    }

    private static JsonObject money(JsonObject player, java.math.BigDecimal amount) {
        JsonObject money = new JsonObject();
        money.addProperty("currencyCode", player.get("currency").getAsString());
        money.addProperty("amount", amount.toPlainString());
        return money;
    }

    /**
     * What the player sent to update her details (the data map's phone, email, city, zip and address, and
     * the address details' building number and street) is kept on her entry; a field not sent stays as it was.
     */
    private static synchronized void updatePlayerInfo(JsonObject player, JsonObject request) {
        JsonObject sent = request.has("dataMap") ? request.getAsJsonObject("dataMap") : new JsonObject();
        for (String field : List.of("phone", "email", "city", "zip", "address")) {
            if (sent.has(field)) {
                player.add(field, sent.get(field));
            }
        }
        JsonObject details = request.has("addressDetails") ? request.getAsJsonObject("addressDetails") : new JsonObject();
        if (details.has("buildingNumber")) {
            player.add("buildingNumber", details.get("buildingNumber"));
        }
        if (details.has("streetName")) {
            player.add("street", details.get("streetName"));
        }
    }

    private void playerInfo(JsonObject player, JsonObject data) {
        data.addProperty("changeTimestamp", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        data.add("playerNetworkData", new JsonArray());
        data.add("contactPreferences", new JsonArray());
        data.addProperty("casinoName", players.casinoName);
        data.addProperty("username", player.get("username").getAsString());
        for (String field : List.of("birthDate", "city", "countryCode", "title", "firstName", "lastName", "sex", "email")) {
            data.add(field, player.get(field));
        }
        data.addProperty("currency", player.get("currency").getAsString());
        data.addProperty("noBonus", "0");
        if (player.has("accountBusinessPhase")) {
            data.add("accountBusinessPhase", player.get("accountBusinessPhase"));
        }
        // what the table knows of the player's phone, age verification, sign-up and address
        for (String field : List.of("cellphone", "mobilePhoneVerified", "ageVerificationStatus", "signupDate", "address", "zip", "phone")) {
            if (player.has(field)) {
                data.add(field, player.get(field));
            }
        }
        if (player.has("buildingNumber") || player.has("street")) {
            JsonObject addressDetails = new JsonObject();
            addressDetails.add("buildingNumber", player.get("buildingNumber"));
            addressDetails.add("streetName", player.get("street"));
            data.add("addressDetails", addressDetails);
        }
    }

    private JsonArray balances(JsonObject player) {
        JsonObject full = new JsonObject();
        full.addProperty("currencyCode", player.get("currency").getAsString());
        full.addProperty("amount", players.balance(player).toPlainString());
        JsonObject delta = new JsonObject();
        delta.addProperty("currencyCode", player.get("currency").getAsString());
        delta.addProperty("amount", "0");
        JsonObject update = new JsonObject();
        update.addProperty("balanceType", REAL_BALANCE_TYPE);
        update.addProperty("balanceVersion", 1);
        update.add("fullBalance", full);
        update.add("delta", delta);
        update.addProperty("showBalanceChange", false);
        JsonArray updates = new JsonArray();
        updates.add(update);
        return updates;
    }

    /** The url types of a club's own pages (the welcome page's club menu): they name the club the player chose. */
    private static final java.util.Set<String> CLUB_PAGES = java.util.Set.of("club_events");

    /**
     * Each requested url type points at the configuration stand-in's page of that name, or carries its value
     * (see pageOrValue); a logged-in player's pages carry the {temptoken} tag, which the app fills with a PAS
     * token of the session, and a club's pages the {clubname} tag, which it fills with the chosen club's name.
     */
    private JsonArray urls(JsonObject request, JsonObject player) {
        JsonArray list = new JsonArray();
        JsonArray types = request.has("urlTypeList") ? request.getAsJsonArray("urlTypeList") : new JsonArray();
        String language = string(request, "languageCode");
        for (JsonElement type : types) {
            if (type.getAsString().equals("force_update") && !forceUpdate) {
                continue;
            }
            JsonObject url = new JsonObject();
            url.addProperty("urlType", type.getAsString());
            url.addProperty("url", pageOrValue(type.getAsString()) != null ? pageOrValue(type.getAsString()) : pagesBaseUrl + "pages/" + type.getAsString()
                + "?casino=" + players.casinoName
                + "&language=" + (language == null ? "en" : language)
                + (player == null ? "" : "&username=" + player.get("username").getAsString() + "&token={temptoken}")
                + (CLUB_PAGES.contains(type.getAsString()) ? "&club={clubname}" : ""));
            url.addProperty("priority", 1);
            list.add(url);
        }
        return list;
    }

    /**
     * The url types that carry a value rather than a page: no maintenance under way ("1"; with
     * {@link #maintenance} the maintenance page), and the operator's published client versions
     * ({@link #latestVersion}, "1" unless a test sets a newer one, and version code 0); a forced
     * update has a force_update page, an optional one only its update page.
     */
    private String pageOrValue(String urlType) {
        String type = urlType.toLowerCase();
        if (type.contains("maintenance")) {
            return maintenance ? null : "1";
        }
        return type.endsWith("version_code") ? "0" : type.equals("version") ? latestVersion : null;
    }

    private boolean loggedIn(Connection connection, String requestName, JsonObject data) throws IOException {
        if (connection.player != null) {
            return true;
        }
        error(connection, requestName, data, ERROR_NOT_LOGGED_IN, "Log in first");
        return false;
    }

    /** Answers with the request's ErrorResponse, when the protocol has one. */
    private void error(Connection connection, String requestName, JsonObject data, int code, String description) throws IOException {
        String errorName = requestName.replaceFirst("Request$", "ErrorResponse");
        if (requestName.equals("UMSGW_UMSLoginByTokenRequest")) {
            errorName = "UMSGW_UMSLoginErrorResponse";
        } else if (requestName.equals("GatewayServerTimeRequestMessage")) {
            errorName = "GatewayServerTimeErrorResponseMessage";
        }
        if (!ids.containsKey(errorName)) {
            System.err.println("gateway stand-in: " + description);
            return;
        }
        data.addProperty("errorCode", code);
        data.addProperty("errorDescription", description);
        data.addProperty("errorMessage", description);
        JsonObject message = new JsonObject();
        message.add("data", data);
        connection.send(errorName, message);
    }

    private static JsonObject reply(JsonObject request) {
        JsonObject reply = new JsonObject();
        if (request.has("umid")) {
            reply.add("umid", request.get("umid"));
        }
        if (request.has("correlationId")) {
            reply.add("correlationId", request.get("correlationId"));
        }
        return reply;
    }

    private static JsonObject withData(JsonObject request, JsonObject data) {
        JsonObject reply = reply(request);
        reply.remove("correlationId");
        reply.add("data", data);
        return reply;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
