/*
 * Stand-in for the operator's PAS login server (pass_address in LicenseeEnvironmentConfig): the
 * HTTP pages Login.php, ValidateLoginSession.php, Logout.php, ForgotPassword.php,
 * GetTemporaryAuthenticationToken.php, LoginAndGetTempToken.php, ResendLogin2FAToken.php,
 * FidoAuth (passkey login, checked against the passkeys players enrolled) and FidoEnroll (refused).
 * Form POSTs in, JSON with errorCode out; the login session rides on a cookie. The web login page's
 * form posts to Login.php asking for a page, and gets one; Login.php with a blank sessionToken logs
 * in from the session cookie.
 * ValidateLoginSession.php?validationType=Geolocation hands out VelveTec licences for the player.
 * Answers are worked out from the request and the player table.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PasServer extends LocalServer {

    static final String SESSION_COOKIE = "PAS_SESSION";
    static final int OK = 0;
    static final int INVALID_CREDENTIALS = 2;
    static final int NOT_LOGGED_IN = 4;
    static final int UNKNOWN_PLAYER = 6;
    static final int NOT_SUPPORTED = 9;
    static final int INVALID_2FA_CODE = 11;
    private static final int MAX_IDLE_MINUTES = 30;

    private final Players players;
    /** Sessions whose login still waits for the player's two-factor code. */
    private final Set<String> awaitingTwoFactor = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> licences = new ConcurrentHashMap<>();
    private final AtomicInteger transactions = new AtomicInteger();
    /** Passkey login challenges issued and not yet answered. */
    private final Set<String> passkeyChallenges = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    public PasServer(Players players, int port) throws IOException {
        super(port);
        this.players = players;
        server.createContext("/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> parameters = Http.parameters(exchange);
        String sessionToken = Http.cookie(exchange, SESSION_COOKIE);
        JsonObject session = awaitingTwoFactor.contains(String.valueOf(sessionToken)) && !path.endsWith("/ValidateLoginSession.php")
            && !path.endsWith("/ResendLogin2FAToken.php") ? null : players.playerOf(sessionToken);
        JsonObject reply;
        if (path.endsWith("/Login.php")) {
            reply = login(exchange, parameters);
            if (exchange.getRequestHeaders().getOrDefault("Accept", java.util.List.of()).toString().contains("text/html")) {
                loginPage(exchange, reply);
                return;
            }
        } else if (path.endsWith("/LoginAndGetTempToken.php")) {
            JsonObject player = players.authenticate(parameters.get("username"), parameters.get("password"));
            reply = player == null ? error(INVALID_CREDENTIALS, "Invalid username or password") : tokenReply(player);
        } else if (path.endsWith("/GetTemporaryAuthenticationToken.php")) {
            reply = session == null ? error(NOT_LOGGED_IN, "Not logged in") : tokenReply(session);
        } else if (path.endsWith("/ValidateLoginSession.php")) {
            reply = validate(session, sessionToken, parameters);
        } else if (path.endsWith("/Logout.php")) {
            String token = parameters.getOrDefault("sessionToken", Http.cookie(exchange, SESSION_COOKIE));
            reply = players.playerOf(token) == null ? error(NOT_LOGGED_IN, "Not logged in") : error(OK, "");
            players.endSession(token);
        } else if (path.endsWith("/ForgotPassword.php")) {
            reply = forgotPassword(players.find(parameters.get("username")), parameters);
        } else if (path.endsWith("/ResendLogin2FAToken.php")) {
            reply = session == null ? error(NOT_LOGGED_IN, "Not logged in") : error(OK, "");
        } else if (path.endsWith("/Register.php")) {
            register(exchange, parameters);
            return;
        } else if (path.endsWith("/FidoAuth/init")) {
            reply = fidoAuthInit();
        } else if (path.endsWith("/FidoAuth/finalize")) {
            reply = fidoAuthFinalize(parameters.get("credentials"));
        } else if (path.contains("/FidoEnroll/")) {
            reply = error(NOT_SUPPORTED, "No passkey is enrolled for this player");
        } else {
            Http.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Http.json(exchange, 200, reply);
    }

    private JsonObject login(HttpExchange exchange, Map<String, String> parameters) {
        JsonObject player;
        if (parameters.containsKey("password")) {
            player = players.authenticate(parameters.get("username"), parameters.get("password"));
        } else {
            String token = parameters.getOrDefault("sessionToken", parameters.get("externalToken"));
            // a blank token: the login goes on from the session the web login page opened (its cookie)
            player = players.playerOf(token == null || !token.isBlank() ? token : Http.cookie(exchange, SESSION_COOKIE));
        }
        if (player == null) {
            return error(INVALID_CREDENTIALS, "Invalid username or password");
        }
        String token = players.issueToken(player);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
        JsonObject reply = error(OK, "");
        reply.addProperty("realMode", "1".equals(parameters.get("realMode")) ? 1 : 0);
        JsonObject username = new JsonObject();
        username.addProperty("username", player.get("username").getAsString());
        reply.add("username", username);
        reply.add("rootSessionToken", sessionToken(token));
        // the player's own validation steps: a two-factor code, then a password that must change
        JsonObject validation = new JsonObject();
        if (player.has("twoFactorCode")) {
            awaitingTwoFactor.add(token);
            validation.add("SessionValidationBy2FAData", single(new JsonObject()));
            reply.add("actions", showMessage("Enter the code sent to " + player.get("email").getAsString()));
        } else if (player.has("mustChangePassword") && player.get("mustChangePassword").getAsBoolean()) {
            validation.add("SessionValidationByPasswordChangeData", single(new JsonObject()));
        }
        if (validation.size() > 0) {
            reply.add("sessionValidationData", validation);
        }
        return reply;
    }

    /**
     * The web login form's answer, a page (the form's post asks for one): once the player is logged
     * in, with the session cookie set, the page hands the app the login command, which logs it in
     * with that cookie; a wrong password shows the page's error.
     */
    private void loginPage(HttpExchange exchange, JsonObject reply) throws IOException {
        String body = reply.get("errorCode").getAsInt() != OK
            ? "<p class=\"error\">" + reply.get("playerMessage").getAsString() + "</p><a href=\"javascript:history.back()\">Try again</a>"
            : "<script>location.href = \"htcmd://login?username=" + Http.encode(reply.getAsJsonObject("username").get("username").getAsString()) + "\";</script>";
        Http.send(exchange, 200, "text/html; charset=utf-8",
            ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The sign-up form's answer, a page: a new player's page hands the app the registersuccess
     * command with the player's credentials, as the operator's pages do; a taken name or a missing
     * detail shows the form's error.
     */
    private void register(HttpExchange exchange, Map<String, String> parameters) throws IOException {
        String username = parameters.get("username");
        String password = parameters.get("password");
        JsonObject player = players.register(username, password, parameters.get("email"), parameters.get("birthDate"));
        String body = player == null
            ? "<p class=\"error\">This name is taken or a detail is missing</p>"
            : "<script>location.href = \"htcmd://registersuccess?username=" + Http.encode(username)
                + "&password=" + Http.encode(password) + "\";</script>";
        Http.send(exchange, 200, "text/html; charset=utf-8",
            ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A passkey login's options: a new challenge, which the device signs with the player's passkey. */
    private JsonObject fidoAuthInit() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        passkeyChallenges.add(challenge);
        JsonObject options = new JsonObject();
        options.addProperty("challenge", challenge);
        options.addProperty("rpId", StandIns.PAS_HOST);
        options.addProperty("timeout", 60000);
        options.addProperty("userVerification", "required");
        options.add("allowCredentials", new JsonArray());
        JsonObject reply = error(OK, "");
        reply.addProperty("credentialRequestOptions", options.toString());
        return reply;
    }

    /**
     * The device's assertion: its client data must carry a challenge issued here (once), and its
     * signature over the authenticator data and the client data's hash must verify with the public
     * key the player enrolled (ES256); then the player gets a token for the login.
     */
    private JsonObject fidoAuthFinalize(String credentials) {
        try {
            JsonObject credential = JsonParser.parseString(credentials).getAsJsonObject();
            JsonObject response = credential.getAsJsonObject("response");
            Base64.Decoder base64 = Base64.getUrlDecoder();
            byte[] clientData = base64.decode(response.get("clientDataJSON").getAsString());
            String challenge = JsonParser.parseString(new String(clientData, StandardCharsets.UTF_8)).getAsJsonObject().get("challenge").getAsString();
            JsonObject[] passkey = players.passkey(credential.get("id").getAsString());
            if (!passkeyChallenges.remove(challenge) || passkey == null) {
                return error(INVALID_CREDENTIALS, "The passkey is not valid");
            }
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(passkey[1].get("publicKey").getAsString()))));
            signature.update(base64.decode(response.get("authenticatorData").getAsString()));
            signature.update(MessageDigest.getInstance("SHA-256").digest(clientData));
            if (!signature.verify(base64.decode(response.get("signature").getAsString()))) {
                return error(INVALID_CREDENTIALS, "The passkey is not valid");
            }
            JsonObject reply = error(OK, "");
            reply.addProperty("username", passkey[0].get("username").getAsString());
            reply.addProperty("externalToken", players.issueToken(passkey[0]));
            return reply;
        } catch (RuntimeException | java.security.GeneralSecurityException e) {
            return error(INVALID_CREDENTIALS, "The passkey is not valid");
        }
    }

    /** A player is found by name, and must give the birth date and email the table holds. */
    private static JsonObject forgotPassword(JsonObject player, Map<String, String> parameters) {
        if (player == null) {
            return error(UNKNOWN_PLAYER, "Unknown player");
        }
        boolean detailsMatch = player.get("birthDate").getAsString().equals(parameters.get("birthDate"))
            && player.get("email").getAsString().equalsIgnoreCase(parameters.get("email"));
        return detailsMatch ? error(OK, "") : error(UNKNOWN_PLAYER, "The details do not match our records");
    }

    private JsonObject validate(JsonObject player, String token, Map<String, String> parameters) {
        if (player == null) {
            return error(NOT_LOGGED_IN, "Not logged in");
        }
        if ("Geolocation".equals(parameters.get("validationType"))) {
            return geolocation(player, parameters.get("error"));
        }
        if ("TwoFactor".equals(parameters.get("validationType"))) {
            if (!player.get("twoFactorCode").getAsString().equals(parameters.get("token"))) {
                return error(INVALID_2FA_CODE, "The code is not valid");
            }
            awaitingTwoFactor.remove(token);
        }
        if ("1".equals(parameters.get("changePassword"))) {
            synchronized (players) {
                if (!player.get("password").getAsString().equals(parameters.get("oldPassword"))) {
                    return error(INVALID_CREDENTIALS, "The old password does not match");
                }
                player.addProperty("password", parameters.get("newPassword"));
                player.addProperty("mustChangePassword", false);
            }
        }
        return error(OK, "");
    }

    /**
     * The geolocation validation: the VelveTec data the app hands its client (a licence issued for the
     * player and a transaction), a newer licence when the client reported 608 (licence expired), and for
     * any other client error the player's error that ends the check.
     */
    private JsonObject geolocation(JsonObject player, String clientError) {
        JsonObject reply = error(OK, "");
        if (clientError != null && !"608".equals(clientError)) {
            JsonObject userError = new JsonObject();
            userError.addProperty("templateId", "geolocation_failed");
            userError.addProperty("message", "Your location could not be verified (error " + clientError + ")");
            JsonObject userErrors = new JsonObject();
            userErrors.add("userError", single(userError));
            reply.add("userErrors", userErrors);
            return reply;
        }
        int issued = licences.merge(player.get("username").getAsString(), 1, Integer::sum);
        JsonObject data = new JsonObject();
        data.addProperty("geolocationProvider", "velvetec");
        data.addProperty("transactionId", "geo-" + transactions.incrementAndGet());
        data.addProperty("license", "licence-" + player.get("playerCode").getAsString() + "-" + issued);
        data.addProperty("nextCheckIn", 0);
        JsonObject validation = new JsonObject();
        validation.add("SessionValidationByGeolocationData", single(data));
        reply.add("sessionValidationData", validation);
        return reply;
    }

    private JsonObject tokenReply(JsonObject player) {
        JsonObject reply = error(OK, "");
        reply.add("sessionToken", sessionToken(players.issueToken(player)));
        reply.addProperty("username", player.get("username").getAsString());
        return reply;
    }

    private static JsonObject sessionToken(String token) {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        JsonObject data = new JsonObject();
        data.addProperty("sessionToken", token);
        data.addProperty("issuerSystemId", "pas");
        data.add("creationTime", time(now));
        data.add("expirationTime", time(now.plus(MAX_IDLE_MINUTES, ChronoUnit.MINUTES)));
        data.addProperty("maxIdlePeriod", MAX_IDLE_MINUTES * 60);
        return data;
    }

    private static JsonObject time(Instant instant) {
        JsonObject time = new JsonObject();
        time.addProperty("timestamp", instant.toString());
        return time;
    }

    private static JsonArray single(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    private static JsonObject showMessage(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("templateId", "message");
        message.addProperty("message", text);
        JsonObject actions = new JsonObject();
        actions.add("PlayerActionShowMessage", single(message));
        return actions;
    }

    private static JsonObject error(int code, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", code);
        reply.addProperty("errorText", text);
        if (code != OK) {
            // the text the player is shown
            reply.addProperty("playerMessage", text);
        }
        return reply;
    }
}
