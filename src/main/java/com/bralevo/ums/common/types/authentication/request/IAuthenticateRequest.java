package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the AuthenticateRequest request.
 */
public interface IAuthenticateRequest {

    boolean getCheckTokenValidity();

    int getRealMode();

}
