/*
 * Carries a player's session timer settings as a request message: a duration, an action and an
 * activation period. Values reach the public fields through the three-argument constructor or
 * through the setters after the no-argument one. The getters return them as stored for the
 * ISetPlayerSessionTimerRequest contract. Both constructors give the parent request type the same
 * message ID and 0.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerSessionTimerRequest;

/**
 * Set Player Session Timer Request
 *
 */
public class CASHIER_SetPlayerSessionTimerRequest extends AbstractCorrelationIdHttpRequest implements ISetPlayerSessionTimerRequest {

    /**
     * Shares its value with the other CASHIER request classes here; serialization checks it
     * separately for each class.
     */
    public static final long serialVersionUID = 52775637571601539L;

    public static final Integer ID = MessagesEnum.CASHIER_UMSSetPlayerSessionTimerRequest.getId();

    /**
     * This is a boxed Integer, so it can be null when not supplied. No unit or range is enforced
     * here; the value is passed on as given.
     */
    public Integer sessionDuration;
    public String sessionDurationAction;
    public String sessionActivationPeriod;

    public CASHIER_SetPlayerSessionTimerRequest() {
        super(ID, 0);
    }

    public CASHIER_SetPlayerSessionTimerRequest(Integer sessionDuration, String sessionDurationAction, String sessionActivationPeriod) {
        super(ID, 0);
        this.sessionDuration = sessionDuration;
        this.sessionDurationAction = sessionDurationAction;
        this.sessionActivationPeriod = sessionActivationPeriod;
    }

    @Override
    public String getSessionActivationPeriod() {
        return sessionActivationPeriod;
    }

    @Override
    public Integer getSessionDuration() {
        return sessionDuration;
    }

    @Override
    public String getSessionDurationAction() {
        return sessionDurationAction;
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

    /**
     * Constant label, independent of the field values.
     */
    @Override
    public String getType() {
        return "sessiontimer";
    }

    @Override
    public String toString() {
        return "SetPlayerSessionTimerRequest [sessionDuration=" + sessionDuration + ", sessionDurationAction=" + sessionDurationAction + ", sessionActivationPeriod=" + sessionActivationPeriod + ", [" + super.toString() + "]]";
    }

}
