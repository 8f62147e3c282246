/*
 * Global switch for library logging, kept in a static flag that INSTANCE and every other instance
 * share. enableLogs can only turn it on, while the internal setter can also turn it off.
 */
package com.bralevo.unified;

import org.jetbrains.annotations.NotNull;

/**
 * The library configurator
 */
public final class LibConfig {
    @NotNull
    public static final LibConfig INSTANCE = new LibConfig();
    /**
     * Starts as false, so logging is off until enableLogs or the setter changes it.
     */
    public static boolean isLoggingEnabled;

    public LibConfig() {
    }

    public final boolean isLoggingEnabled$libraryKMP_release() {
        return isLoggingEnabled;
    }

    public final void setLoggingEnabled$libraryKMP_release(boolean loggingEnabled) {
        isLoggingEnabled = loggingEnabled;
    }

    /**
     * enable library logs. By default logs are disabled
     */
    public final void enableLogs() {
        isLoggingEnabled = true;
    }
}
