package com.bralevo.ums.common.types.wallet.request;

import java.util.List;

/**
 * Fields of the GetPlayerLifetimeStatisticsRequest request.
 */
public interface IGetPlayerLifetimeStatisticsRequest {

    String getClientPlatform();

    String getClientType();

    List<String> getIncludeRegulatedGameTypes();

    String getProduct();

    List<String> getStatisticsTypes();

}
