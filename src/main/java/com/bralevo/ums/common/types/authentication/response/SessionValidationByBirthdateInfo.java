/*
 * Validation data type with no fields of its own; only its class identity and log label set it
 * apart from the base validation data it extends.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.system.common.types.api.security.authentication.ISessionValidationDataInfo;
import com.bralevo.system.common.types.api.security.authentication.ValidationDataInfo;

public class SessionValidationByBirthdateInfo extends ValidationDataInfo implements ISessionValidationDataInfo {

	public static final long serialVersionUID = -8613144983329746207L;

	public SessionValidationByBirthdateInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Wraps the base text in this class's label, so a log line shows which validation type
		// produced it.
		builder.append("SessionValidationByBirthdateInfo [").append(super.toString()).append("]");
		return builder.toString();
	}

}
