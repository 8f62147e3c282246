package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the SetSessionLimitsRequest request.
 */
public interface ISetSessionLimitsRequest {

    Integer getDurationLimit();

    Long getLossLimit();

    Long getNoticeIntervalInMinutes();

    Long getSelfExclusionLimitDurationInMinutes();

}
