/*
 * Request message for setting a player's session timer, with a time period, an action, an
 * activation period and a flag for using the default timer, each read through the
 * ISetPlayerSessionTimerGalaxyRequest getters. It is built empty with the fixed message id, then
 * filled through the setters or the public fields. Nothing is validated, and because the types are
 * boxed, any value, including the flag, can be null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerSessionTimerGalaxyRequest;

public class UMSGW_SetPlayerSessionTimerRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerSessionTimerGalaxyRequest {
    
    public static final long serialVersionUID = 1L;

    /**
     * Resolved once from MessagesEnum and shared by all instances as the id passed to the parent.
     */
    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerSessionTimerRequest.getId();

    public Long timePeriod;
    public String action;
    public String activationPeriod;
    public Boolean useDefaultSessionTimer;

    public UMSGW_SetPlayerSessionTimerRequest() {
        super(ID, 0);
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getActivationPeriod() {
        return activationPeriod;
    }

    @Override
    public Long getTimePeriod() {
        return timePeriod;
    }

    @Override
    public Boolean getUseDefaultSessionTimer() {
        return useDefaultSessionTimer;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActivationPeriod(String activationPeriod) {
        this.activationPeriod = activationPeriod;
    }

    public void setTimePeriod(Long timePeriod) {
        this.timePeriod = timePeriod;
    }

    public void setUseDefaultSessionTimer(Boolean useDefaultSessionTimer) {
        this.useDefaultSessionTimer = useDefaultSessionTimer;
    }

    @Override
    public String toString() {
        // Lists the fields in order, then wraps the parent's toString as ", [parent]]";
        // timePeriod=30 with the rest unset gives "UMSGW_SetPlayerSessionTimerRequest
        // [timePeriod=30, action=null, activationPeriod=null, useDefaultSessionTimer=null,
        // [<parent>]]".
        StringBuilder sb = new StringBuilder("UMSGW_SetPlayerSessionTimerRequest")
                .append(" [timePeriod=").append(timePeriod)
                .append(", action=").append(action)
                .append(", activationPeriod=").append(activationPeriod)
                .append(", useDefaultSessionTimer=").append(useDefaultSessionTimer)
                .append(", [");
        
        return sb.append(super.toString()).append("]").append("]").toString();
    }

}
