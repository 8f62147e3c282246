/*
 * Checked exception for a user self-excluded through the external Gamstop service; the no-argument
 * constructor supplies a fixed farewell message.
 */
package com.bralevo.middle.userservice.external;

public final class GamStopSelfExcludedException extends java.lang.Exception {
    public GamStopSelfExcludedException() {
        super("You've been self-excluded by external service Gamstop. Bye!");
    }

    /**
     * msg goes straight to Exception, so a null msg makes getMessage return null.
     */
    public GamStopSelfExcludedException(@org.jetbrains.annotations.Nullable()
    java.lang.String msg) {
        super(msg);
    }

    public GamStopSelfExcludedException(java.lang.String msg, int marker) {
        super(msg);
    }
}
