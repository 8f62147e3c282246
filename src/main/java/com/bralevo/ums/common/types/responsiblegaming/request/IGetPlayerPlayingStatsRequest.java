/*
 * Adds a boxed Integer period in days to IGalaxyRequest, so it may be null.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetPlayerPlayingStatsRequest extends IGalaxyRequest
{
    Integer getPeriodInDays();
}
