package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the LoginByRemeberMeTokenRequest request.
 */
public interface ILoginByRemeberMeTokenRequest {

    String getEmail();

    String getRememberMeToken();

    String getUserName();

}
