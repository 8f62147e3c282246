package com.bralevo.unified.commons.webkit;

/**
 * Common handler for event htcmd
 */
public interface CommonHtcmdsHandler {

    /**
     * Paired with unregister; calls are expected in register-then-unregister order.
     */
    void register();

    void unregister();
}
