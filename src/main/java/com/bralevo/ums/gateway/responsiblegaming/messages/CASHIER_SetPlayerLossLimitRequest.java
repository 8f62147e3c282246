/*
 * Carries a player's loss limit change as a request message: five text values, one each for
 * session, day, week and month, plus an action. The values sit in public fields, filled either by
 * the five-argument constructor or by the setters after the no-argument one. Both constructors
 * pass the same message ID and 0 to the parent request type. The getters hand the fields back
 * unchanged for the ISetPlayerLossLimitRequest contract.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerLossLimitRequest;

/**
 * Set Player Loss Limit Request
 *
 */
public class CASHIER_SetPlayerLossLimitRequest extends AbstractCorrelationIdHttpRequest implements ISetPlayerLossLimitRequest {

    /**
     * Java serialization compares this value when reading an object back. The other CASHIER
     * request classes in this package use the same number, but the check is made only within each
     * class, so sharing it has no effect.
     */
    public static final long serialVersionUID = 52775637571601539L;

    public static final Integer ID = MessagesEnum.CASHIER_UMSSetPlayerLossLimitRequest.getId();

    /**
     * Limits are kept as text, not numbers. No parsing or range check happens here, so null or
     * malformed values pass through as given.
     */
    public String lossLimitSession;
    public String lossLimitDay;
    public String lossLimitWeek;
    public String lossLimitMonth;
    public String lossLimitAction;

    public CASHIER_SetPlayerLossLimitRequest() {
        super(ID, 0);
    }

    public CASHIER_SetPlayerLossLimitRequest(String lossLimitSession, String lossLimitDay, String lossLimitWeek, String lossLimitMonth, String lossLimitAction) {
        super(ID, 0);
        this.lossLimitSession = lossLimitSession;
        this.lossLimitDay = lossLimitDay;
        this.lossLimitWeek = lossLimitWeek;
        this.lossLimitMonth = lossLimitMonth;
        this.lossLimitAction = lossLimitAction;
    }

    @Override
    public String getLossLimitAction() {
        return lossLimitAction;
    }

    @Override
    public String getLossLimitDay() {
        return lossLimitDay;
    }

    @Override
    public String getLossLimitMonth() {
        return lossLimitMonth;
    }

    @Override
    public String getLossLimitSession() {
        return lossLimitSession;
    }

    @Override
    public String getLossLimitWeek() {
        return lossLimitWeek;
    }

    public void setLossLimitAction(String lossLimitAction) {
        this.lossLimitAction = lossLimitAction;
    }

    public void setLossLimitDay(String lossLimitDay) {
        this.lossLimitDay = lossLimitDay;
    }

    public void setLossLimitMonth(String lossLimitMonth) {
        this.lossLimitMonth = lossLimitMonth;
    }

    public void setLossLimitSession(String lossLimitSession) {
        this.lossLimitSession = lossLimitSession;
    }

    public void setLossLimitWeek(String lossLimitWeek) {
        this.lossLimitWeek = lossLimitWeek;
    }

    /**
     * Fixed label, returned whatever the fields hold.
     */
    @Override
    public String getType() {
        return "losslimit";
    }

    @Override
    public String toString() {
        return "SetPlayerLossLimitRequest [lossLimitSession=" + lossLimitSession + ", lossLimitDay=" + lossLimitDay + ", lossLimitWeek=" + lossLimitWeek + ", lossLimitMonth=" + lossLimitMonth + ", lossLimitAction=" + lossLimitAction + ", [" + super.toString() + "]]";
    }

}
