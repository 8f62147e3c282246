/*
 * Carries a player's single bet limit as a request message made of an amount and a period, both
 * held as text. Values arrive through the two-argument constructor or through the setters after
 * the no-argument one. The getters return them as stored for the ISetPlayerSingleBetLimitRequest
 * contract, and both constructors pass the parent the same message ID and 0.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerSingleBetLimitRequest;

/**
 * Set Player Single Bet Limit Request
 *
 */
public class CASHIER_SetPlayerSingleBetLimitRequest extends AbstractCorrelationIdHttpRequest implements ISetPlayerSingleBetLimitRequest {

    public static final long serialVersionUID = 52775637571601539L;

    public static final Integer ID = MessagesEnum.CASHIER_UMSSetPlayerSingleBetLimitRequest.getId();

    /**
     * The amount is text, not a number. Nothing here parses or checks it, so null or malformed
     * values go through unchanged.
     */
    public String singleBetAmount;
    public String singleBetPeriod;

    public CASHIER_SetPlayerSingleBetLimitRequest() {
        super(ID, 0);
    }

    public CASHIER_SetPlayerSingleBetLimitRequest(String singleBetAmount, String singleBetPeriod) {
        super(ID, 0);
        this.singleBetAmount = singleBetAmount;
        this.singleBetPeriod = singleBetPeriod;
    }

    @Override
    public String getSingleBetAmount() {
        return singleBetAmount;
    }

    @Override
    public String getSingleBetPeriod() {
        return singleBetPeriod;
    }

    public void setSingleBetAmount(String singleBetAmount) {
        this.singleBetAmount = singleBetAmount;
    }

    public void setSingleBetPeriod(String singleBetPeriod) {
        this.singleBetPeriod = singleBetPeriod;
    }

    /**
     * Constant label for every instance.
     */
    @Override
    public String getType() {
        return "singlebetlimit";
    }

    @Override
    public String toString() {
        return "SetPlayerSingleBetLimitRequest [singleBetAmount=" + singleBetAmount + ", singleBetPeriod=" + singleBetPeriod + ", [" + super.toString() + "]]";
    }

}
