/*
 * Mutable holder for a config name and value, an update timestamp and a duration. Only the two
 * duration accessors are synchronized. hasDuration returns false for a zero or negative duration.
 */
package com.velvetec.internal;

public final class VelveTecClientDeviceConfigListener {
    public long durationMillis = 0L;
    public String configName = "";
    public String configValue = "";
    public long lastUpdatedMs = 0L;

    public VelveTecClientDeviceConfigListener() {
    }

    public final synchronized void setDurationMillis(long durationMillis1) {
        this.durationMillis = durationMillis1;
    }

    public final synchronized long getDurationMillis() {
        return this.durationMillis;
    }

    public final boolean hasDuration() {
        return this.durationMillis > 0L;
    }
}
