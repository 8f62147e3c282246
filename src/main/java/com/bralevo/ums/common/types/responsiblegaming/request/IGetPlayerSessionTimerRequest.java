package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the GetPlayerSessionTimerRequest request.
 */
public interface IGetPlayerSessionTimerRequest {
}
