/*
 * Request type that adds a revision string and a list of TimeSlotExclusionData entries to
 * IGalaxyRequest, both reachable only through getters.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.TimeSlotExclusionData;

import java.util.List;

public interface ISetTimeSlotExclusionsRequest extends IGalaxyRequest
{
    String getRevision();

    List<TimeSlotExclusionData> getTimeSlotExclusions();
}
