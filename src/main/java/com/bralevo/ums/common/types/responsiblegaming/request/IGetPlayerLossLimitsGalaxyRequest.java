package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the GetPlayerLossLimitsGalaxyRequest request.
 */
public interface IGetPlayerLossLimitsGalaxyRequest {
}
