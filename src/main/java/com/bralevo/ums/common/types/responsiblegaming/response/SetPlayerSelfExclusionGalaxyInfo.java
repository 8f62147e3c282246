/*
 * Info type with no state of its own; toString wraps the AbstractGalaxyInfo string as
 * SetPlayerSelfExclusionGalaxyInfo [...].
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerSelfExclusionGalaxyInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;

    public SetPlayerSelfExclusionGalaxyInfo() {
        super(0);
    }

    @Override
	public String toString() {
		return "SetPlayerSelfExclusionGalaxyInfo [" + super.toString() + "]";
	}
	
	
}
