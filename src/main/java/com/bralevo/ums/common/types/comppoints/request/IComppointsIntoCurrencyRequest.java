package com.bralevo.ums.common.types.comppoints.request;

/**
 * Fields of the ComppointsIntoCurrencyRequest request.
 */
public interface IComppointsIntoCurrencyRequest {

    String getLocaltime();

    String getRemoteIp();

    String getSecretKey();

}
