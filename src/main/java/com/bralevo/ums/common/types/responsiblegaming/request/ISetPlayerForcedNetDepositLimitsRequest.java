/*
 * Request type that adds a list of PlayerRgLimitChangeData limit changes to IGalaxyRequest,
 * offering only a getter for it.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.response.PlayerRgLimitChangeData;

import java.util.List;

public interface ISetPlayerForcedNetDepositLimitsRequest extends IGalaxyRequest
{
    List<PlayerRgLimitChangeData> getLimits();
}
