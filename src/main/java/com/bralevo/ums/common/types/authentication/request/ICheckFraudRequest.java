package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the CheckFraudRequest request.
 */
public interface ICheckFraudRequest {

    String getEventType();

}
