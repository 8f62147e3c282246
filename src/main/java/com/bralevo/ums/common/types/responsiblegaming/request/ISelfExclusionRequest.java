package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SelfExclusionRequest request.
 */
public interface ISelfExclusionRequest {

    String getAction();

    String getEnddate();

    String getPeriod();

    Integer getPeriodtype();

    String getProduct();

    String getTimezone();

}
