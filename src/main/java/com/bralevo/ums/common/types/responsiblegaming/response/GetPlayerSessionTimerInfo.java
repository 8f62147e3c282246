/*
 * Session timer response wrapping one session timer value, read and written through accessors over
 * a public field.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Returns:<br/>
 * sessionTimer<br/>
 */
@SuppressWarnings("serial")
public class GetPlayerSessionTimerInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;

    /**
     * Null until set, and toString then prints null in its place.
     */
    public SessionTimerData sessionTimer;
	
	public GetPlayerSessionTimerInfo() {
	}

    public SessionTimerData getSessionTimer() {
        return sessionTimer;
    }
    public void setSessionTimer(SessionTimerData sessionTimer) {
        this.sessionTimer = sessionTimer;
    }

    @Override
	public String toString() {
        return new StringBuilder("GetPlayerSessionTimerInfo [sessionTimer=").append(sessionTimer)
                .append(", [").append(super.toString()).append("]]")
                .toString();
	}

}
