package com.bralevo.ums.common.types.registration.requests;

/**
 * Fields of the GetPlayerRegulationStatusesRequest request.
 */
public interface IGetPlayerRegulationStatusesRequest {

    String getHistoryLength();

}
