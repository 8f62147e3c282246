/*
 * Request type carrying a list of PlayerDepositCountLimitChangeData that can be both read and
 * replaced through this interface.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.response.PlayerDepositCountLimitChangeData;

import java.util.List;

public interface ISetPlayerDepositCountLimitsRequest extends IGalaxyRequest
{
    List<PlayerDepositCountLimitChangeData> getLimits();

    /**
     * This setter lets callers swap the whole limit list after the request is built.
     */
    public void setLimits(List<PlayerDepositCountLimitChangeData> limits);
}
