/*
 * Success response type adding only a serial version constant; the constructor passes 0 to the
 * base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerDepositLimitGalaxyNewInfo extends AbstractGalaxyInfo implements IInfo {

    public static final long serialVersionUID = 1L;

    public SetPlayerDepositLimitGalaxyNewInfo() {
        super(0);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.bralevo.system.common.types.api.AbstractGalaxyInfo#toString()
     */
    @Override
    public String toString() {
        // Output starts "SetPlayerDepositLimitNewGalaxyInfo [", with New and Galaxy swapped
        // against the class name; search logs by that label.
        return new StringBuilder("SetPlayerDepositLimitNewGalaxyInfo [").append(super.toString()).append("]").toString();
    }
}
