// Stand-in for ie.nordavex.extremepush.PushConnector, the entry class of the XtremePush push and
// analytics SDK, which can't be had (nor its server). Builder.create makes the one connector; it keeps
// the external id and queues the tags and events the app hits, which are sent nowhere.
package ie.nordavex.extremepush;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PushConnector {
    public static PushConnector mPushConnector;

    private static final Set<String> exclusionList = new HashSet<>();

    private final Builder builder;
    private final Application application;
    private final List<String[]> pendingHits = new ArrayList<>();
    private final Set<String> readPushIds = new HashSet<>();
    private String externalId;
    private String user;
    private Activity rotatedActivity;

    private PushConnector(Builder builder, Application application) {
        this.builder = builder;
        this.application = application;
    }

    // Activities named here open no in-app messages.
    public static void addToExclusionList(String activityName) {
        exclusionList.add(activityName);
    }

    public void onRotation(Activity activity) {
        rotatedActivity = activity;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void markPushAsRead(String pushId) {
        readPushIds.add(pushId);
    }

    // No server registers the device, so it has no XtremePush device id.
    public Map<String, String> getDeviceInfo(Context context) {
        return new HashMap<>();
    }

    public void hitTag(String tag) {
        hitTag(tag, null);
    }

    public void hitTag(String tag, String value) {
        pendingHits.add(new String[]{"tag", tag, value});
    }

    public void hitEvent(String event) {
        pendingHits.add(new String[]{"event", event, null});
    }

    public void hitEvent(String event, Map<String, String> values) {
        pendingHits.add(new String[]{"event", event, String.valueOf(values)});
    }

    public static class Builder {
        public boolean mDeliveryReceipts;
        public String mCustomDeliveryReceipts;
        public boolean mEnableStartSession;
        public boolean mDebugLogs;
        public String mServerUrl;
        private final String appKey;
        private final String senderId;
        private String notificationHandlerActivity;
        private String notificationChannelName;
        private NotificationChannel regularChannel;
        private NotificationChannel importantChannel;

        public Builder(String appKey, String senderId) {
            this.appKey = appKey;
            this.senderId = senderId;
        }

        public Builder setNotificationHandlerActivity(String activityName) {
            notificationHandlerActivity = activityName;
            return this;
        }

        public Builder setServerUrl(String serverUrl) {
            mServerUrl = serverUrl;
            return this;
        }

        public Builder setUsingOwnNotificationChannel(NotificationChannel regular, NotificationChannel important) {
            regularChannel = regular;
            importantChannel = important;
            return this;
        }

        public Builder setNotificationChannelName(String name) {
            notificationChannelName = name;
            return this;
        }

        public Builder turnOnDebugLogs(boolean debugLogs) {
            mDebugLogs = debugLogs;
            return this;
        }

        public void create(Application application) {
            mPushConnector = new PushConnector(this, application);
        }

        // The connector lives in memory only: there is nothing saved to restore.
        public static void restore(Application application) {
        }
    }
}
