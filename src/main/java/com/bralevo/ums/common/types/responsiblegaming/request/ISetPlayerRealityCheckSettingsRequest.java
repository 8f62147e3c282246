package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SetPlayerRealityCheckSettingsRequest request.
 */
public interface ISetPlayerRealityCheckSettingsRequest {

    Boolean getIsEnabled();

    Long getTimePeriod();

}
