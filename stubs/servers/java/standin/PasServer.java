/*
 * Stand-in for the operator's PAS login server (pass_address in LicenseeEnvironmentConfig): the
 * HTTP pages Login.php, ValidateLoginSession.php, Logout.php, ForgotPassword.php,
 * GetTemporaryAuthenticationToken.php, LoginAndGetTempToken.php, ResendLogin2FAToken.php,
 * FidoAuth (passkey login, checked against the passkeys players enrolled) and FidoEnroll (passkey
 * enrolment: creation options for the token's player, then the new credential's key kept in the
 * player's passkeys).
 * Form POSTs in, JSON with errorCode out; the login session rides on a cookie. The two-factor step offers
 * to trust the device (its deviceId at login, kept in the player's trustedDevices): a trusted device's
 * next login needs no code. A player GAMSTOP lists (gamstopExcludedUntil) is refused with error 48 and
 * the operator's GAMSTOP message (template gamstop_self_excluded). The web login page's
 * form posts to Login.php asking for a page, and gets one; Login.php with a blank sessionToken logs
 * in from the session cookie.
 * ValidateLoginSession.php?validationType=Geolocation hands out VelveTec licences for the player.
 * Answers are worked out from the request and the player table.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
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
    static final int INVALID_2FA_CODE = 11;
    static final int GAMSTOP_SELF_EXCLUDED = 48;
    /** The template of the operator's message to a player GAMSTOP lists as self-excluded. */
    static final String GAMSTOP_TEMPLATE = "gamstop_self_excluded";
    private static final int MAX_IDLE_MINUTES = 30;

    private final Players players;
    /** Sessions whose login still waits for the player's two-factor code. */
    private final Set<String> awaitingTwoFactor = ConcurrentHashMap.newKeySet();
    /** Session token -> the device id its login came from (a player's trustedDevices skip the two-factor code). */
    private final Map<String, String> sessionDevices = new ConcurrentHashMap<>();
    private final Map<String, Integer> licences = new ConcurrentHashMap<>();
    private final AtomicInteger transactions = new AtomicInteger();
    /** Passkey login challenges issued and not yet answered. */
    private final Set<String> passkeyChallenges = ConcurrentHashMap.newKeySet();
    /** Passkey enrolment challenges issued and not yet answered -> the player each was issued to. */
    private final Map<String, String> enrolmentChallenges = new ConcurrentHashMap<>();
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
        } else if (path.endsWith("/FidoEnroll/init")) {
            reply = fidoEnrollInit(players.playerOf(parameters.get("token")));
        } else if (path.endsWith("/FidoEnroll/finalize")) {
            reply = fidoEnrollFinalize(players.playerOf(parameters.get("token")), parameters.get("credentials"));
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
        if (player.has("gamstopExcludedUntil")) {
            // GAMSTOP, the national self-exclusion register, lists the player: no session, the operator's message
            JsonObject refused = error(GAMSTOP_SELF_EXCLUDED, "Player is self-excluded (GAMSTOP)");
            refused.add("actions", showMessage(GAMSTOP_TEMPLATE, "You have excluded yourself from gambling with GAMSTOP until "
                + player.get("gamstopExcludedUntil").getAsString() + ". You can't log in until then."));
            return refused;
        }
        String token = players.issueToken(player);
        String device = parameters.getOrDefault("deviceId", "");
        sessionDevices.put(token, device);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
        JsonObject reply = error(OK, "");
        reply.addProperty("realMode", "1".equals(parameters.get("realMode")) ? 1 : 0);
        JsonObject username = new JsonObject();
        username.addProperty("username", player.get("username").getAsString());
        reply.add("username", username);
        reply.add("rootSessionToken", sessionToken(token));
        // the player's own validation steps: a two-factor code, then a password that must change
        JsonObject validation = new JsonObject();
        if (player.has("twoFactorCode") && !(player.has("trustedDevices") && player.getAsJsonArray("trustedDevices").contains(new JsonPrimitive(device)))) {
            awaitingTwoFactor.add(token);
            JsonObject twoFactor = new JsonObject();
            twoFactor.addProperty("showTrustDeviceOption", true);
            validation.add("SessionValidationBy2FAData", single(twoFactor));
            reply.add("actions", showMessage("Enter the code sent to " + player.get("email").getAsString()));
        } else if (player.has("mustChangePassword") && player.get("mustChangePassword").getAsBoolean()) {
            validation.add("SessionValidationByPasswordChangeData", single(new JsonObject()));
        } else if (player.has("pasMessage")) {
            // the operator's message for the player, shown once the login is through
            reply.add("actions", showMessage(player.get("pasMessage").getAsString()));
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
        String challenge = newChallenge();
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

    private String newChallenge() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /**
     * A passkey enrolment's creation options for the player the token names: a new challenge, the
     * relying party, the player's id, name and display name, ES256 and no attestation.
     */
    private JsonObject fidoEnrollInit(JsonObject player) {
        if (player == null) {
            return error(NOT_LOGGED_IN, "Not logged in");
        }
        String username = player.get("username").getAsString();
        String challenge = newChallenge();
        enrolmentChallenges.put(challenge, username);
        JsonObject relyingParty = new JsonObject();
        relyingParty.addProperty("id", StandIns.PAS_HOST);
        relyingParty.addProperty("name", players.casinoName);
        JsonObject user = new JsonObject();
        user.addProperty("id", Base64.getUrlEncoder().withoutPadding().encodeToString(
            player.get("playerCode").getAsString().getBytes(StandardCharsets.UTF_8)));
        user.addProperty("name", username);
        user.addProperty("displayName", player.has("firstName")
            ? player.get("firstName").getAsString() + " " + player.get("lastName").getAsString() : username);
        JsonObject es256 = new JsonObject();
        es256.addProperty("type", "public-key");
        es256.addProperty("alg", -7);
        JsonObject selection = new JsonObject();
        selection.addProperty("residentKey", "required");
        selection.addProperty("userVerification", "required");
        JsonObject options = new JsonObject();
        options.addProperty("challenge", challenge);
        options.add("rp", relyingParty);
        options.add("user", user);
        options.add("pubKeyCredParams", single(es256));
        options.addProperty("timeout", 60000);
        options.addProperty("attestation", "none");
        options.add("authenticatorSelection", selection);
        JsonObject reply = error(OK, "");
        reply.addProperty("credentialCreateOptions", options.toString());
        return reply;
    }

    /**
     * The device's new passkey: its client data must be a creation (webauthn.create) answering a
     * challenge issued here to the token's player (once); the credential id and its ES256 public key
     * (a COSE key) are read from the attestation object's authenticator data and kept in the
     * player's passkeys, where FidoAuth looks for them.
     */
    private JsonObject fidoEnrollFinalize(JsonObject player, String credentials) {
        if (player == null) {
            return error(NOT_LOGGED_IN, "Not logged in");
        }
        try {
            JsonObject credential = JsonParser.parseString(credentials).getAsJsonObject();
            JsonObject response = credential.getAsJsonObject("response");
            Base64.Decoder base64 = Base64.getUrlDecoder();
            JsonObject clientData = JsonParser.parseString(new String(
                base64.decode(response.get("clientDataJSON").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"webauthn.create".equals(clientData.get("type").getAsString())
                    || !player.get("username").getAsString().equals(enrolmentChallenges.remove(clientData.get("challenge").getAsString()))) {
                return error(INVALID_CREDENTIALS, "This passkey request has expired. Please try again");
            }
            Map<?, ?> attestation = (Map<?, ?>) new Cbor(base64.decode(response.get("attestationObject").getAsString()), 0).read();
            byte[] authenticatorData = (byte[]) attestation.get("authData");
            // the RP id hash (32 bytes), flags, sign count (4), AAGUID (16), the credential id's length (2), the id, its COSE key
            int idLength = ((authenticatorData[53] & 0xff) << 8) | (authenticatorData[54] & 0xff);
            Map<?, ?> key = (Map<?, ?>) new Cbor(authenticatorData, 55 + idLength).read();
            if (!Long.valueOf(-7).equals(key.get(3L))) {
                return error(INVALID_CREDENTIALS, "The passkey could not be enrolled");
            }
            AlgorithmParameters curve = AlgorithmParameters.getInstance("EC");
            curve.init(new ECGenParameterSpec("secp256r1"));
            ECPoint point = new ECPoint(new BigInteger(1, (byte[]) key.get(-2L)), new BigInteger(1, (byte[]) key.get(-3L)));
            JsonObject passkey = new JsonObject();
            passkey.addProperty("id", Base64.getUrlEncoder().withoutPadding().encodeToString(Arrays.copyOfRange(authenticatorData, 55, 55 + idLength)));
            passkey.addProperty("publicKey", Base64.getEncoder().encodeToString(KeyFactory.getInstance("EC")
                .generatePublic(new ECPublicKeySpec(point, curve.getParameterSpec(ECParameterSpec.class))).getEncoded()));
            passkey.addProperty("name", credential.has("userFriendlyName") ? credential.get("userFriendlyName").getAsString() : "Passkey");
            players.enrol(player, passkey);
            return error(OK, "");
        } catch (RuntimeException | java.security.GeneralSecurityException e) {
            return error(INVALID_CREDENTIALS, "The passkey could not be enrolled");
        }
    }

    /** Reads the CBOR items of a WebAuthn attestation: integers, byte and text strings, arrays, maps, simple values. */
    static final class Cbor {
        private final byte[] bytes;
        private int position;

        Cbor(byte[] bytes, int position) {
            this.bytes = bytes;
            this.position = position;
        }

        Object read() {
            int initial = bytes[position++] & 0xff;
            int major = initial >> 5;
            long argument = argument(initial & 0x1f);
            switch (major) {
                case 0: return argument;
                case 1: return -1 - argument;
                case 2: case 3: {
                    byte[] content = Arrays.copyOfRange(bytes, position, position + (int) argument);
                    position += (int) argument;
                    return major == 2 ? content : new String(content, StandardCharsets.UTF_8);
                }
                case 4: {
                    List<Object> items = new ArrayList<>();
                    for (long i = 0; i < argument; i++) {
                        items.add(read());
                    }
                    return items;
                }
                case 5: {
                    Map<Object, Object> entries = new LinkedHashMap<>();
                    for (long i = 0; i < argument; i++) {
                        entries.put(read(), read());
                    }
                    return entries;
                }
                case 7: return argument == 21 ? Boolean.TRUE : argument == 20 ? Boolean.FALSE : null;
                default: throw new IllegalArgumentException("CBOR tags are not read here");
            }
        }

        private long argument(int info) {
            if (info < 24) {
                return info;
            }
            if (info > 27) {
                throw new IllegalArgumentException("CBOR indefinite lengths are not read here");
            }
            long value = 0;
            for (int i = 0; i < 1 << (info - 24); i++) {
                value = (value << 8) | (bytes[position++] & 0xff);
            }
            return value;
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
            if ("true".equals(parameters.get("trustDevice")) && !sessionDevices.getOrDefault(token, "").isEmpty()) {
                synchronized (players) {
                    if (!player.has("trustedDevices")) {
                        player.add("trustedDevices", new JsonArray());
                    }
                    player.getAsJsonArray("trustedDevices").add(sessionDevices.get(token));
                }
            }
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
        return showMessage("message", text);
    }

    private static JsonObject showMessage(String templateId, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("templateId", templateId);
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
