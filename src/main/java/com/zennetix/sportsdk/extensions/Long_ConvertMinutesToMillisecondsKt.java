/*
 * Converts minutes to milliseconds; for example, 5 minutes gives 5 × 60 × 1000 = 300000.
 */
package com.zennetix.sportsdk.extensions;

public final class Long_ConvertMinutesToMillisecondsKt {
    public static final long getMinToMillis(long minutes) {
        // The multiplication is done in long arithmetic, and results past Long.MAX_VALUE wrap
        // without any error.
        return minutes * 60 * 1000;
    }
}
