/*
 * Holds a time in three forms: a formatted string, an offset in seconds and a numeric timestamp.
 * It implements IInfo directly rather than extending AbstractCasinoGameInfo, and the three values
 * are set independently, so nothing keeps them consistent with one another.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class ConvertedServerTimeInfo implements IInfo {

    public String formattedString;

    /**
     * Boxed Integer, so it can be null as distinct from a zero offset.
     */
    public Integer offsetInSeconds;

    public Long timestamp;

    public String getFormattedString() {
        return formattedString;
    }

    public Integer getOffsetInSeconds() {
        return offsetInSeconds;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setFormattedString(String formattedString) {
        this.formattedString = formattedString;
    }

    public void setOffsetInSeconds(Integer offsetInSeconds) {
        this.offsetInSeconds = offsetInSeconds;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "ConvertedServerTimeInfo [formattedString="
            + formattedString + ", offsetInSeconds=" + offsetInSeconds + ", timestamp="
            + timestamp + "]";
    }
}
