/*
 * Push link handling: none, in-app deep link, or external browser.
 */
package com.zennetix.sportsdk.push_notifications;

public enum DeepLinkType {
    NONE,
    DEEPLINK,
    EXTERNAL_BROWSER
}
