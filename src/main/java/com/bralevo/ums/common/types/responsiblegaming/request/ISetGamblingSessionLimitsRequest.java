/*
 * Adds a scope, a string loss limit and three boxed Long values, namely duration limit, notice
 * interval and self-exclusion duration, to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface ISetGamblingSessionLimitsRequest extends IGalaxyRequest
{
    String getScope();

    Long getDurationLimit();

    String getLossLimit();

    Long getNoticeMessageInterval();

    Long getSelfExclusionDuration();

}
