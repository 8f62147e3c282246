// Stand-in for com.urbanairship.UAirship (Airship SDK, urbanairship-core, served by no registry here). There
// is no Airship service here: after takeOff the stand-in keeps the push setting, the events and the channel
// tags the app gives it in memory.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship shared;

    private final AirshipConfigOptions configOptions;
    private final PushManager pushManager = new PushManager();
    private final Analytics analytics = new Analytics();
    private final AirshipChannel channel = new AirshipChannel();

    private UAirship(AirshipConfigOptions configOptions) {
        this.configOptions = configOptions;
    }

    public static synchronized void takeOff(Application application, AirshipConfigOptions options) {
        shared = new UAirship(options);
    }

    public static synchronized UAirship shared() {
        return shared;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
