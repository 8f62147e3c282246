/*
 * Carries a reality-check setting: a Boolean flag and a Long time period, both boxed, so each can
 * be null. The values are read through the ISetPlayerRealityCheckSettingsRequest getters. The ID
 * comes from the enum constant UMSGW_UMSSetPlayerRealityCheckSettingsRequest. Nothing here checks
 * the period's range or unit.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerRealityCheckSettingsRequest;

public class UMSGW_SetPlayerRealityCheckSettingsRequest extends AbstractCorrelationIdGalaxyRequest
        implements ISetPlayerRealityCheckSettingsRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSSetPlayerRealityCheckSettingsRequest.getId();

    public Boolean isEnabled;

    public Long timePeriod;

    public UMSGW_SetPlayerRealityCheckSettingsRequest() {
        // Passes the ID and 0 upward. isEnabled and timePeriod stay null until they are set.
        super(ID, 0);
    }

    @Override
    public Boolean getIsEnabled() {
        return isEnabled;
    }

    @Override
    public Long getTimePeriod() {
        return timePeriod;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setTimePeriod(Long timePeriod) {
        this.timePeriod = timePeriod;
    }

    @Override
    public String toString() {
        // The label omits the UMSGW_ prefix. Null values print as "null".
        return "SetPlayerRealityCheckSettingsRequest [" + "isEnabled=" + isEnabled + ", timePeriod=" + timePeriod + ", " + "["
                + super.toString() + "]]";
    }

}
