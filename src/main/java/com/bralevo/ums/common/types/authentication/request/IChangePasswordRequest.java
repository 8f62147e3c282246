package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the ChangePasswordRequest request.
 */
public interface IChangePasswordRequest {

    String getNewPassword();

    String getOldPassword();

    Boolean getSendEmail();

}
