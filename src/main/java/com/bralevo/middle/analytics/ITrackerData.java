/*
 * Supplies a customer id for trackers, which may be null.
 */
package com.bralevo.middle.analytics;

import org.jetbrains.annotations.Nullable;

public interface ITrackerData {
    @Nullable
    String getCustomerId();
}
