package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SetPlayerRemainderRequest request.
 */
public interface ISetPlayerRemainderRequest {

    boolean getRemindGameLimitsDuringSession();

    boolean getRemindGameLimitsDuringSessionRecur();

    boolean getRemindGameLimitsOnLogin();

    String getType();

}
