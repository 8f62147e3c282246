package com.bralevo.ums.common.types.clientconfig;

/**
 * Fields of the GetClientIpRequest request.
 */
public interface IGetClientIpRequest {

    String getCorrelationId();

}
