/*
 * Response type with no fields of its own; its toString wraps the AbstractGalaxyInfo text in
 * brackets behind the class name.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerLoginLimitsInfo extends AbstractGalaxyInfo implements IInfo{

	@Override
	public String toString() {
		return "SetPlayerLoginLimitsInfo [" + super.toString() + "]";
	}
}
