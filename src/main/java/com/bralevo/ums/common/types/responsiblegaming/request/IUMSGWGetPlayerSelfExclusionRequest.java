package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the UMSGWGetPlayerSelfExclusionRequest request.
 */
public interface IUMSGWGetPlayerSelfExclusionRequest {
}
