package com.bralevo.ums.common.types.registration.requests;

/**
 * Fields of the CompleteForgotEmailRequest request.
 */
public interface ICompleteForgotEmailRequest {

    String getCasinoName();

    String getPin();

    String getToken();

    String getUserName();

}
