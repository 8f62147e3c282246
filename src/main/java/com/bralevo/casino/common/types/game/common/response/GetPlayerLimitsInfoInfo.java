/*
 * Holds a session duration number and a separate period string as an IInfo, with public fields and
 * plain accessors.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class GetPlayerLimitsInfoInfo implements IInfo {

    /**
     * Boxed Integer, so null is possible; the number carries no unit here, sessiondurationperiod
     * is the separate string beside it, and the two are set independently.
     */
    public Integer sessionduration;

    public String sessiondurationperiod;

    public Integer getSessionduration() {
        return sessionduration;
    }

    public String getSessiondurationperiod() {
        return sessiondurationperiod;
    }

    public void setSessionduration(Integer sessionduration) {
        this.sessionduration = sessionduration;
    }

    public void setSessiondurationperiod(String sessiondurationperiod) {
        this.sessiondurationperiod = sessiondurationperiod;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "GetPlayerLimitsInfoInfo{" +
                "sessionduration=" + sessionduration +
                ", sessiondurationperiod='" + sessiondurationperiod + '\'' +
                '}';
    }
}
