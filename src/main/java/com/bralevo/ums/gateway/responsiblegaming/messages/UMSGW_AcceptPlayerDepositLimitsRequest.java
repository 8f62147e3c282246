/*
 * Carries a player's answer on pending deposit limits as a request message: an action plus a list
 * of time periods. The only constructor takes no arguments and passes the message ID and 0 to the
 * parent. Both fields are filled through setters or direct field access, and read back through the
 * IAcceptPlayerDepositLimitsRequest getters.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IAcceptPlayerDepositLimitsRequest;

import java.util.List;

/**
 *
 * Send player's response on pending Deposit Limits Check Server Dialog data
 *
 */
public class UMSGW_AcceptPlayerDepositLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements IAcceptPlayerDepositLimitsRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSAcceptPlayerDepositLimitsRequest.getId();

    public String action;
    /**
     * The getter hands back this same list reference, so changes a caller makes to the list show
     * up in the request. It stays null until set.
     */
    public List<String> timePeriods;

    public UMSGW_AcceptPlayerDepositLimitsRequest() {
        super(ID, 0);
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public List<String> getTimePeriods() {
        return timePeriods;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTimePeriods(List<String> timePeriods) {
        this.timePeriods = timePeriods;
    }

    @Override
    public String toString() {
        return "AcceptPlayerDepositLimitsRequest [action=" + action + ", timePeriods=" + timePeriods + ", [" + super.toString() + "]]";
    }

}
