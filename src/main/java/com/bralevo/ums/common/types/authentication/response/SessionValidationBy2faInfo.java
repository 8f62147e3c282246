/*
 * Validation data type with no fields of its own; only its class identity and log label set it
 * apart from the base validation data it extends.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.system.common.types.api.security.authentication.ISessionValidationDataInfo;
import com.bralevo.system.common.types.api.security.authentication.ValidationDataInfo;

public class SessionValidationBy2faInfo extends ValidationDataInfo implements ISessionValidationDataInfo {

	public static final long serialVersionUID = 1952627419670163736L;

	public SessionValidationBy2faInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Wraps the base text in this class's label, so a log line shows which validation type
		// produced it.
		builder.append("SessionValidationBy2faInfo [").append(super.toString()).append("]");
		return builder.toString();
	}

}
