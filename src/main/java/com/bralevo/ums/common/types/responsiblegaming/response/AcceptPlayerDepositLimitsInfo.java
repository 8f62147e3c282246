/*
 * A response type that adds no fields to AbstractGalaxyInfo, passes 0 to the superclass
 * constructor, and in toString only wraps the superclass text in its own name.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class AcceptPlayerDepositLimitsInfo extends AbstractGalaxyInfo implements IInfo{

	public static final long serialVersionUID = 1L;

	public AcceptPlayerDepositLimitsInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("AcceptPlayerDepositLimitsInfo [");
		sb.append(super.toString()).append("]");
		return sb.toString();
	}

}
