/*
 * Carries an old PIN and a new PIN for a PIN change request, as public string fields with getters
 * and setters. Both values are stored as given and not checked.
 */
package com.bralevo.ums.common.types.authentication;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.core.common.types.api.SecurityUtils;

/*
 * Data class to hold PIN change request data
 */
public class SessionValidationByPinChangeOgp implements IData {

	/*
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/*
	 * Fields for data
	 */
	public String oldPin;
	public String newPin;

	/*
	 * Constructor
	 */
	public SessionValidationByPinChangeOgp() {
		super();
	}

	/*
	 * Getters
	 */
	public String getNewPin() {
		return newPin;
	}

	public String getOldPin() {
		return oldPin;
	}

	/*
	 * Setters
	 */
	public void setNewPin(String newPin) {
		this.newPin = newPin;
	}

	public void setOldPin(String oldPin) {
		this.oldPin = oldPin;
	}

	@Override
	public String toString() {
		// Both PINs go through SecurityUtils.getMaskedValue, so any output built from toString
		// shows masked forms rather than the raw PINs. Any new sensitive field added here needs
		// the same treatment.
		return "SessionValidationByPinChangeOgp ["
				+ "oldPin=" + SecurityUtils.getMaskedValue(oldPin)
				+ ", newPin=" + SecurityUtils.getMaskedValue(newPin)
				+ "]";
	}

}
