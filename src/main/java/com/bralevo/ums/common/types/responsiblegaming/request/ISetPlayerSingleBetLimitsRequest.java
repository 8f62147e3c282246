/*
 * Adds an amount and a period, both plain strings, to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface ISetPlayerSingleBetLimitsRequest extends IGalaxyRequest
{
    String getAmount();

    String getPeriod();

}
