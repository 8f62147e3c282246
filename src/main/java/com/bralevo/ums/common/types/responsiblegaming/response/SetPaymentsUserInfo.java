/*
 * Info result with no fields of its own. It passes 0 to AbstractGalaxyInfo, and its toString only
 * wraps the base's output.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPaymentsUserInfo extends AbstractGalaxyInfo implements IInfo{
    public static final long serialVersionUID = 1L;

	public SetPaymentsUserInfo() {
		super(0);
	}

	@Override
	public String toString() {
		return "SetPaymentsUserInfo [" + super.toString() + "]";
	}
}
