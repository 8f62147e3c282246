/*
 * Request carrying a list of PlayerDepositCountLimitChangeData entries for deposit count limits;
 * ISetPlayerDepositCountLimitsRequest declares both the getter and the setter, so code holding
 * only the interface can replace the list.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerDepositCountLimitsRequest;
import com.bralevo.ums.common.types.responsiblegaming.response.PlayerDepositCountLimitChangeData;

import java.util.List;

public class UMSGW_SetPlayerDepositCountLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerDepositCountLimitsRequest {
    public static final long serialVersionUID = 1L;

    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerDepositCountLimitsRequest.getId();
    /**
     * Null until set; the setter stores the given list itself, not a copy.
     */
    public List<PlayerDepositCountLimitChangeData> limits;

    public UMSGW_SetPlayerDepositCountLimitsRequest() {
        super(ID, 0);
    }

    @Override
    public List<PlayerDepositCountLimitChangeData> getLimits() {
        return limits;
    }

    @Override
    public void setLimits(List<PlayerDepositCountLimitChangeData> limits) {
        this.limits = limits;
    }

    @Override
    public String toString() {
        // Appends the base class text in brackets directly after the list.
        return "UMSGW_SetPlayerDepositCountLimitsRequest [limits=" + limits + "[" + super.toString() + "]" + "]";
    }
}
