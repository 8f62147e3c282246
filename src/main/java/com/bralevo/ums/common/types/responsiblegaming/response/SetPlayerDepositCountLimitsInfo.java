/*
 * Success response type adding only a serial version constant; its constructor passes 0 to the
 * inherited base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerDepositCountLimitsInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;

    public SetPlayerDepositCountLimitsInfo() {
        super(0);
    }

    @Override
    public String toString() {
        // Wraps the inherited text, e.g. X becomes "SetPlayerDepositCountLimitsInfo [X]".
        return new StringBuilder("SetPlayerDepositCountLimitsInfo [").append(super.toString()).append("]").toString();
    }
}
