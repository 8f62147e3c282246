package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SetPlayerLossLimitRequest request.
 */
public interface ISetPlayerLossLimitRequest {

    String getLossLimitAction();

    String getLossLimitDay();

    String getLossLimitMonth();

    String getLossLimitSession();

    String getLossLimitWeek();

    String getType();

}
