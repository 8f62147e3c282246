/*
 * Response type adding a serialVersionUID and a toString that wraps the AbstractGalaxyInfo text in
 * brackets, prefixed with the class name.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerGameTypeSelfExclusionInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "SetPlayerGameTypeSelfExclusionInfo [" + super.toString() + "]";
	}

}
