/*
 * Extends SimpleTracker with start times in milliseconds, kept per event name, that are saved and
 * later removed; removal may return null.
 */
package com.bralevo.unified.commons.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SimpleAnalytics extends SimpleTracker {

    void saveEventStartTime(@NotNull String eventName, long startTimeMillis);

    @Nullable
    Long removeEventStartTime(@NotNull String eventName);

}
