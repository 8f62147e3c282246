/*
 * Request type that adds a mode string and a gambling session id to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IEndGamblingSessionRequest extends IGalaxyRequest
{
    String getMode();

    String getGamblingSessionId();

}
