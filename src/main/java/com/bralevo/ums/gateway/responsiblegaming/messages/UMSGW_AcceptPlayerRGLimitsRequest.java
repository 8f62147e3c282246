/*
 * Carries a player's answer on pending limits of a given type as a request message: an action, a
 * limit type and a list of time periods. The only constructor takes no arguments and passes the
 * message ID and 0 to the parent. The fields are filled through setters or directly, and read back
 * through the IAcceptPlayerRGLimitsRequest getters.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IAcceptPlayerRGLimitsRequest;

import java.util.List;

/**
 * Send player's response on pending limits dialog data
 *
 */
public class UMSGW_AcceptPlayerRGLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements IAcceptPlayerRGLimitsRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_AcceptPlayerRGLimitsRequest.getId();

    public String action;
    public String limitType;
    /**
     * The getter returns this same reference, so a caller's changes to the list reach the request.
     * It stays null until set.
     */
    public List<String> timePeriods;

    public UMSGW_AcceptPlayerRGLimitsRequest() {
        super(ID, 0);
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getLimitType() {
        return limitType;
    }

    @Override
    public List<String> getTimePeriods() {
        return timePeriods;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setTimePeriods(List<String> timePeriods) {
        this.timePeriods = timePeriods;
    }

    @Override
    public String toString() {
        return "UMSGW_AcceptPlayerRGLimitsRequest [action=" + action + ", limitType=" + limitType + ", timePeriods=" + timePeriods + ", [" + super.toString() + "]]";
    }

}
