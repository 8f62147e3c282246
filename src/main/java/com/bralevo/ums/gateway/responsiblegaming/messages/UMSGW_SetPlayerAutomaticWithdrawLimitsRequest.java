/*
 * Request message holding two string fields, the withdraw threshold and the minimum balance limit,
 * which the ISetPlayerAutomaticWithdrawLimitsRequest getters return; it is built empty and then
 * filled through the setters or the public fields.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerAutomaticWithdrawLimitsRequest;

public class UMSGW_SetPlayerAutomaticWithdrawLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerAutomaticWithdrawLimitsRequest {

    public static final long serialVersionUID = -7768550003076175460L;

    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerAutomaticWithdrawLimitsRequest.getId();


    /**
     * Kept as text with no parsing or checks here, so null or non-numeric values pass through
     * unchanged.
     */
    public String withdrawThreshold;
    public String minBalanceLimit;

    public UMSGW_SetPlayerAutomaticWithdrawLimitsRequest() {
        // Passes this class's ID and a fixed 0 to AbstractCorrelationIdGalaxyRequest; both fields
        // start null.
        super(ID, 0);
    }

    @Override
    public String getMinBalanceLimit() {
        return minBalanceLimit;
    }

    @Override
    public String getWithdrawThreshold() {
        return withdrawThreshold;
    }

    public void setMinBalanceLimit(String minBalanceLimit) {
        this.minBalanceLimit = minBalanceLimit;
    }

    public void setWithdrawThreshold(String withdrawThreshold) {
        this.withdrawThreshold = withdrawThreshold;
    }

    @Override
    public String toString() {
        // Wraps the base class text in an inner bracket pair after the two fields.
        return "UMSGW_SetPlayerAutomaticWithdrawLimitsRequest [withdrawThreshold=" + withdrawThreshold + ", minBalanceLimit=" + minBalanceLimit + ", [" + super.toString() + "]" + "]";
    }
}
