/*
 * Adds a withdraw threshold and a minimum balance limit, both as strings, to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface ISetPlayerAutomaticWithdrawLimitsRequest extends IGalaxyRequest
{
    String getWithdrawThreshold();

    String getMinBalanceLimit();
}
