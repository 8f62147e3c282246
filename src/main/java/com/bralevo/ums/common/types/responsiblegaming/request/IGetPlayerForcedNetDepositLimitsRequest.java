/*
 * Adds no members to IGalaxyRequest; the type itself marks the request kind.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetPlayerForcedNetDepositLimitsRequest extends IGalaxyRequest
{
}
