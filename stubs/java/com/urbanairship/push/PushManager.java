// Stand-in for com.urbanairship.push.PushManager (Airship SDK, urbanairship-core, served by no registry
// here): holds whether the user allows notifications.
package com.urbanairship.push;

public class PushManager {
    private boolean userNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }
}
