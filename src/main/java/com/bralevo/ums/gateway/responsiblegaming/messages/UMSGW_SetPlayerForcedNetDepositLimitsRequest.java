/*
 * Request carrying a list of PlayerRgLimitChangeData entries for forced net deposit limits, the
 * same entry type the bet limits request uses, returned through
 * ISetPlayerForcedNetDepositLimitsRequest.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerForcedNetDepositLimitsRequest;
import com.bralevo.ums.common.types.responsiblegaming.response.PlayerRgLimitChangeData;

import java.util.List;

public class UMSGW_SetPlayerForcedNetDepositLimitsRequest extends AbstractCorrelationIdGalaxyRequest
        implements ISetPlayerForcedNetDepositLimitsRequest {
    public static final long serialVersionUID = 1L;

    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerForcedNetDepositLimitsRequest.getId();
    /**
     * The setter keeps the caller's list reference; the field is null until set.
     */
    public List<PlayerRgLimitChangeData> limits;

    public UMSGW_SetPlayerForcedNetDepositLimitsRequest() {
        // Passes the class ID and a fixed 0 to AbstractCorrelationIdGalaxyRequest.
        super(ID, 0);
    }


    @Override
    public List<PlayerRgLimitChangeData> getLimits() {
        return limits;
    }

    public void setLimits(List<PlayerRgLimitChangeData> limits) {
        this.limits = limits;
    }

    @Override
    public String toString() {
        // Prints only the limits list, without the base class text.
        return "UMSGW_SetPlayerForcedNetDepositLimitsRequest [limits=" + limits + "]";
    }
}
