// Stand-in for com.captainup.android.framework.CaptainUp (Captain Up loyalty SDK, served by no registry
// here): authenticate posts the application (api key, mobile token) and the player (id, name, the
// integration's token and client) to the service the properties' url names (the Licensee_SDK
// "CaptainUp" entry's server_url), off the main thread; the answer's currencies become the logged-in
// user's, and the connection and authentication listeners are called on the main thread (a refusal
// calls the error listeners).
package com.captainup.android.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.captainup.android.core.exceptions.CaptainUpException;
import com.captainup.android.core.model.Application;
import com.captainup.android.core.model.User;
import com.captainup.android.framework.listeners.AuthenticateCaptainUpListener;
import com.captainup.android.framework.listeners.CaptainUpListener;
import com.captainup.android.framework.listeners.ConnectionCaptainUpListener;
import com.captainup.android.framework.listeners.ErrorCaptainUpUserListener;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CaptainUp {
    private static final List<CaptainUpListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile ActionableUser loggedInUser;

    private CaptainUp() {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static boolean isConnected() {
        return loggedInUser != null;
    }

    public static boolean isAuthenticated() {
        return loggedInUser != null;
    }

    public static ActionableUser getLoggedInUser() {
        return loggedInUser;
    }

    public static void addListener(CaptainUpListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(CaptainUpListener listener) {
        listeners.remove(listener);
    }

    public static void authenticate(Context context, CaptainUpProperties properties, User user) {
        if (!properties.active || properties.url == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                JSONObject player = new JSONObject()
                    .put("id", user.integrationId())
                    .put("name", user.getName())
                    .put("token", user.integrationToken())
                    .put("client_type", user.integrationClientType())
                    .put("client_platform", user.integrationClientPlatform());
                JSONObject request = new JSONObject()
                    .put("api_key", properties.apiKey)
                    .put("mobile_token", properties.mobileToken)
                    .put("user", player);
                JSONObject reply = post(new URL(new URL(properties.url), "authenticate"), request);
                JSONObject member = reply.getJSONObject("user");
                ActionableUser authenticated = new ActionableUser(member.getString("name"));
                JSONObject currencies = member.getJSONObject("currencies");
                for (Iterator<String> names = currencies.keys(); names.hasNext(); ) {
                    String name = names.next();
                    authenticated.getCurrencies().put(name, currencies.getLong(name));
                }
                main.post(() -> {
                    loggedInUser = authenticated;
                    for (CaptainUpListener listener : listeners) {
                        if (listener instanceof ConnectionCaptainUpListener) {
                            ((ConnectionCaptainUpListener) listener).onAfterConnect(new Application());
                        }
                        if (listener instanceof AuthenticateCaptainUpListener) {
                            ((AuthenticateCaptainUpListener) listener).onAuthenticationDone(authenticated);
                        }
                    }
                });
            } catch (Exception e) {
                CaptainUpException failure = new CaptainUpException("authentication failed: " + e.getMessage());
                main.post(() -> {
                    for (CaptainUpListener listener : listeners) {
                        if (listener instanceof ErrorCaptainUpUserListener) {
                            ((ErrorCaptainUpUserListener) listener).onError(user, failure);
                        }
                    }
                });
            }
        }, "captainup-authenticate").start();
    }

    private static JSONObject post(URL url, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (status >= 400) {
                    throw new CaptainUpException(reply.optString("error", "HTTP " + status));
                }
                return reply;
            }
        } finally {
            connection.disconnect();
        }
    }

    public static void disconnect() {
        loggedInUser = null;
    }
}
