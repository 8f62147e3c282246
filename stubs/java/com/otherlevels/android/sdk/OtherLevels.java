// Stand-in for com.otherlevels.android.sdk.OtherLevels (OtherLevels engagement SDK, served by no registry
// here). There is no OtherLevels service here: the stand-in keeps what the app hands it (options, tracking
// id, device token, tags, events) in memory and shows no notifications.
package com.otherlevels.android.sdk;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.otherlevels.android.sdk.callbacks.RegisterDeviceTokenResponseHandler;
import com.otherlevels.android.sdk.tracking.tag.TagType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherLevels {
    private static OtherLevels instance;

    private final Options options;
    private final Map<String, String> tags = new HashMap<>();
    private final List<String> events = new ArrayList<>();
    private String trackingId;
    private String deviceToken;

    private OtherLevels(Options options) {
        this.options = options;
    }

    public static synchronized void init(Context context, Options options) {
        instance = new OtherLevels(options);
    }

    public static synchronized boolean isInitialised() {
        return instance != null;
    }

    public static synchronized OtherLevels getInstance() {
        return instance;
    }

    public void trackNotificationOpen(Intent intent) {
    }

    public void registerDeviceWithToken(String token, RegisterDeviceTokenResponseHandler handler) {
        deviceToken = token;
        handler.onRegistered();
    }

    public void setTrackingID(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTag(String name, String value, TagType type) {
        tags.put(name, value);
    }

    public void registerEvent(String name, String event) {
        events.add(name);
    }

    public void displayFirebaseNotification(RemoteMessage remoteMessage) {
    }
}
