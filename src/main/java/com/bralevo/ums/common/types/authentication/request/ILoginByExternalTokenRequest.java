package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the LoginByExternalTokenRequest request.
 */
public interface ILoginByExternalTokenRequest {

    String getEmail();

    String getExternalToken();

    String getUserName();

}
