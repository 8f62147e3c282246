/*
 * Request for the newer deposit limit form, holding a single amount and time period as strings
 * plus a list of DepositLimit entries, read through the ISetPlayerDepositLimitGalaxyNewRequest
 * getters. It can be built empty and filled by the setters, or filled in one step by the
 * three-argument constructor.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.DepositLimit;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerDepositLimitGalaxyNewRequest;

import java.util.List;

public class UMSGW_SetPlayerDepositLimitGalaxyNewRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerDepositLimitGalaxyNewRequest{

    public static final long serialVersionUID = 4568762088207478503L;

    /**
     * The MessagesEnum entry used here is UMSGW_UMSSetPlayerDepositLimitGalaxyNewRequest, whose
     * name differs from the class name.
     */
    public final static Integer ID = MessagesEnum.UMSGW_UMSSetPlayerDepositLimitGalaxyNewRequest.getId();

    /**
     * Both amount and timePeriod are text with no parsing or check here.
     */
    public String amount;
    public String timePeriod;
    public List<DepositLimit> limits;

    public UMSGW_SetPlayerDepositLimitGalaxyNewRequest() {
        super(ID, 0);
    }

    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public List<DepositLimit> getLimits() {
        return limits;
    }

    @Override
    public String getTimePeriod() {
        return timePeriod;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLimits(List<DepositLimit> limits) {
        this.limits = limits;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    @Override
    public String toString() {
        return "SetPlayerDepositLimitGalaxyNewRequest [amount=" + amount + ", timePeriod=" + timePeriod + ", limits=" + limits + ", [" + super.toString() + "]" + "]";
    }

    /**
     * Calls the same base constructor as the no-argument form, then stores the three values as
     * given, the list by reference.
     */
    public UMSGW_SetPlayerDepositLimitGalaxyNewRequest(String amount, String timePeriod, List<DepositLimit> limits) {
        super(ID, 0);
        this.amount = amount;
        this.timePeriod = timePeriod;
        this.limits = limits;
    }
}
