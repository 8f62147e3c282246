package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Success response with no fields of its own. Its content comes only from AbstractGalaxyInfo.
 */
public class SetPlayerForcedNetDepositLimitsInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	/**
	 * The text starts with the type name of this class.
	 */
	@Override
	public String toString() {
		return "SetPlayerForcedNetDepositLimitsInfo [" + super.toString() + "]";
	}

}
