package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the LoginByInternalTokenRequest request.
 */
public interface ILoginByInternalTokenRequest {

    String getEmail();

    String getInternalToken();

    String getUserName();

}
