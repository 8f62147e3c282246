package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the GetPlayerLoginLimitsRequest request.
 */
public interface IGetPlayerLoginLimitsRequest {
}
