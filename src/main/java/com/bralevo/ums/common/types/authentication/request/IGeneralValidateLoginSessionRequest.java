/*
 * Request that validates a login session by one or more methods, inheriting IValidateLoginSession.
 * Each getter returns the typed payload of one method: activation code, birthdate, 2FA token, MFA
 * token, PIN, terms-and-conditions version, geolocation, password change or PIN change. The
 * interface does not say how many of these may be set at once.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.ums.common.types.authentication.SessionValidationBy2faToken;
import com.bralevo.ums.common.types.authentication.SessionValidationByActivationCode;
import com.bralevo.ums.common.types.authentication.SessionValidationByBirthdate;
import com.bralevo.ums.common.types.authentication.SessionValidationByGeolocation;
import com.bralevo.ums.common.types.authentication.SessionValidationByMfaTokenOgp;
import com.bralevo.ums.common.types.authentication.SessionValidationByPasswordChange;
import com.bralevo.ums.common.types.authentication.SessionValidationByPin;
import com.bralevo.ums.common.types.authentication.SessionValidationByPinChangeOgp;
import com.bralevo.ums.common.types.authentication.SessionValidationByTCVersion;

public interface IGeneralValidateLoginSessionRequest extends IValidateLoginSession {

//	---------------------------------- Getters ----------------------------------
		
	SessionValidationByActivationCode getSessionValidationByActivationCode();

	SessionValidationByBirthdate getSessionValidationByBirthdate();

	SessionValidationBy2faToken getSessionValidationBy2faToken();

	/**
	 * Getter and type names differ here: ByMfaToken returns SessionValidationByMfaTokenOgp,
	 * ByPinToken returns SessionValidationByPin, ByTc returns SessionValidationByTCVersion, and
	 * ByPinChange returns SessionValidationByPinChangeOgp.
	 */
	SessionValidationByMfaTokenOgp getSessionValidationByMfaToken();

	SessionValidationByPin getSessionValidationByPinToken();

	SessionValidationByTCVersion getSessionValidationByTc();

	SessionValidationByGeolocation getSessionValidationByGeolocation();

	SessionValidationByPasswordChange getSessionValidationByPasswordChange();

	SessionValidationByPinChangeOgp getSessionValidationByPinChange();

}
