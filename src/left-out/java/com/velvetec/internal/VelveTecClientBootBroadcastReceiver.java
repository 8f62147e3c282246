/*
 * Trace event named wifiaps.prescan.start that records a timeout as its time, a request id as its
 * tag, and an enabled flag.
 */
package com.velvetec.internal;

public final class VelveTecClientBootBroadcastReceiver extends TraceEvent {

    public String tag;

    public VelveTecClientBootBroadcastReceiver(final long timeout, final String requestId, boolean enabled) {
        super(0);
        eventName = "wifiaps.prescan.start";
        time = timeout;
        tag = requestId;
        this.enabled = enabled;
    }

    public boolean enabled;
}
