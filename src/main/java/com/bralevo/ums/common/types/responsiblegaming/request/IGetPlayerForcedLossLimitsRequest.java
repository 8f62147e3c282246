/*
 * Adds to IGalaxyRequest one boxed Boolean flag, which may therefore be null.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetPlayerForcedLossLimitsRequest extends IGalaxyRequest
{
    Boolean getReturnRelatedEntries();
}
