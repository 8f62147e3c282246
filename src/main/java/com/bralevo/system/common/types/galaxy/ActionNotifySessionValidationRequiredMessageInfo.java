package com.bralevo.system.common.types.galaxy;

import com.bralevo.system.common.types.api.security.authentication.ValidationDataInfo;

/**
 * Data class for the SESSION_VALIDATION_REQUIRED message, carrying session validation info.
 */
public class ActionNotifySessionValidationRequiredMessageInfo extends ActionDataInfo {

	/**
	 * This field is public, so the setter is not the only way to write it. It stays null when the
	 * no-argument constructor is used.
	 */
	public ValidationDataInfo	validatingInfo;

	public ActionNotifySessionValidationRequiredMessageInfo() {
		super();
	}

	/**
	 * @param validatingInfo the validation info
	 */
	public ActionNotifySessionValidationRequiredMessageInfo(ValidationDataInfo validatingInfo) {
		super();
		this.validatingInfo = validatingInfo;
	}

	/**
	 * @return the validatingInfo
	 */
	public ValidationDataInfo getValidatingInfo() {
		return validatingInfo;
	}

	/**
	 * @param validatingInfo the validatingInfo to set
	 */
	public void setValidatingInfo(ValidationDataInfo validatingInfo) {
		this.validatingInfo = validatingInfo;
	}

	@Override
	public String toString() {
		// The nested info is printed through its own toString.
		return "ActionNotifySessionValidationRequiredMessageInfo [validatingInfo=" + validatingInfo + "]";
	}
}
