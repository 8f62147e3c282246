package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the GetPlayerProductLimitsRequest request.
 */
public interface IGetPlayerProductLimitsRequest {

    String getType();

}
