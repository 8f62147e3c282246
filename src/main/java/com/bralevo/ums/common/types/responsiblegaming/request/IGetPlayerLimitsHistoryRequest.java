/*
 * Request type that adds a start date string and a list of LimitHistoryDescriptionData entries to
 * IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IGetPlayerLimitsHistoryRequest extends IGalaxyRequest
{
    String getStartDate();

    List<LimitHistoryDescriptionData> getDescriptions();

}
