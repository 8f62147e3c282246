/*
 * Carries the outcome of a failed login-session validation: an error code and description passed
 * to the OGPBaseUmsgwError base, plus ten nullable detail objects, one per extra check
 * (geolocation, birthdate, 2fa, MFA, activation code, PIN change, PIN token, terms and conditions,
 * password change, confirmation). Each detail is a public field with a plain getter and setter
 * that store and return the reference unchanged, so callers may write through one path and read
 * through the other. Neither constructor sets a detail, so each starts null until a caller fills
 * the ones that apply. toString renders all ten details and then the base class's text.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.system.common.types.api.security.authentication.PasswordChangeRequiredInfo;

public class ValidateLoginSessionError extends OGPBaseUmsgwError {

    /**
     * Fixed serialization identifier; if instances go through Java serialization, changing it
     * makes data written under the old value fail to deserialize.
     */
    public static final long serialVersionUID = 8008028443050955277L;
    /**
     * The detail fields hold no invariant between them: any mix may be null or set, and nothing
     * here checks that only one is present.
     */
    public SessionValidationByGeolocationInfo sessionValidationByGeolocation;

    public SessionValidationByBirthdateInfo sessionValidationByBirthdate;

    public SessionValidationBy2faInfo sessionValidationBy2fa;

    public SessionValidationByMfaInfo sessionValidationByMfa;

    public SessionValidationByActivationCodeInfo sessionValidationByActivationCode;

    public SessionValidationByPinChangeInfo sessionValidationByPinChange;

    public SessionValidationByPinTokenInfo sessionValidationByPinToken;

    /**
     * The terms-and-conditions detail uses TermsAndCondsNotificationInfo rather than a
     * SessionValidationBy type, though its name follows the same pattern.
     */
    public TermsAndCondsNotificationInfo sessionValidationByTc;

    /**
     * The password-change detail uses the shared PasswordChangeRequiredInfo type imported from the
     * system package, not a type from this package.
     */
    public PasswordChangeRequiredInfo sessionValidationByPasswordChange;

    /**
     * Only the error form has this confirmation detail; ValidateLoginSessionInfo has no matching
     * field, so any mapping between the two must handle it on its own.
     */
    public SessionValidationByConfirmationInfo sessionValidationByConfirmationInfo;

    /**
     * Accessors below are grouped with all getters first, then all setters, each in alphabetical
     * order; none copies its argument or checks for null.
     */
    public SessionValidationBy2faInfo getSessionValidationBy2fa() {
        return sessionValidationBy2fa;
    }

    public SessionValidationByActivationCodeInfo getSessionValidationByActivationCode() {
        return sessionValidationByActivationCode;
    }

    public SessionValidationByBirthdateInfo getSessionValidationByBirthdate() {
        return sessionValidationByBirthdate;
    }

    public SessionValidationByConfirmationInfo getSessionValidationByConfirmationInfo() {
        return sessionValidationByConfirmationInfo;
    }

    public SessionValidationByGeolocationInfo getSessionValidationByGeolocation() {
        return sessionValidationByGeolocation;
    }

    public SessionValidationByMfaInfo getSessionValidationByMfa() {
        return sessionValidationByMfa;
    }

    public PasswordChangeRequiredInfo getSessionValidationByPasswordChange() {
        return sessionValidationByPasswordChange;
    }

    public SessionValidationByPinChangeInfo getSessionValidationByPinChange() {
        return sessionValidationByPinChange;
    }

    public SessionValidationByPinTokenInfo getSessionValidationByPinToken() {
        return sessionValidationByPinToken;
    }

    public TermsAndCondsNotificationInfo getSessionValidationByTc() {
        return sessionValidationByTc;
    }

    public void setSessionValidationBy2fa(SessionValidationBy2faInfo sessionValidationBy2fa) {
        this.sessionValidationBy2fa = sessionValidationBy2fa;
    }

    public void setSessionValidationByActivationCode(SessionValidationByActivationCodeInfo sessionValidationByActivationCode) {
        this.sessionValidationByActivationCode = sessionValidationByActivationCode;
    }

    public void setSessionValidationByBirthdate(SessionValidationByBirthdateInfo sessionValidationByBirthdate) {
        this.sessionValidationByBirthdate = sessionValidationByBirthdate;
    }

    public void setSessionValidationByConfirmationInfo(SessionValidationByConfirmationInfo sessionValidationByConfirmationInfo) {
        this.sessionValidationByConfirmationInfo = sessionValidationByConfirmationInfo;
    }

    public void setSessionValidationByGeolocation(SessionValidationByGeolocationInfo sessionValidationByGeolocation) {
        this.sessionValidationByGeolocation = sessionValidationByGeolocation;
    }

    public void setSessionValidationByMfa(SessionValidationByMfaInfo sessionValidationByMfa) {
        this.sessionValidationByMfa = sessionValidationByMfa;
    }

    public void setSessionValidationByPasswordChange(PasswordChangeRequiredInfo sessionValidationByPasswordChange) {
        this.sessionValidationByPasswordChange = sessionValidationByPasswordChange;
    }

    public void setSessionValidationByPinChange(SessionValidationByPinChangeInfo sessionValidationByPinChange) {
        this.sessionValidationByPinChange = sessionValidationByPinChange;
    }

    public void setSessionValidationByPinToken(SessionValidationByPinTokenInfo sessionValidationByPinToken) {
        this.sessionValidationByPinToken = sessionValidationByPinToken;
    }

    public void setSessionValidationByTc(TermsAndCondsNotificationInfo sessionValidationByTc) {
        this.sessionValidationByTc = sessionValidationByTc;
    }

    /**
     * Passes only 0 to the base constructor, supplying no error code or description; every detail
     * field stays null.
     */
    public ValidateLoginSessionError() {
        super(0);
    }

    /**
     * Forwards the code and description to the base together with the same trailing 0 that the
     * no-argument form passes; the detail fields still start null.
     */
    public ValidateLoginSessionError(final int errorCode, final String errorDesc) {
        super(errorCode, errorDesc, 0);
    }

    /**
     * Lists the ten details in field-declaration order, not accessor order, then appends
     * super.toString() last; a null detail prints as the text null through string concatenation,
     * so any mix of set and unset fields renders without error.
     */
    @Override
    public String toString() {
        return "ValidateLoginSessionError [" +
                "sessionValidationByGeolocation=" +
                sessionValidationByGeolocation +
                ", sessionValidationByBirthdate=" +
                sessionValidationByBirthdate +
                ", sessionValidationBy2fa=" +
                sessionValidationBy2fa +
                ", sessionValidationByMfa=" +
                sessionValidationByMfa +
                ", sessionValidationByActivationCode=" +
                sessionValidationByActivationCode +
                ", sessionValidationByPinChange=" +
                sessionValidationByPinChange +
                ", sessionValidationByPinToken=" +
                sessionValidationByPinToken +
                ", sessionValidationByTc=" +
                sessionValidationByTc +
                ", sessionValidationByPasswordChange=" +
                sessionValidationByPasswordChange +
                ", sessionValidationByConfirmationInfo=" +
                sessionValidationByConfirmationInfo +
                ", " + super.toString() +
                "]";
    }
}
