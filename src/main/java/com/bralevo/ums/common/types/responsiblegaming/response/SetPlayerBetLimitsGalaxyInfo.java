/*
 * Response holding a list of limit change entries and an action string on top of the inherited
 * base state. Both fields are public and the setters store their arguments unchecked, so either
 * field may be null.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class SetPlayerBetLimitsGalaxyInfo extends AbstractGalaxyInfo implements IInfo {
    /**
     * getLimits hands back this very list, so a caller that edits it edits this response.
     */
    public List<PlayerRgLimitChangeData> limits;
    public String action;

    public SetPlayerBetLimitsGalaxyInfo() {
        super(0);
    }

    /**
     * @return the action
     */
    public String getAction() {
        return action;
    }

    /**
     * @return the limits
     */
    public List<PlayerRgLimitChangeData> getLimits() {
        return limits;
    }

    /**
     * @param action the action to set
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * @param limits the limits to set
     */
    public void setLimits(List<PlayerRgLimitChangeData> limits) {
        this.limits = limits;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.bralevo.system.common.types.api.AbstractGalaxyInfo#toString()
     */
    @Override
    public String toString() {
        // Null fields print as "null"; the inherited text is nested in its own brackets.
        return new StringBuilder("SetPlayerBetLimitsGalaxyInfo [limits=").append(limits).append(", action=").append(action).append(", [")
                .append(super.toString()).append("]").append("]").toString();
    }
}
