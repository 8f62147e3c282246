/*
 * Adds a token, a description, a casino name and a boxed Long duration to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IUnsubscribeRequest extends IGalaxyRequest
{
    String getToken();

    String getDescription();

    Long getDuration();

    String getCasinoName();

}
