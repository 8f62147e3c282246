package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SetPlayerSelfExclusionGalaxyRequest request.
 */
public interface ISetPlayerSelfExclusionGalaxyRequest {

    Integer getEmailNotification();

    String getEndDate();

    String getEndSelfExclusion();

    String getEndType();

    Integer getNetworkClass();

    String getPeriod();

    String getProduct();

    String getStartDate();

}
