/*
 * Adds a single active date, held as a string, to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetTimeSlotExclusionsRequest extends IGalaxyRequest
{
    String getActiveDate();
}
