/*
 * Request type that adds action type profile code names, a boxed Boolean block status, client
 * platforms and a reason to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface ISetPlayerBlockStatusRequest extends IGalaxyRequest
{
    List<String> getActionTypeProfileCodeNames();

    Boolean getBlockStatus();

    List<String> getClientPlatforms();

    String getReason();
}
