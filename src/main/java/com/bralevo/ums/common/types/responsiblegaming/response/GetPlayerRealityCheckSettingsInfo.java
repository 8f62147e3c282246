/*
 * Reality check settings response with a nullable enabled flag and a nullable time period, each
 * read and written through its own accessor.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

@SuppressWarnings("serial")
public class GetPlayerRealityCheckSettingsInfo extends AbstractGalaxyInfo
        implements IInfo {
    public static final long serialVersionUID = 1L;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when unset.
     */
    public Boolean isEnabled;
    /**
     * Boxed Long, null when unset.
     */
    public Long timePeriod;

    public Boolean getIsEnabled() {
        return isEnabled;
    }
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
        // Reads through the getters rather than the fields, so an override of either getter
        // changes the printed text.
        return new StringBuilder("GetPlayerRealityCheckSettingsInfo [isEnabled=").append(getIsEnabled())
                .append(", timePeriod=").append(getTimePeriod())
                .append(", [").append(super.toString()).append("]]")
                .toString();
    }
}
