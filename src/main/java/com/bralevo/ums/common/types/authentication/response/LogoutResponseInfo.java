/*
 * Response returned after a logout, holding the list of closed sessions; toString prints that
 * list, then the base class text in nested brackets.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.UserExclude;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

/**
 * Used in response after user performed logout
 * 
 */
public class LogoutResponseInfo extends AbstractGalaxyInfo implements IInfo {
    @UserExclude
    public List<String> closedSessions;

    public LogoutResponseInfo() {
        super(0);
    }

    public List<String> getClosedSessions() {
        return closedSessions;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to the list show
     * through here; null is kept as null.
     */
    public void setClosedSessions(List<String> closedSessions) {
        this.closedSessions = closedSessions;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LogoutResponseInfo [closedSessions=");
        builder.append(closedSessions);
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]]");
        return builder.toString();
    }
}
