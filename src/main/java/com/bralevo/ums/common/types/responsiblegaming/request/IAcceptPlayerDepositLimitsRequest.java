package com.bralevo.ums.common.types.responsiblegaming.request;

import java.util.List;

/**
 * Fields of the AcceptPlayerDepositLimitsRequest request.
 */
public interface IAcceptPlayerDepositLimitsRequest {

    String getAction();

    List<String> getTimePeriods();

}
