/*
 * Validation data that adds a single PIN policy value to the base validation state, set after
 * construction.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.system.common.types.api.security.authentication.ISessionValidationDataInfo;
import com.bralevo.system.common.types.api.security.authentication.ValidationDataInfo;

public class SessionValidationByPinChangeInfo extends ValidationDataInfo implements ISessionValidationDataInfo {

	public static final long serialVersionUID = 1L;
	/**
	 * A boxed Integer, so an unset policy reads and prints as null instead of 0; nothing in this
	 * class checks its range.
	 */
	public Integer pinPolicy;

	public SessionValidationByPinChangeInfo() {
		super(0);
	}

	public Integer getPinPolicy() {
		return pinPolicy;
	}

	public void setPinPolicy(Integer pinPolicy) {
		this.pinPolicy = pinPolicy;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Output looks like SessionValidationByPinChangeInfo [pinPolicy=2, [<base text>]].
		builder.append("SessionValidationByPinChangeInfo [pinPolicy=").append(pinPolicy).append(", [")
				.append(super.toString()).append("]").append("]");
		return builder.toString();
	}

}
