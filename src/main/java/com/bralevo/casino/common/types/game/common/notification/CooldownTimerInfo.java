/*
 * Casino game info that carries a cooldown timer state: a current value and a time to reset as
 * Double, plus a Long limit. The fields are nullable boxed types with plain getters and setters,
 * and the constructor always passes 0 to AbstractCasinoGameInfo.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class CooldownTimerInfo extends AbstractCasinoGameInfo {

    public Double currentValue;
    public Long limit;
    public Double timeToReset;

    public CooldownTimerInfo() {
        super(0);
    }

    public Double getCurrentValue() {
        return currentValue;
    }

    public Long getLimit() {
        return limit;
    }

    public Double getTimeToReset() {
        return timeToReset;
    }

    public void setCurrentValue(Double currentValue) {
        this.currentValue = currentValue;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public void setTimeToReset(Double timeToReset) {
        this.timeToReset = timeToReset;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CooldownTimerInfo{");
        // Prints limit before currentValue, which differs from the field order. The parent's
        // toString is appended last, so the parent's fields close the text.
        builder.append("limit=");
        builder.append(this.limit);
        builder.append(", currentValue=");
        builder.append(this.currentValue);
        builder.append(", timeToReset=");
        builder.append(this.timeToReset);
        builder.append(", ");
        builder.append(super.toString());
        builder.append('}');
        return builder.toString();
    }
}
