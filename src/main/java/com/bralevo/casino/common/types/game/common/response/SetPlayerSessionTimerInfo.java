/*
 * Session-timer settings payload: six public fields, each also exposed through a getter and
 * setter, with no logic between them. It implements IInfo directly rather than extending
 * AbstractCasinoGameInfo, and relies on the implicit no-argument constructor. The duration and
 * duration action are boxed Integers, so an unset value is null rather than 0. The activation
 * period, period end, timer action and time zone are plain strings, neither parsed nor checked
 * here.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class SetPlayerSessionTimerInfo implements IInfo {
    public String sessionactivationperiod;
    /**
     * Boxed so absent values stay null; unboxing a null into an int throws NullPointerException.
     */
    public Integer sessionduration;
    public Integer sessiondurationaction;
    public String sessiontimeraction;
    public String sessiontimeractivationperiodend;
    public String timezone;

    /**
     * Prints fields in a different order from their declaration: duration and its action first,
     * time zone last.
     */
    @Override
    @GwtIncompatible
    public String toString() {
        return "SetPlayerSessionTimerInfo [sessionduration=" + sessionduration + ", sessiondurationaction="
                + sessiondurationaction + ", sessiontimeractivationperiodend=" + sessiontimeractivationperiodend
                + ", sessionactivationperiod=" + sessionactivationperiod +
                ", sessiontimeraction=" + sessiontimeraction + ", timezone=" + timezone +
                "]";
    }

    public String getSessionactivationperiod() {
        return sessionactivationperiod;
    }

    public Integer getSessionduration() {
        return sessionduration;
    }

    public Integer getSessiondurationaction() {
        return sessiondurationaction;
    }

    public String getSessiontimeraction() {
        return sessiontimeraction;
    }

    public String getSessiontimeractivationperiodend() {
        return sessiontimeractivationperiodend;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setSessionactivationperiod(String sessionactivationperiod) {
        this.sessionactivationperiod = sessionactivationperiod;
    }

    public void setSessionduration(Integer sessionduration) {
        this.sessionduration = sessionduration;
    }

    public void setSessiondurationaction(Integer sessiondurationaction) {
        this.sessiondurationaction = sessiondurationaction;
    }

    public void setSessiontimeraction(String sessiontimeraction) {
        this.sessiontimeraction = sessiontimeraction;
    }

    public void setSessiontimeractivationperiodend(String sessiontimeractivationperiodend) {
        this.sessiontimeractivationperiodend = sessiontimeractivationperiodend;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
