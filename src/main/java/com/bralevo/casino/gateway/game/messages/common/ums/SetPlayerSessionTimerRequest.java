/*
 * Request to set a player's session timer. It holds three public settings with getters and setters
 * and is sent under the cashier session-timer ID, with 0 as the second parent argument.
 */
package com.bralevo.casino.gateway.game.messages.common.ums;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class SetPlayerSessionTimerRequest extends RequestMessage {
    
    public final static Integer ID = MessagesEnum.CASHIER_UMSSetPlayerSessionTimerRequest.getId();

    public String sessionActivationPeriod;

    /**
     * Boxed so it can stay null when unset. No range or unit is checked here.
     */
    public Integer sessionDuration;

    public String sessionDurationAction;

    public SetPlayerSessionTimerRequest() {
        super(ID, 0);
    }

    public String getSessionActivationPeriod() {
        return sessionActivationPeriod;
    }

    public Integer getSessionDuration() {
        return sessionDuration;
    }

    public String getSessionDurationAction() {
        return sessionDurationAction;
    }

    /**
     * Returns a fixed type string whatever the field values are.
     */
    public String getType() {
        return "sessiontimer";
    }

    public void setSessionActivationPeriod(String sessionActivationPeriod) {
        this.sessionActivationPeriod = sessionActivationPeriod;
    }

    public void setSessionDuration(Integer sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setSessionDurationAction(String sessionDurationAction) {
        this.sessionDurationAction = sessionDurationAction;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // Fields are printed in a different order from their declarations, and null ones appear as
        // null. A duration of 30, action logout and no period give SetPlayerSessionTimerRequest
        // [sessionDuration=30, sessionDurationAction=logout, sessionActivationPeriod=null,
        // followed by the parent's text and a closing bracket.
        StringBuilder builder = new StringBuilder();
        builder.append("SetPlayerSessionTimerRequest [sessionDuration=");
        builder.append(sessionDuration);
        builder.append(", sessionDurationAction=");
        builder.append(sessionDurationAction);
        builder.append(", sessionActivationPeriod=");
        builder.append(sessionActivationPeriod);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
