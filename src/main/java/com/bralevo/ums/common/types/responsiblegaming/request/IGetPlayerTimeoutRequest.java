package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the GetPlayerTimeoutRequest request.
 */
public interface IGetPlayerTimeoutRequest {

    Integer getCount();

}
