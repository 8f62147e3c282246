/*
 * Carries a product-limit change: a type string and a list of PlayerRgProductLimitChangePojo
 * entries, read through the ISetPlayerProductLimitsRequest getters. The message ID comes from the
 * enum constant UMSGW_UMSSetPlayerProductLimitsRequest. Instances start empty and are filled
 * through the public fields or the setters.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerProductLimitsRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.PlayerRgProductLimitChangePojo;

import java.util.List;

public class UMSGW_SetPlayerProductLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerProductLimitsRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSSetPlayerProductLimitsRequest.getId();

    public List<PlayerRgProductLimitChangePojo> limits;

    public String type;

    public UMSGW_SetPlayerProductLimitsRequest() {
        // Passes the ID and 0 to the superclass. Both fields begin as null.
        super(ID, 0);
    }

    @Override
    public List<PlayerRgProductLimitChangePojo> getLimits() {
        return limits;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setLimits(List<PlayerRgProductLimitChangePojo> limits) {
        // Keeps the caller's list by reference.
        this.limits = limits;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The log label drops the UMSGW_ prefix, so search logs for "SetPlayerProductLimitsRequest
        // [".
        return "SetPlayerProductLimitsRequest [" + "type=" + type + ", limits=" + limits + ", " + "[" + super.toString() + "]]";
    }

}
