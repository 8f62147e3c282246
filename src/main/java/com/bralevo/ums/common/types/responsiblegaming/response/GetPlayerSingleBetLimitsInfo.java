/*
 * Single bet limits response pairing the player's limit list with one configuration item, each set
 * through its own accessor.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

@SuppressWarnings("serial")
public class GetPlayerSingleBetLimitsInfo extends AbstractGalaxyInfo implements IInfo {

    /**
     * List of the player's limits, held by reference and null until set.
     */
    public List<PlayerRgLimit> limits;
    public SingleBetLimitConfigurationItemData configuration;

    public SingleBetLimitConfigurationItemData getConfiguration() {
        return configuration;
    }
    public List<PlayerRgLimit> getLimits() {
        return limits;
    }

    public void setConfiguration(
            SingleBetLimitConfigurationItemData configuration) {
        this.configuration = configuration;
    }
    public void setLimits(List<PlayerRgLimit> limits) {
        this.limits = limits;
    }

    @Override
    public String toString() {
        // Log lines from this method start with the label GetPlayerBetLimitsGalaxyInfo, followed
        // by limits, configuration and the inherited string.
        return new StringBuilder("GetPlayerBetLimitsGalaxyInfo [limits=").append(limits)
                .append(", configuration=").append(configuration)
                .append(", [").append(super.toString()).append("]]")
                .toString();
    }
}
