package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SetPlayerSessionTimerRequest request.
 */
public interface ISetPlayerSessionTimerRequest {

    String getSessionActivationPeriod();

    Integer getSessionDuration();

    String getSessionDurationAction();

    String getType();

}
