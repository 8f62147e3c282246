// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, served by no
// registry here). Its service is a template on this machine: the system property firebase.remoteConfig.url
// (set by a test or the start command) names a JSON object of parameter -> value, which a fetch downloads and
// activate makes current (a value that is not a string is given as its JSON text). With no address set there
// is no service: every fetch fails, activation has nothing to activate, and the activated values stay empty.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public static final String TEMPLATE_URL_PROPERTY = "firebase.remoteConfig.url";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Executor NETWORK = Executors.newCachedThreadPool();

    private FirebaseRemoteConfigSettings settings;
    private volatile Map<String, FirebaseRemoteConfigValue> fetched;
    private volatile Map<String, FirebaseRemoteConfigValue> activated = Collections.emptyMap();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String template = System.getProperty(TEMPLATE_URL_PROPERTY);
        if (template == null) {
            return Tasks.forException(new IllegalStateException("No Firebase Remote Config service to fetch from"));
        }
        return Tasks.call(NETWORK, () -> {
            fetched = download(template);
            return null;
        });
    }

    /** Makes the last fetched values current; true when there were fetched values not yet activated. */
    public Task<Boolean> activate() {
        Map<String, FirebaseRemoteConfigValue> values = fetched;
        fetched = null;
        if (values != null) {
            activated = values;
        }
        return Tasks.forResult(values != null);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch(settings == null ? 0 : settings.getMinimumFetchIntervalInSeconds()).onSuccessTask(fetched -> activate());
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return activated;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    private static Map<String, FirebaseRemoteConfigValue> download(String template) throws Exception {
        String text;
        try (InputStream in = new URL(template).openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject parameters = new JSONObject(text);
        Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
        for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
            String key = keys.next();
            String value = String.valueOf(parameters.get(key));
            values.put(key, () -> value);
        }
        return values;
    }
}
