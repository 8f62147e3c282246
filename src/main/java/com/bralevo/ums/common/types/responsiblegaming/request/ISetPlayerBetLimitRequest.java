package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SetPlayerBetLimitRequest request.
 */
public interface ISetPlayerBetLimitRequest {

    String getBetLimitAction();

    String getBetLimitDay();

    String getBetLimitMonth();

    String getBetLimitSession();

    String getBetLimitWeek();

    String getType();

}
