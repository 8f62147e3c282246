/*
 * Stand-in for the EzPush service (the Licensee_SDK "EzPush" entry's base_url): the device
 * registration calls of middle/push/ezpush/sdk/EzPushAPI (registerDevice, updateTags,
 * updateLocation) and the opened-notification report (notificationOpened), JSON over HTTP. It keeps
 * each device's registration (by hwid: application, push token, player, language, tags, location)
 * and the notifications reported opened; a device unknown to an update is answered with an error
 * code. Sending a message to the device goes through Firebase, which is not rebuilt: a test hands
 * the message to the app as Firebase would.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushServer extends LocalServer {

    static final int CODE_OK = 0;
    static final int CODE_UNKNOWN_DEVICE = 210;

    /** The devices registered, by hwid. */
    public final Map<String, JsonObject> registrations = new ConcurrentHashMap<>();
    /** The notification ids the devices reported opened. */
    public final List<String> opened = new CopyOnWriteArrayList<>();


    public PushServer(int port) throws IOException {
        super(port);
        server.createContext("/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (path.startsWith("/pt.openapi.push.devreg/registerDevice")) {
            JsonObject id = request.getAsJsonObject("_id");
            registrations.put(id.get("hwid").getAsString(), request);
            reply(exchange, CODE_OK, "registered");
        } else if (path.startsWith("/pt.openapi.push.devreg/updateTags")) {
            update(exchange, request.getAsJsonObject("deviceRegistrationId").get("hwid"), "tags", request.get("tags"));
        } else if (path.startsWith("/pt.openapi.push.devreg/updateLocation")) {
            update(exchange, request.get("hwid"), "location", request);
        } else if (path.startsWith("/pt.openapi.push/notificationOpened")) {
            opened.add(request.get("notificationId").getAsString());
            reply(exchange, CODE_OK, "opened");
        } else {
            Http.send(exchange, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void update(HttpExchange exchange, JsonElement hwid, String name, JsonElement value) throws IOException {
        JsonObject device = hwid == null ? null : registrations.get(hwid.getAsString());
        if (device == null) {
            reply(exchange, CODE_UNKNOWN_DEVICE, "device not registered");
            return;
        }
        device.add(name, value);
        reply(exchange, CODE_OK, "updated");
    }

    private static void reply(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("data", data);
        Http.json(exchange, 200, body);
    }
}
