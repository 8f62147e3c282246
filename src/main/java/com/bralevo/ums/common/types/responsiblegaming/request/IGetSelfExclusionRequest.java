package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the GetSelfExclusionRequest request.
 */
public interface IGetSelfExclusionRequest {
}
