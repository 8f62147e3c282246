/*
 * Timer misuse errors, each carrying a fixed readable message that explains the failure and how to
 * recover.
 */
package com.zennetix.sportsdk.utils;

import org.jetbrains.annotations.NotNull;

public enum TimerErrorTypes {

    ALREADY_RUNNING("This instance of the timer is already running, create a new instance or stop your current one."),
    CURRENTLY_PAUSED("This timer is currently paused. Choose to continue or stop to start over."),
    NO_TIMER_RUNNING("You are trying to stop or pause a timer that isn't running"),
    DESTROYED("This timer is destroyed and can't be used anymore");

    @NotNull
    public final String message;
    TimerErrorTypes(String message) {
        this.message = message;
    }

    /**
     * Returns the same text as the public message field; both are set once in the constructor.
     */
    @NotNull
    public final String getMessage() {
        return message;
    }

}
