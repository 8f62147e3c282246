/*
 * Validation data that carries a message and a parameter next to the base validation state. The
 * values can come from the two-argument constructor or from the setters, and both routes write the
 * same public fields.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.system.common.types.api.security.authentication.ISessionValidationDataInfo;
import com.bralevo.system.common.types.api.security.authentication.ValidationDataInfo;

public class SessionValidationByConfirmationInfo extends ValidationDataInfo implements ISessionValidationDataInfo {

	public static final long serialVersionUID = -4403141529799882616L;

	public String message;
	public String parameter;

	public SessionValidationByConfirmationInfo() {
		super(0);
	}

	/**
	 * Passes 0 to the base constructor just as the no-argument form does, so the two constructors
	 * differ only in presetting the two fields; nulls are stored as given.
	 */
	public SessionValidationByConfirmationInfo(String message, String parameter) {
		super(0);
		this.message = message;
		this.parameter = parameter;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the parameter
	 */
	public String getParameter() {
		return parameter;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @param parameter
	 *            the parameter to set
	 */
	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Fields come first and the base text last in its own brackets, e.g.
		// SessionValidationByConfirmationInfo [message=m, parameter=p, [<base text>]].
		builder.append("SessionValidationByConfirmationInfo [message=").append(message).append(", parameter=")
				.append(parameter).append(", [").append(super.toString()).append("]").append("]");
		return builder.toString();
	}

}
