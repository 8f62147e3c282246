/*
 * Holds a list of BalanceUpdateInfo on top of AbstractGalaxyInfo. The list is filled either
 * through the one-argument constructor or through the setter after the no-argument one.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.BalanceUpdateInfo;

import java.util.List;

public class GetBalanceInfo extends AbstractGalaxyInfo implements IInfo
{
    /**
     * Public and unchecked, so it can be null or empty and may be set directly, bypassing the
     * setter.
     */
    public List<BalanceUpdateInfo> balanceUpdates;

    public GetBalanceInfo(List<BalanceUpdateInfo> balanceUpdates)
    {
        super(0);
        // Keeps the caller's list reference, not a copy, so later changes to that list show
        // through getBalanceUpdates.
        this.balanceUpdates = balanceUpdates;
    }

    public GetBalanceInfo()
    {
        super(0);
    }

    /**
     * @return the balanceUpdates
     */
    public List<BalanceUpdateInfo> getBalanceUpdates()
    {
        return balanceUpdates;
    }

    /**
     * @param balanceUpdates the balanceUpdates to set
     */
    public void setBalanceUpdates(List<BalanceUpdateInfo> balanceUpdates)
    {
        this.balanceUpdates = balanceUpdates;
    }

    @Override
    public String toString()
    {
        // A null list prints as balanceUpdates=null; otherwise the list's own toString lists the
        // elements before the parent's text.
        StringBuilder builder = new StringBuilder()
            .append("GetBalanceInfo")
            .append(" [balanceUpdates=").append(balanceUpdates)
            .append(", [").append(super.toString()).append("]")
            .append("]");

        return builder.toString();
    }

}
