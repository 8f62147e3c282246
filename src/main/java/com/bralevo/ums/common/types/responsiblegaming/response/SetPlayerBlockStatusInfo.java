/*
 * Success response type with no fields of its own beyond the serial version constant; its
 * constructor passes 0 to the inherited base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerBlockStatusInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;

    public SetPlayerBlockStatusInfo() {
        super(0);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.bralevo.system.common.types.api.AbstractGalaxyInfo#toString()
     */
    @Override
    public String toString() {
        // Yields "SetPlayerBlockStatusInfo [X]" where X is the inherited toString output.
        return new StringBuilder("SetPlayerBlockStatusInfo [").append(super.toString()).append("]").toString();
    }
}
