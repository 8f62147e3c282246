/*
 * The two connection states, online or offline, that a ConnectivityStateListener holds.
 */
package com.zennetix.sportsdk.connectivity;

public enum CurrentConnection {
    ONLINE,
    OFFLINE
}
