/*
 * Request message that carries a single-bet limit as two strings, amount and period, for the
 * ISetPlayerSingleBetLimitsRequest getters. The amount is kept as text, so no numeric parsing or
 * range check happens here.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerSingleBetLimitsRequest;

public class UMSGW_SetPlayerSingleBetLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerSingleBetLimitsRequest {

    /**
     * When the message goes through Java serialization, this value must match on both ends, so
     * changing it stops forms written with the old value from being read.
     */
    public static final long serialVersionUID = 4568762088207478515L;

    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerSingleBetLimitsRequest.getId();

    public String amount;
    public String period;

    public UMSGW_SetPlayerSingleBetLimitsRequest() {
        super(ID, 0);
    }

    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public String getPeriod() {
        return period;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Override
    public String toString() {
        // For amount 10 and period DAY this produces "UMSGW_SetPlayerSingleBetLimitsRequest
        // [amount=10, period=DAY, [<parent>]]".
        StringBuilder sb = new StringBuilder("UMSGW_SetPlayerSingleBetLimitsRequest")
                .append(" [amount=").append(amount)
                .append(", period=").append(period)
                .append(", [");
        
        return sb.append(super.toString()).append("]").append("]").toString();
    }

}
