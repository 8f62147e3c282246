package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the GetPlayerRealityCheckSettingsRequest request.
 */
public interface IGetPlayerRealityCheckSettingsRequest {
}
