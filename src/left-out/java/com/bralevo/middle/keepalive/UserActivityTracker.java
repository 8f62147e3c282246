/*
 * Records two wall-clock timestamps in static fields that every caller shares: when the last user
 * action happened and when a timer was last started. The trigger methods stamp the current time,
 * and comparing the two shows whether any action came after the timer start.
 */
package com.bralevo.middle.keepalive;

import org.jetbrains.annotations.NotNull;

public final class UserActivityTracker {
    @NotNull
    public static final UserActivityTracker INSTANCE = new UserActivityTracker();

    /**
     * These fields are static, so INSTANCE and any other instance read and write the same values.
     */
    public static long lastActionMillis;
    public static long timerStartMillis;

    public UserActivityTracker() {
    }

    public final long getLastActionMillis() {
        return lastActionMillis;
    }

    /**
     * The difference is capped at Integer.MAX_VALUE, so gaps beyond about 24.8 days report that value.
     */
    public final int getMillisFromLastAction() {
        return (int)Math.min(System.currentTimeMillis() - lastActionMillis, Integer.MAX_VALUE);
    }

    public final long getTimerStartMillis() {
        return timerStartMillis;
    }

    /**
     * This is true only when an action is strictly later than the timer start. Equal stamps count
     * as no activity, and with neither stamp set, both are zero and the result is false.
     */
    public final boolean isActivityDetectedSinceLastTimeTrigger() {
        return lastActionMillis > timerStartMillis;
    }

    public final void setTimerStartMillis(long value) {
        timerStartMillis = value;
    }

    public final void triggerActionEvent() {
        lastActionMillis = System.currentTimeMillis();
    }

    public final void triggerTimerStart() {
        timerStartMillis = System.currentTimeMillis();
    }
}
