/*
 * Field-less info type whose toString only wraps the AbstractGalaxyInfo string.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerRealityCheckSettingsInfo extends AbstractGalaxyInfo implements IInfo {
    /**
     * If the type is serialized, Java checks this value on reading, so changing it rejects data
     * serialized earlier.
     */
    public static final long serialVersionUID = 1L;

    public SetPlayerRealityCheckSettingsInfo() {
        super(0);
    }

    @Override
	public String toString() {
		return "SetPlayerRealityCheckSettingsInfo [" + super.toString() + "]";
	}
	
	
}
