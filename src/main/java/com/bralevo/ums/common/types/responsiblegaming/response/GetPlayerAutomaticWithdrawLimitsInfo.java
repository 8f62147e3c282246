/*
 * Returns a player's automatic withdraw limits as a list of AutomaticWithdrawLimitEntry items on
 * the AbstractGalaxyInfo base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerAutomaticWithdrawLimitsInfo extends AbstractGalaxyInfo implements IInfo {

    public static final long serialVersionUID = -4800879744672725159L;
    /**
     * The field is null until it is set, which is not the same as an empty list. The setter keeps
     * the caller's list itself rather than a copy.
     */
    public List<AutomaticWithdrawLimitEntry> limits;

    public GetPlayerAutomaticWithdrawLimitsInfo() {
        super(0);
    }

    public List<AutomaticWithdrawLimitEntry> getLimits() {
        return limits;
    }

    public void setLimits(List<AutomaticWithdrawLimitEntry> limits) {
        this.limits = limits;
    }

    @Override
    public String toString() {
        return "GetPlayerAutomaticWithdrawLimitsInfo [limits=" + limits + ", [" + super.toString() + "]" + "]";
    }
}
