/*
 * Adds a currency, a casino, a date range and a boxed Integer top length to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetTopWinnersRequest extends IGalaxyRequest
{
    String getCurrency();

    Integer getTopLength();

    String getCasino();

    String getStartDate();

    String getEndDate();

}
