package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the SetPlayerDepositLimitRequest request.
 */
public interface ISetPlayerDepositLimitRequest {

    Double getDepositLimitAmount();

    String getDepositLimitDay();

    String getDepositLimitMonth();

    String getDepositLimitTimePeriod();

    String getDepositLimitWeek();

    String getType();

}
