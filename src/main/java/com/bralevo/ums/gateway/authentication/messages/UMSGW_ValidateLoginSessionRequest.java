/*
 * Login-session validation request that bundles up to nine independent validation inputs, one
 * object per kind: geolocation, 2FA token, MFA token, terms version, password change, birthdate,
 * activation code, PIN change and PIN. It extends AbstractCorrelationIdGalaxyRequest under the
 * ValidateLoginSessionRequest message ID and exposes the inputs through
 * IGeneralValidateLoginSessionRequest getters. Nothing here requires any input to be present or
 * limits how many are set. Each slot stays null until its setter or public field fills it, and a
 * consumer reading the getters sees null for every kind not supplied.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.SessionValidationBy2faToken;
import com.bralevo.ums.common.types.authentication.SessionValidationByActivationCode;
import com.bralevo.ums.common.types.authentication.SessionValidationByBirthdate;
import com.bralevo.ums.common.types.authentication.SessionValidationByGeolocation;
import com.bralevo.ums.common.types.authentication.SessionValidationByMfaTokenOgp;
import com.bralevo.ums.common.types.authentication.SessionValidationByPasswordChange;
import com.bralevo.ums.common.types.authentication.SessionValidationByPin;
import com.bralevo.ums.common.types.authentication.SessionValidationByPinChangeOgp;
import com.bralevo.ums.common.types.authentication.SessionValidationByTCVersion;
import com.bralevo.ums.common.types.authentication.request.IGeneralValidateLoginSessionRequest;

public class UMSGW_ValidateLoginSessionRequest extends AbstractCorrelationIdGalaxyRequest
		implements IGeneralValidateLoginSessionRequest {

	public static final long serialVersionUID = 1492074785192465175L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSValidateLoginSessionRequest.getId();

	/**
	 * There are nine public slots, declared in the order toString prints them, while the getters
	 * and setters appear alphabetically. Adding a slot therefore means editing the field, getter,
	 * setter and toString separately.
	 */
	public SessionValidationByGeolocation sessionValidationByGeolocation;
	public SessionValidationBy2faToken sessionValidationBy2faToken;
	/**
	 * Field and accessor names do not always match the held type. This one holds
	 * SessionValidationByMfaTokenOgp, sessionValidationByTc holds SessionValidationByTCVersion,
	 * sessionValidationByPinChange holds SessionValidationByPinChangeOgp and
	 * sessionValidationByPinToken holds SessionValidationByPin.
	 */
	public SessionValidationByMfaTokenOgp sessionValidationByMfaToken;
	public SessionValidationByTCVersion sessionValidationByTc;
	public SessionValidationByPasswordChange sessionValidationByPasswordChange;
	public SessionValidationByBirthdate sessionValidationByBirthdate;
	public SessionValidationByActivationCode sessionValidationByActivationCode;
	public SessionValidationByPinChangeOgp sessionValidationByPinChange;
	public SessionValidationByPin sessionValidationByPinToken;

	// constructors
	public UMSGW_ValidateLoginSessionRequest() {
		// This is the only constructor. It passes the ID and 0 to the superclass and leaves all
		// nine slots null.
		super(ID, 0);
	}

	// getters/setters
	@Override
	public SessionValidationBy2faToken getSessionValidationBy2faToken() {
		return sessionValidationBy2faToken;
	}

	@Override
	public SessionValidationByActivationCode getSessionValidationByActivationCode() {
		return sessionValidationByActivationCode;
	}

	@Override
	public SessionValidationByBirthdate getSessionValidationByBirthdate() {
		return sessionValidationByBirthdate;
	}

	@Override
	public SessionValidationByGeolocation getSessionValidationByGeolocation() {
		return sessionValidationByGeolocation;
	}

	@Override
	public SessionValidationByMfaTokenOgp getSessionValidationByMfaToken() {
		return sessionValidationByMfaToken;
	}

	@Override
	public SessionValidationByPasswordChange getSessionValidationByPasswordChange() {
		return sessionValidationByPasswordChange;
	}

	@Override
	public SessionValidationByPinChangeOgp getSessionValidationByPinChange() {
		return sessionValidationByPinChange;
	}

	@Override
	public SessionValidationByPin getSessionValidationByPinToken() {
		return sessionValidationByPinToken;
	}

	@Override
	public SessionValidationByTCVersion getSessionValidationByTc() {
		return sessionValidationByTc;
	}

	/**
	 * Setters assign directly and accept null, which clears the slot. They leave the other slots
	 * alone, so several kinds can be set on one request.
	 */
	public void setSessionValidationBy2faToken(SessionValidationBy2faToken sessionValidationBy2faToken) {
		this.sessionValidationBy2faToken = sessionValidationBy2faToken;
	}

	public void setSessionValidationByActivationCode(SessionValidationByActivationCode sessionValidationByActivationCode) {
		this.sessionValidationByActivationCode = sessionValidationByActivationCode;
	}

	public void setSessionValidationByBirthdate(SessionValidationByBirthdate sessionValidationByBirthdate) {
		this.sessionValidationByBirthdate = sessionValidationByBirthdate;
	}

	public void setSessionValidationByGeolocation(
			SessionValidationByGeolocation sessionValidationByGeolocation) {
		this.sessionValidationByGeolocation = sessionValidationByGeolocation;
	}

	public void setSessionValidationByMfaToken(SessionValidationByMfaTokenOgp sessionValidationByMfaToken) {
		this.sessionValidationByMfaToken = sessionValidationByMfaToken;
	}

	public void setSessionValidationByPasswordChange(SessionValidationByPasswordChange sessionValidationByPasswordChange) {
		this.sessionValidationByPasswordChange = sessionValidationByPasswordChange;
	}

	public void setSessionValidationByPinChange(SessionValidationByPinChangeOgp sessionValidationByPinChange) {
		this.sessionValidationByPinChange = sessionValidationByPinChange;
	}

	public void setSessionValidationByPinToken(SessionValidationByPin sessionValidationByPinToken) {
		this.sessionValidationByPinToken = sessionValidationByPinToken;
	}

	public void setSessionValidationByTc(SessionValidationByTCVersion sessionValidationByTc) {
		this.sessionValidationByTc = sessionValidationByTc;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Prints every slot whether set or not, for example sessionValidationByGeolocation=null
		// for an empty one. Set objects print through their own toString, followed by the
		// superclass text in nested brackets.
		builder.append("UMSGW_ValidateLoginSessionRequest [")
				.append("sessionValidationByGeolocation=").append(sessionValidationByGeolocation).append(", ")
				.append("sessionValidationBy2faToken=").append(sessionValidationBy2faToken).append(", ")
				.append("sessionValidationByMfaToken=").append(sessionValidationByMfaToken).append(", ")
				.append("sessionValidationByTc=").append(sessionValidationByTc).append(", ")
				.append("sessionValidationByPasswordChange=").append(sessionValidationByPasswordChange).append(", ")
				.append("sessionValidationByBirthdate=").append(sessionValidationByBirthdate).append(", ")
				.append("sessionValidationByActivationCode=").append(sessionValidationByActivationCode).append(", ")
				.append("sessionValidationByPinChange=").append(sessionValidationByPinChange).append(", ")
				.append("sessionValidationByPinToken=").append(sessionValidationByPinToken).append(", ")
				.append("[")
				.append(super.toString()).append("]]");
		return builder.toString();
	}
}
