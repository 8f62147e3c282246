package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the LoginByHashRequest request.
 */
public interface ILoginByHashRequest {

    String getProvisionalLoginHash();

    String getUserName();

}
