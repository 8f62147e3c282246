/*
 * Carries a player's loss-limit change: an action string and a list of PlayerRgLimitChangeData
 * entries, read through the ISetPlayerLossLimitsGalaxyRequest getters. Construction fixes only the
 * message ID. The action and the list are set afterwards through the public fields or the setters.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerLossLimitsGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.response.PlayerRgLimitChangeData;

import java.util.List;

public class UMSGW_SetPlayerLossLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerLossLimitsGalaxyRequest {

    /**
     * Unlike its neighbours, this class uses a distinct UID. Changing it stops Java serialization
     * from reading instances written under the old value.
     */
    public static final long serialVersionUID = 4568762088207478505L;

    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerLossLimitsRequest.getId();

    public String action;

    public List<PlayerRgLimitChangeData> limits;

    public UMSGW_SetPlayerLossLimitsRequest() {
        // Passes the enum-derived ID and 0 upward. The action and the limits stay null until they
        // are set.
        super(ID, 0);
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public List<PlayerRgLimitChangeData> getLimits() {
        return limits;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLimits(List<PlayerRgLimitChangeData> limits) {
        // Stores the list reference, not a copy.
        this.limits = limits;
    }

    @Override
    public String toString() {
        // An empty list prints as "limits=[]", and a null list prints as "limits=null".
        return "UMSGW_SetPlayerLossLimitsRequest [" + "action=" + action + ", limits=" + limits + ", " + "[" + super.toString() + "]]";
    }

}
