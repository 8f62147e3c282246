/*
 * Success response type with no fields of its own; its constructor passes 0 to the inherited base
 * class.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerAutomaticWithdrawLimitsInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 2098814084747237676L;

    public SetPlayerAutomaticWithdrawLimitsInfo() {
        super(0);
    }

    @Override
    public String toString() {
        // For an inherited text X this yields "SetPlayerAutomaticWithdrawLimitsInfo [X]".
        return new StringBuilder("SetPlayerAutomaticWithdrawLimitsInfo [")
                .append(super.toString())
                .append("]")
                .toString();
    }
}
