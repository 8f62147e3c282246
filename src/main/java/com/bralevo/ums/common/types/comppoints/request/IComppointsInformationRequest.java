package com.bralevo.ums.common.types.comppoints.request;

/**
 * Fields of the ComppointsInformationRequest request.
 */
public interface IComppointsInformationRequest {

    String getLocaltime();

    String getRemoteIp();

    String getSecretKey();

}
