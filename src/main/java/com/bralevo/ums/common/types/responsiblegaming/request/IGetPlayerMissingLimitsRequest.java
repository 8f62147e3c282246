package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the GetPlayerMissingLimitsRequest request.
 */
public interface IGetPlayerMissingLimitsRequest {
}
