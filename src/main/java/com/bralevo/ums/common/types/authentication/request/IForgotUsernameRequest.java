package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the ForgotUsernameRequest request.
 */
public interface IForgotUsernameRequest {

    String getCasinoName();

    String getEmail();

    String getToken();

    String getVerificationBirthDate();

}
