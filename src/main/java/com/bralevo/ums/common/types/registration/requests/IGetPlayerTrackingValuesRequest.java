package com.bralevo.ums.common.types.registration.requests;

/**
 * Fields of the GetPlayerTrackingValuesRequest request.
 */
public interface IGetPlayerTrackingValuesRequest {
}
