package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the LogoutRequest request.
 */
public interface ILogoutRequest {

    Boolean getAllSessions();

    String getBehaviour();

    String getLogoutReason();

    void setBehaviour(String behaviour);

}
