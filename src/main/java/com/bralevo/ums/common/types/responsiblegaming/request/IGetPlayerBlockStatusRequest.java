/*
 * Request type that adds a list of action type profile code names to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IGetPlayerBlockStatusRequest extends IGalaxyRequest
{
    List<String> getActionTypeProfileCodeNames();
}
