// Stand-in for sdk.pendo.io.Pendo, the entry class of the Pendo product-analytics SDK, which can't be
// had (nor its server). It keeps the set-up key, the running session and the events tracked in it;
// nothing is sent anywhere.
package sdk.pendo.io;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Pendo {
    private static String appKey;
    private static String visitorId;
    private static String accountId;
    private static final Map<String, Object> visitorData = new HashMap<>();
    private static final Map<String, Object> accountData = new HashMap<>();
    private static final List<Object[]> trackedEvents = new ArrayList<>();

    private Pendo() {
    }

    public static synchronized void setup(Context context, String appKey, Object options, Object callback) {
        Pendo.appKey = appKey;
    }

    public static synchronized void startSession(String visitorId, String accountId,
            Map<String, ?> visitorData, Map<String, ?> accountData) {
        Pendo.visitorId = visitorId;
        Pendo.accountId = accountId;
        Pendo.visitorData.clear();
        Pendo.visitorData.putAll(visitorData);
        Pendo.accountData.clear();
        Pendo.accountData.putAll(accountData);
    }

    public static synchronized void endSession() {
        visitorId = null;
        accountId = null;
        visitorData.clear();
        accountData.clear();
        trackedEvents.clear();
    }

    // Events are kept only while a session runs.
    public static synchronized void track(String event, Map<String, ?> properties) {
        if (appKey != null && visitorId != null) {
            trackedEvents.add(new Object[]{event, properties});
        }
    }
}
