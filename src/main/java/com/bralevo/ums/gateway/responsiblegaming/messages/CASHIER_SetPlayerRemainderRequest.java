/*
 * Carries a player's game limit reminder settings as a request message: three flags, for reminding
 * on login, during a session, and recurring during a session. The flags are set through the
 * three-argument constructor or through the setters after the no-argument one. The getters return
 * them unchanged for the ISetPlayerRemainderRequest contract. Both constructors give the parent
 * request type the same message ID and 0.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerRemainderRequest;

/**
 * Set Player Remainder Request
 *
 */
public class CASHIER_SetPlayerRemainderRequest extends AbstractCorrelationIdHttpRequest implements ISetPlayerRemainderRequest {

    /**
     * This value matches the other CASHIER request classes here. Java serialization checks it per
     * class, so the match has no effect across classes.
     */
    public static final long serialVersionUID = 52775637571601539L;

    public static final Integer ID = MessagesEnum.CASHIER_UMSSetPlayerRemainderRequest.getId();

    /**
     * These are primitive booleans, so an unset flag reads false rather than null. The no-argument
     * constructor therefore leaves all three false.
     */
    public boolean remindGameLimitsOnLogin;
    public boolean remindGameLimitsDuringSession;
    public boolean remindGameLimitsDuringSessionRecur;

    public CASHIER_SetPlayerRemainderRequest() {
        super(ID, 0);
    }

    public CASHIER_SetPlayerRemainderRequest(boolean remindGameLimitsOnLogin, boolean remindGameLimitsDuringSession, boolean remindGameLimitsDuringSessionRecur) {
        super(ID, 0);
        this.remindGameLimitsOnLogin = remindGameLimitsOnLogin;
        this.remindGameLimitsDuringSession = remindGameLimitsDuringSession;
        this.remindGameLimitsDuringSessionRecur = remindGameLimitsDuringSessionRecur;
    }

    @Override
    public boolean getRemindGameLimitsDuringSession() {
        return remindGameLimitsDuringSession;
    }

    @Override
    public boolean getRemindGameLimitsDuringSessionRecur() {
        return remindGameLimitsDuringSessionRecur;
    }

    @Override
    public boolean getRemindGameLimitsOnLogin() {
        return remindGameLimitsOnLogin;
    }

    public void setRemindGameLimitsDuringSession(boolean remindGameLimitsDuringSession) {
        this.remindGameLimitsDuringSession = remindGameLimitsDuringSession;
    }

    public void setRemindGameLimitsDuringSessionRecur(boolean remindGameLimitsDuringSessionRecur) {
        this.remindGameLimitsDuringSessionRecur = remindGameLimitsDuringSessionRecur;
    }

    public void setRemindGameLimitsOnLogin(boolean remindGameLimitsOnLogin) {
        this.remindGameLimitsOnLogin = remindGameLimitsOnLogin;
    }

    /**
     * Constant label, the same for every instance whatever the flags hold.
     */
    @Override
    public String getType() {
        return "setreminder";
    }

    @Override
    public String toString() {
        return "SetPlayerRemainderRequest [remindGameLimitsOnLogin=" + remindGameLimitsOnLogin + ", remindGameLimitsDuringSession=" + remindGameLimitsDuringSession + ", remindGameLimitsDuringSessionRecur=" + remindGameLimitsDuringSessionRecur + ", [" + super.toString() + "]]";
    }

}
