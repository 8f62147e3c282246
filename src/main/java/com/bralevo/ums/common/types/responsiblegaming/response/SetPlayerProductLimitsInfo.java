/*
 * Info type with no state of its own, so its content and its toString output come entirely from
 * AbstractGalaxyInfo, wrapped as SetPlayerProductLimitsInfo [...].
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerProductLimitsInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;

    public SetPlayerProductLimitsInfo() {
        super(0);
    }

    @Override
	public String toString() {
		return "SetPlayerProductLimitsInfo [" + super.toString() + "]";
	}
	
	
}
