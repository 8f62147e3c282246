package com.bralevo.ums.common.types.authentication.request;

/**
 * Fields of the ValidateChallengeAnswerRequest request.
 */
public interface IValidateChallengeAnswerRequest {

    String getIpAddress();

    String getOperation();

    String getResponseToken();

}
