/*
 * Carries a gaming session timer response made of a limit value and a current value. It implements
 * IInfo directly, so toString prints only these two fields. Each accessor passes its field through
 * unchanged, and no method compares or converts the two values.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class RespGamingSessionTimerInfo implements IInfo  {

    /**
     * Starts at zero rather than null, so a new instance prints sessionTimerLimitMinutes=0; the
     * setter can still replace it with null.
     */
    public Long sessionTimerLimitMinutes = 0l;
    /**
     * Starts null until set, and toString then prints "null".
     */
    public Long currentValueMilliSeconds;

    @Override
    @GwtIncompatible
    public String toString() {
        StringBuilder builder = new StringBuilder();
            builder.append("RespGamingSessionTimerInfo [");
                builder.append("sessionTimerLimitMinutes=");
                builder.append(sessionTimerLimitMinutes);
                builder.append(", currentValueMilliSeconds=");
                builder.append(currentValueMilliSeconds);
            builder.append("]");
        return builder.toString();
    }

    public Long getCurrentValueMilliSeconds() {
        return currentValueMilliSeconds;
    }

    public Long getSessionTimerLimitMinutes() {
        return sessionTimerLimitMinutes;
    }

    public void setCurrentValueMilliSeconds(Long currentValueMilliSeconds) {
        this.currentValueMilliSeconds = currentValueMilliSeconds;
    }

    public void setSessionTimerLimitMinutes(Long sessionTimerLimitMinutes) {
        this.sessionTimerLimitMinutes = sessionTimerLimitMinutes;
    }

}
