package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the GetPlayerLimitsInfoRequest request.
 */
public interface IGetPlayerLimitsInfoRequest {

    String getType();

}
