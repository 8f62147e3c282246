package ie.nordavex.extremepush;

import ie.nordavex.extremepush.util.LogEventsUtils;

/**
 * Logs a notification message built from a prefix and a value.
 */
final class NotificationLogHelper {

    static void logPrefixedMessage(String prefix, String def, String tag) {
        String log = prefix + def;
        LogEventsUtils.sendLogTextMessage(tag, log);
    }

}
