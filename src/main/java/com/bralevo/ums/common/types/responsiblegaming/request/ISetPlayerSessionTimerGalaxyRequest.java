package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SetPlayerSessionTimerGalaxyRequest request.
 */
public interface ISetPlayerSessionTimerGalaxyRequest {

    String getAction();

    String getActivationPeriod();

    Long getTimePeriod();

    Boolean getUseDefaultSessionTimer();

}
