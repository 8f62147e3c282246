package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the ValidateOnlineForgotPasswordSessionRequest request.
 */
public interface IValidateOnlineForgotPasswordSessionRequest {

    String getCasinoName();

    String getEmail();

    String getNewPassword();

    String getSessionToken();

    String getUserName();

    String getVerificationAnswer();

}
