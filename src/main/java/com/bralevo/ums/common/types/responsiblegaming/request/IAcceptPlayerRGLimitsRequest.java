/*
 * Request type that adds a limit type, an action and a list of time-period strings to
 * IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IAcceptPlayerRGLimitsRequest extends IGalaxyRequest
{
    String getLimitType();

    String getAction();

    List<String> getTimePeriods();
}
