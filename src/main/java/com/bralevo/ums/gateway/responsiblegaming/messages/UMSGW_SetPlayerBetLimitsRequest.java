/*
 * Request to change bet limits, carrying an action string and a list of PlayerRgLimitChangeData
 * entries that the ISetPlayerBetLimitsGalaxyRequest getters expose.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerBetLimitsGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.response.PlayerRgLimitChangeData;

import java.util.List;

public class UMSGW_SetPlayerBetLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerBetLimitsGalaxyRequest {

    public static final long serialVersionUID = 4568762088207478505L;

    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerBetLimitsRequest.getId();

    /**
     * The setter stores the caller's list reference rather than a copy, so later edits to that
     * list show in this message.
     */
    public List<PlayerRgLimitChangeData> limits;
    /**
     * Free text with no check here on which actions are allowed.
     */
    public String action;

    public UMSGW_SetPlayerBetLimitsRequest() {
        super(ID, 0);
    }

    @Override
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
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
        // Prints action before limits, then the base class text in its own brackets.
        return "UMSGW_SetPlayerBetLimitsRequest [action=" + action + ", limits=" + limits + ", [" + super.toString() + "]" + "]";
    }
}
