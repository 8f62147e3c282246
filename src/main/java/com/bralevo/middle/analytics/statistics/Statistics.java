/*
 * Adds session start and end callbacks to SimpleStatistics; the start's session id may be null.
 */
package com.bralevo.middle.analytics.statistics;

import com.bralevo.unified.commons.analytics.SimpleStatistics;

import org.jetbrains.annotations.Nullable;

public interface Statistics extends SimpleStatistics {

    void onSessionStart(@Nullable String sessionId);

    void onSessionEnd();

}
