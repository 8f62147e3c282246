package com.bralevo.ums.common.types.comppoints.request;

/**
 * Fields of the ConvertCompPointsRequest request.
 */
public interface IConvertCompPointsRequest {

    String getClientPlatform();

    String getClientType();

    String getCompsAmount();

    String getConversionRate();

    String getConversionRuleId();

    String getConvertType();

    String getDescription();

    String getRemoteIp();

    String getTransactionCode();

    String getTransactionDate();

}
