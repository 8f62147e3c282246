package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SetPlayerLoginLimitsRequest request.
 */
public interface ISetPlayerLoginLimitsRequest {

    Long getDailyLoginTime();

    Long getMonthlyLoginCount();

    Long getMonthlyLoginTime();

    Long getTimeOutPeriodAfterLogout();

    Long getWeeklyLoginTime();

}
