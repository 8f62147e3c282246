/*
 * Result of setting gambling session limits. It adds a session start time, kept as an unparsed
 * string, to the inherited AbstractGalaxyInfo data.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetGamblingSessionLimitsInfo extends AbstractGalaxyInfo implements IInfo{
    public static final long serialVersionUID = 1L;

    public String sessionStartTime;

    public SetGamblingSessionLimitsInfo() {
        super(0);
    }

    public String getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(String sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    @Override
    public String toString() {
        // The base's toString is wrapped in an extra bracket pair after the start time.
        return "SetGamblingSessionLimitsInfo [sessionStartTime=" + sessionStartTime + ", [" + super.toString() + "]]";
    }
}
