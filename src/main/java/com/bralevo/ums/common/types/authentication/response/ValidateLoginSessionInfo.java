/*
 * Carries the data of a login-session validation on the non-error path: it extends
 * ValidationDataInfo, implements ISessionValidationDataInfo and holds nine nullable detail
 * objects, one per extra check the session may still need. It matches ValidateLoginSessionError
 * field for field, except that it has no confirmation detail. Each detail is a public field with a
 * getter and setter that store and return the reference unchanged. The only constructor sets no
 * detail, leaving all nine null until a caller fills them, and toString prints them followed by
 * the base text.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.system.common.types.api.security.authentication.ISessionValidationDataInfo;
import com.bralevo.system.common.types.api.security.authentication.PasswordChangeRequiredInfo;
import com.bralevo.system.common.types.api.security.authentication.ValidationDataInfo;

public class ValidateLoginSessionInfo extends ValidationDataInfo implements ISessionValidationDataInfo {

    /**
     * Fixed serialization identifier, distinct from the error class's value; if instances are
     * serialized, changing it breaks reading data written under the old value.
     */
    public static final long serialVersionUID = 3335423698089642143L;

    /**
     * As in the error form, nothing ties these fields together: any combination may be null, and
     * none is checked on assignment.
     */
    public SessionValidationByGeolocationInfo sessionValidationByGeolocation;

    public SessionValidationByBirthdateInfo sessionValidationByBirthdate;

    public SessionValidationBy2faInfo sessionValidationBy2fa;

    public SessionValidationByMfaInfo sessionValidationByMfa;

    public SessionValidationByActivationCodeInfo sessionValidationByActivationCode;

    public SessionValidationByPinChangeInfo sessionValidationByPinChange;

    public SessionValidationByPinTokenInfo sessionValidationByPinToken;

    /**
     * Terms-and-conditions detail uses TermsAndCondsNotificationInfo, and password change uses the
     * imported PasswordChangeRequiredInfo, the same types as the error form.
     */
    public TermsAndCondsNotificationInfo sessionValidationByTc;

    public PasswordChangeRequiredInfo sessionValidationByPasswordChange;

    /**
     * Accessors here come in getter-setter pairs per field, unlike the error form's grouping; each
     * just reads or replaces the public field.
     */
    public SessionValidationBy2faInfo getSessionValidationBy2fa() {
        return sessionValidationBy2fa;
    }

    public void setSessionValidationBy2fa(SessionValidationBy2faInfo sessionValidationBy2fa) {
        this.sessionValidationBy2fa = sessionValidationBy2fa;
    }

    public SessionValidationByActivationCodeInfo getSessionValidationByActivationCode() {
        return sessionValidationByActivationCode;
    }

    public void setSessionValidationByActivationCode(SessionValidationByActivationCodeInfo sessionValidationByActivationCode) {
        this.sessionValidationByActivationCode = sessionValidationByActivationCode;
    }

    public SessionValidationByBirthdateInfo getSessionValidationByBirthdate() {
        return sessionValidationByBirthdate;
    }

    public void setSessionValidationByBirthdate(SessionValidationByBirthdateInfo sessionValidationByBirthdate) {
        this.sessionValidationByBirthdate = sessionValidationByBirthdate;
    }

    public SessionValidationByGeolocationInfo getSessionValidationByGeolocation() {
        return sessionValidationByGeolocation;
    }

    public void setSessionValidationByGeolocation(SessionValidationByGeolocationInfo sessionValidationByGeolocation) {
        this.sessionValidationByGeolocation = sessionValidationByGeolocation;
    }

    public SessionValidationByMfaInfo getSessionValidationByMfa() {
        return sessionValidationByMfa;
    }

    public void setSessionValidationByMfa(SessionValidationByMfaInfo sessionValidationByMfa) {
        this.sessionValidationByMfa = sessionValidationByMfa;
    }

    public PasswordChangeRequiredInfo getSessionValidationByPasswordChange() {
        return sessionValidationByPasswordChange;
    }

    public void setSessionValidationByPasswordChange(PasswordChangeRequiredInfo sessionValidationByPasswordChange) {
        this.sessionValidationByPasswordChange = sessionValidationByPasswordChange;
    }

    public SessionValidationByPinChangeInfo getSessionValidationByPinChange() {
        return sessionValidationByPinChange;
    }

    public void setSessionValidationByPinChange(SessionValidationByPinChangeInfo sessionValidationByPinChange) {
        this.sessionValidationByPinChange = sessionValidationByPinChange;
    }

    public SessionValidationByPinTokenInfo getSessionValidationByPinToken() {
        return sessionValidationByPinToken;
    }

    public void setSessionValidationByPinToken(SessionValidationByPinTokenInfo sessionValidationByPinToken) {
        this.sessionValidationByPinToken = sessionValidationByPinToken;
    }

    public TermsAndCondsNotificationInfo getSessionValidationByTc() {
        return sessionValidationByTc;
    }

    public void setSessionValidationByTc(TermsAndCondsNotificationInfo sessionValidationByTc) {
        this.sessionValidationByTc = sessionValidationByTc;
    }

    /**
     * Passes 0 to the ValidationDataInfo constructor, the same argument the error form gives its
     * base; no detail field is set.
     */
    public ValidateLoginSessionInfo() {
        super(0);
    }

    /**
     * Uses the same field order and separators as ValidateLoginSessionError.toString, split over
     * more literals; the extra ", " pieces join to identical text, so output differs only in the
     * class name and the missing confirmation entry, with null details printed as null.
     */
    @Override
    public String toString() {
        return "ValidateLoginSessionInfo [" +
                "sessionValidationByGeolocation=" +
                sessionValidationByGeolocation +
                ", sessionValidationByBirthdate=" +
                sessionValidationByBirthdate +
                ", sessionValidationBy2fa=" +
                sessionValidationBy2fa +
                ", " +
                "sessionValidationByMfa=" +
                sessionValidationByMfa +
                ", sessionValidationByActivationCode=" +
                sessionValidationByActivationCode +
                ", " +
                "sessionValidationByPinChange=" +
                sessionValidationByPinChange +
                ", " +
                "sessionValidationByPinToken=" +
                sessionValidationByPinToken +
                ", sessionValidationByTc=" +
                sessionValidationByTc +
                ", sessionValidationByPasswordChange=" +
                sessionValidationByPasswordChange +
                ", " +
                super.toString() +
                "]";
    }

}
