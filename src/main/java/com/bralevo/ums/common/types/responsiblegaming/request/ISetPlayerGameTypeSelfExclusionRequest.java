/*
 * Adds regulated game types, a TimePeriodEntryData period and an end-self-exclusion string to
 * IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface ISetPlayerGameTypeSelfExclusionRequest extends IGalaxyRequest
{
    List<String> getRegulatedGameType();

    TimePeriodEntryData getPeriod();

    String getEndSelfExclusion();
}
