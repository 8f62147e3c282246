package com.bralevo.ums.common.types.wallet.request;

/**
 * Fields of the GetPlayerYearlyStatisticsRequest request.
 */
public interface IGetPlayerYearlyStatisticsRequest {

    String getYear();

}
