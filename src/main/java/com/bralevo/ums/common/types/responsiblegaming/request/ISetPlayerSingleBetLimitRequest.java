package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SetPlayerSingleBetLimitRequest request.
 */
public interface ISetPlayerSingleBetLimitRequest {

    String getSingleBetAmount();

    String getSingleBetPeriod();

    String getType();

}
