package com.bralevo.ums.common.types.responsiblegaming.request;

import java.util.List;

/**
 * Fields of the SetPlayerDepositLimitGalaxyNewRequest request.
 */
public interface ISetPlayerDepositLimitGalaxyNewRequest {

    String getAmount();

    List<DepositLimit> getLimits();

    String getTimePeriod();

}
