package com.bralevo.ums.common.types.comppoints.request;

/**
 * Fields of the GetCompPointsConversionDetailsRequest request.
 */
public interface IGetCompPointsConversionDetailsRequest {
}
