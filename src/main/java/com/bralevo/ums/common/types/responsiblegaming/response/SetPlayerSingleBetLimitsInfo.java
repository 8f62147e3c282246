/*
 * Success response for setting single-bet limits that holds no fields of its own. All of its state
 * comes from AbstractGalaxyInfo, whose constructor it calls with 0.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerSingleBetLimitsInfo extends AbstractGalaxyInfo implements IInfo {

    public SetPlayerSingleBetLimitsInfo() {
        super(0);
    }

    @Override
    public String toString() {
        // The output is only the class label wrapped around the superclass string.
        StringBuilder builder = new StringBuilder();
        builder.append("SetPlayerSingleBetLimitsInfo [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
