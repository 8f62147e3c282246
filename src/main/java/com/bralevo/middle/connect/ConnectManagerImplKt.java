package com.bralevo.middle.connect;

/**
 * Constants used by the connect manager
 */
public final class ConnectManagerImplKt {
    /**
     * Duration used when no other duration is given.
     */
    public static final int DEFAULT_DURATION = 1000;

    /**
     * Negative, so it cannot be mistaken for a real duration such as DEFAULT_DURATION.
     */
    public static final int INDEFINITE_DURATION = -2;
}
